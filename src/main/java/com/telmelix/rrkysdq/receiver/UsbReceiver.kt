/*
 * Writes a log line for each USB attach or detach broadcast it receives.
 */
package com.telmelix.rrkysdq.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.hardware.usb.UsbManager
import logging.Logger

/**
 * Logs USB devices attached and detached while it is registered.
 */
class UsbReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Only the two USB actions are matched; a null or any other action matches no branch and
        // is ignored.
        when (intent.action) {
            UsbManager.ACTION_USB_DEVICE_ATTACHED -> Logger.log("usb device attached")
            UsbManager.ACTION_USB_DEVICE_DETACHED -> Logger.log("usb device detached")
        }
    }
}
