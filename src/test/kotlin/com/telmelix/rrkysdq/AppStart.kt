/*
 * Drives the app's real start-up under Robolectric and prints each step. Each idleUntil waits for
 * what the step before it set off: first the consent dialog appears, then the splash screen
 * finishes, then the home list fills.
 */
package com.telmelix.rrkysdq

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telmelix.rrkysdq.view.page.main.MainActivity
import com.telmelix.rrkysdq.view.page.splash.SplashActivity
import com.telmelix.rrkysdq.view.widget.common.AuthorizationDialog
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The README's start: runs the API stand-in, launches SplashActivity under Robolectric, agrees to
 * the consent dialog and prints the screens it reaches and the texts the home page shows.
 * Run with: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {

    /**
     * Collects the non-blank texts of shown TextViews, depth-first in child order. A subtree that
     * isn't shown is skipped whole.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun start() {
        startApi()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        println("Screen: SplashActivity")
        // The dialog is found by its fragment tag, so the splash screen has to show it under the
        // tag AuthorizationDialog.
        idleUntil { splash.supportFragmentManager.findFragmentByTag("AuthorizationDialog") != null }
        val consent = splash.supportFragmentManager.findFragmentByTag("AuthorizationDialog") as AuthorizationDialog
        println("Dialog: AuthorizationDialog: " + texts(consent.requireView()).joinToString(" | "))
        consent.requireView().findViewById<View>(R.id.btn_agree).performClick()
        println("Agreed to the consent")
        idleUntil { splash.isFinishing }

        // Robolectric doesn't start the next activity on its own, so the intent the splash screen
        // started is replayed to build MainActivity.
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        println("Screen: " + main.javaClass.simpleName)
        // f0 is the tag of the first pager page, and its root view is the card list.
        val cards = main.supportFragmentManager.findFragmentByTag("f0")!!.requireView() as RecyclerView
        // Waits until the adapter has items and the list has laid out at least one row, so the
        // printed texts include the cards.
        idleUntil { (cards.adapter?.itemCount ?: 0) > 0 && cards.childCount > 0 }
        println("Home page texts:")
        texts(main.window.decorView).forEach { println("  $it") }
    }
}
