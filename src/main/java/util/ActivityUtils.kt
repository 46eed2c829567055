/*
 * A single helper that passes the activity to the utilcode keyboard library.
 */
package util

import android.app.Activity
import com.blankj.utilcode.util.KeyboardUtils

object ActivityUtils {

    /**
     * Hides the soft keyboard.
     */
    fun setup(activity: Activity) {
        KeyboardUtils.hideSoftInput(activity)
    }
}
