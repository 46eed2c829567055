/*
 * Checks both paths through SplashActivity. On first run AuthorizationDialog appears; agreeing
 * stores consent, the initialize data is loaded from ApiServer and MainActivity is started. With
 * consent already stored, the dialog is skipped and the page moves straight on. The looper is
 * idled so the dialog fragment is committed, and idleUntil waits for the server answer that
 * finishes the page.
 */
package com.telmelix.rrkysdq

import android.os.Looper
import android.view.View
import com.telmelix.rrkysdq.model.entity.local.GlobalData
import com.telmelix.rrkysdq.view.page.main.MainActivity
import com.telmelix.rrkysdq.view.page.splash.SplashActivity
import com.telmelix.rrkysdq.view.widget.common.AuthorizationDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    @Before
    fun setUp() = startApi()

    @Test
    fun firstRunAsksConsentThenLoadsAndOpensMain() {
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("AuthorizationDialog") as AuthorizationDialog
        dialog.requireView().findViewById<View>(R.id.btn_agree).performClick()

        assertTrue(GlobalData.getIsAuthorization())
        idleUntil { activity.isFinishing }
        // The contact value comes from ApiServer, showing the initialize call completed before
        // MainActivity was opened.
        assertEquals("https://localhost/invite?from=app", GlobalData.initializeData?.contact)
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun laterRunSkipsTheDialog() {
        // Consent stored before launch is what makes the splash skip the dialog.
        GlobalData.putIsAuthorization()
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(activity.supportFragmentManager.findFragmentByTag("AuthorizationDialog"))
        idleUntil { activity.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
