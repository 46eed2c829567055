/*
 * Covers the ad splash. Bringing the app back from the background opens SplashAdActivity. With
 * consent the page stays about 30 seconds, ignores back and posts one EventMessage before
 * finishing; without consent it closes at once. A further test checks that SplashActivity's
 * UsbReceiver logs broadcasts while the page is alive and is unregistered when it is destroyed.
 * Time is advanced with the paused main looper's idleFor instead of real waiting.
 */
package com.telmelix.rrkysdq

import android.content.Intent
import android.hardware.usb.UsbManager
import android.os.Looper
import com.telmelix.rrkysdq.model.entity.local.GlobalData
import com.telmelix.rrkysdq.receiver.UsbReceiver
import com.telmelix.rrkysdq.view.page.about.AboutActivity
import com.telmelix.rrkysdq.view.page.splash.SplashActivity
import com.telmelix.rrkysdq.view.page.splash.SplashAdActivity
import event.EventBus
import event.EventMessage
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class SplashAdActivityTest {

    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    @Test
    fun returningToTheForegroundOpensTheAdPage() {
        // A fresh launch opens nothing; only stopping and then starting again counts as a return
        // to the foreground.
        val controller = Robolectric.buildActivity(AboutActivity::class.java).setup()
        assertNull(app.nextStartedActivity)

        controller.pause().stop()
        controller.start()

        assertEquals(SplashAdActivity::class.java.name, app.nextStartedActivity.component?.className)
    }

    @Test
    fun withConsentTheAdPageClosesAfter30sAndSwallowsBack() {
        GlobalData.putIsAuthorization()
        val posted = mutableListOf<EventMessage>()
        // Held in a variable so the same instance can be unregistered in finally, keeping it out
        // of later tests.
        val subscriber: (EventMessage) -> Unit = { posted.add(it) }
        EventBus.register(subscriber)
        try {
            val activity = Robolectric.buildActivity(SplashAdActivity::class.java).setup().get()
            // Back is pressed first; at 25 seconds the page is still open and after 6 more, past
            // 30, it has finished, so back did not close it.
            activity.onBackPressedDispatcher.onBackPressed()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(25))
            assertFalse(activity.isFinishing)

            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
            assertTrue(activity.isFinishing)
            assertEquals(listOf(EventMessage(1, true)), posted)
        } finally {
            EventBus.unregister(subscriber)
        }
    }

    @Test
    fun withoutConsentTheFailedAdClosesThePageAtOnce() {
        val activity = Robolectric.buildActivity(SplashAdActivity::class.java).setup().get()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun usbBroadcastsAreLoggedWhileTheSplashIsUp() {
        GlobalData.putIsAuthorization()
        val controller = Robolectric.buildActivity(SplashActivity::class.java).setup()
        RuntimeEnvironment.getApplication().sendBroadcast(Intent(UsbManager.ACTION_USB_DEVICE_ATTACHED))
        shadowOf(Looper.getMainLooper()).idle()
        // The receiver logs under the tag RRK.
        assertTrue(ShadowLog.getLogsForTag("RRK").any { it.msg == "usb device attached" })

        controller.destroy()
        // Destroying the splash must leave no UsbReceiver registered.
        assertTrue(app.registeredReceivers.none { it.broadcastReceiver is UsbReceiver })
    }
}
