/*
 * Writes info, debug and error messages to Android's log under one shared tag.
 */
package logging

import android.util.Log

object Logger {
    private const val TAG = "RRK"

    fun log(message: String) {
        Log.i(TAG, message)
    }

    fun debug(message: String) {
        Log.d(TAG, message)
    }

    fun error(message: String) {
        Log.e(TAG, message)
    }
}
