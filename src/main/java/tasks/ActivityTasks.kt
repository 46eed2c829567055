package tasks

import android.app.Activity

object ActivityTasks {

    /**
     * Runs the block on the activity's main thread: at once when called there, else posted.
     */
    fun run(activity: Activity, block: () -> Unit) {
        activity.runOnUiThread(block)
    }
}
