package com.telmelix.rrkysdq

import android.os.Looper
import apiserver.ApiServer
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/**
 * Runs the main looper until the condition holds: answers from the API stand-in arrive on other
 * threads and are posted to the main looper.
 */
fun idleUntil(timeoutMillis: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMillis
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        if (System.currentTimeMillis() > end) fail("condition not met in $timeoutMillis ms")
        Thread.sleep(10)
    }
}

fun startApi() = ApiServer.start()
