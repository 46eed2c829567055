/*
 * Stand-in for the ad service's helpers (see README): no ad network can be had here, so no banner
 * shows and no reward ad is ever ready.
 */
package helper

import android.app.Activity
import android.widget.FrameLayout

object AdHelper {
    fun showBanner(activity: Activity, container: FrameLayout) = Unit
}

object UserHelper {
    fun isRewardAdReady(activity: Activity): Boolean = false
}
