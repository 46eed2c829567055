package util

import android.os.Handler
import android.os.Looper

object MainThreadRunner {

    /**
     * Runs the block on a new background thread.
     */
    fun launch(block: () -> Unit) {
        Thread(block, "MainThreadRunner").start()
    }

    fun runOnMain(block: () -> Unit) {
        Handler(Looper.getMainLooper()).post(block)
    }
}
