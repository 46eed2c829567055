/*
 * Keeps the application instance so other code can reach its context. It also watches activity
 * starts and stops, so it can show the ad page when the user comes back to the app.
 * ForegroundWatcher counts started activities: the count drops to zero when the app goes to the
 * background and returns to one on the next start.
 */
package com.telmelix.rrkysdq

import ad.AdManager
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.telmelix.rrkysdq.view.page.splash.SplashActivity
import com.telmelix.rrkysdq.view.page.splash.SplashAdActivity

class RRKApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // This must run before appContext is called, because reading the lateinit instance earlier
        // throws.
        instance = this
        registerActivityLifecycleCallbacks(ForegroundWatcher())
    }

    /**
     * Opens SplashAdActivity when the app comes back to the foreground: once every started
     * activity was stopped, the next start shows the ad page. The first launch shows none.
     */
    private class ForegroundWatcher : ActivityLifecycleCallbacks {
        private var startedCount = 0
        private var wasInBackground = false

        override fun onActivityStarted(activity: Activity) {
            // Example: pressing home stops the last activity (count 1 to 0, so wasInBackground
            // becomes true). Returning starts an activity again (0 to 1), so SplashAdActivity
            // opens on top of it. The two splash pages are excluded so that they never open
            // another ad page.
            startedCount++
            if (startedCount == 1 && wasInBackground &&
                activity !is SplashActivity && activity !is SplashAdActivity
            ) {
                activity.startActivity(Intent(activity, SplashAdActivity::class.java))
            }
            // Cleared on every start, so only the first start after a background stop opens the ad
            // page.
            wasInBackground = false
        }

        override fun onActivityStopped(activity: Activity) {
            startedCount--
            if (startedCount == 0 && !activity.isChangingConfigurations) {
                wasInBackground = true
            }
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    companion object {
        private lateinit var instance: RRKApplication

        /**
         * The ad service's manager (a stand-in here, see README).
         */
        val adManager: AdManager? = AdManager()

        fun appContext(): Context = instance.applicationContext
    }
}
