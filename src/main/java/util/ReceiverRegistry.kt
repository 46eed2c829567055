/*
 * Registers a BroadcastReceiver for USB device broadcasts, choosing the registerReceiver overload
 * by platform level.
 */
package util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.hardware.usb.UsbManager
import android.os.Build

object ReceiverRegistry {

    /**
     * Registers the receiver for USB attach and detach broadcasts; the caller unregisters it.
     */
    fun register(context: Context, receiver: BroadcastReceiver) {
        val filter = IntentFilter().apply {
            addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED)
            addAction(UsbManager.ACTION_USB_DEVICE_DETACHED)
        }
        // From API 33 the receiver's export flag can be passed and is set to exported here. Older
        // levels only have the two-argument call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED)
        } else {
            context.registerReceiver(receiver, filter)
        }
    }
}
