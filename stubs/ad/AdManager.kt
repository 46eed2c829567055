/*
 * Stand-in for the ad service (see README): no ad network can be had here. It loads no ad: where
 * the app waits on it, it calls back at once, and every ad it is asked for fails.
 */
package ad

import android.app.Activity
import android.content.Context
import android.view.ViewGroup

enum class AdEventType { CLOSE, FAIL }

class AdManager {

    fun initAdSdk(onReady: () -> Unit) = onReady()

    fun initTtSdk(context: Context, appName: String, channel: String, onReady: () -> Unit) = onReady()

    fun loadSplashAd2(activity: Activity, container: ViewGroup, onEvent: (AdEventType) -> Unit) =
        onEvent(AdEventType.FAIL)

    /**
     * No full-screen ad is prepared.
     */
    fun prepareFullScreen(activity: Activity) = Unit

    /**
     * No reward video plays, so no reward is given.
     */
    fun showRewardVideo(activity: Activity, onReward: () -> Unit) = Unit
}
