/*
 * Splash screen that animates the logo, runs a progress countdown and then opens MainActivity,
 * possibly after an authorization dialog and a splash ad. initSplash starts a 10-second countdown
 * and then either shows the dialog or loads initialization data at once; confirming the dialog
 * stores authorization, loads that data and restarts the countdown. The view model's
 * resultLiveData picks the ad path: false goes straight on, while true runs initAdSdk, then
 * initTtSdk, then loadSplashAd2. The timer's onFinish, an ad close or failure, and a false result
 * all end in goToMain, which starts MainActivity once.
 */
package com.telmelix.rrkysdq.view.page.splash

import account.LoginState
import ad.AdEventType
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.ViewModelProvider
import com.telmelix.rrkysdq.R
import com.telmelix.rrkysdq.RRKApplication
import com.telmelix.rrkysdq.model.entity.local.GlobalData
import com.telmelix.rrkysdq.receiver.UsbReceiver
import com.telmelix.rrkysdq.view.page.main.MainActivity
import com.telmelix.rrkysdq.view.widget.common.AuthorizationDialog
import logging.Logger
import util.ReceiverRegistry
import kotlin.system.exitProcess

class SplashActivity : AppCompatActivity() {
    private lateinit var viewModel: SplashViewModel
    private var usbReceiver: UsbReceiver? = null
    private var authorizationDialog: AuthorizationDialog? = null
    /**
     * Set on the first goToMain call, so later calls from the timer, the ad callbacks or the
     * result observer return early.
     */
    private var exitStarted = false
    private var countDownTimer: CountDownTimer? = null

    private val skipText by lazy { findViewById<TextView>(R.id.skip_text) }
    private val rootLayout by lazy { findViewById<ConstraintLayout>(R.id.root_layout) }
    private val progressBar by lazy { findViewById<ProgressBar>(R.id.progress_bar) }
    private val logoView by lazy { findViewById<ImageView>(R.id.logo_view) }

    private fun disableBackPress() {
        onBackPressedDispatcher.addCallback(
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Back presses are swallowed while the splash screen is shown
                }
            }
        )
    }

    private fun startCountDown(aliveTime: Long) {
        countDownTimer = object : CountDownTimer(aliveTime, 100) {

            override fun onFinish() {
                Logger.log("adMod:SplashActivity:onFinish")
                goToMain()
            }

            override fun onTick(millis: Long) {
                // Ticks every 100 ms and wraps from 100 back to 1; the default 10,000 ms countdown
                // gives about 100 ticks, and the 30,000 ms one after authorization about three
                // passes.
                progressBar.progress = if (progressBar.progress == 100) 1 else progressBar.progress + 1
            }
        }.also { it.start() }
    }

    private fun observeCanShowAd() = viewModel.resultLiveData.observe(this) {
        Toast.makeText(this, "adMod:SplashActivity:canShowAd:" + it.toString(), Toast.LENGTH_SHORT).show()
        // LiveData hands its latest value to a new observer, so a result set before this observe
        // call in initSplash is still delivered.
        if (!it) return@observe goToMain()
        // If adManager is null nothing starts here, and the countdown's onFinish is what moves on
        // to MainActivity.
        RRKApplication.adManager?.initAdSdk { showOppoAd() }
    }

    private fun showSplashAd() {
        RRKApplication.adManager?.apply {
            loadSplashAd2(
                this@SplashActivity,
                rootLayout
            ) {
                // Only a close or a failure ends the splash; other ad events leave it in place.
                when (it) {
                    AdEventType.CLOSE -> {
                        goToMain()
                    }

                    AdEventType.FAIL -> {
                        goToMain()
                    }

                    else -> {}
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // AndroidX requires installSplashScreen to be called before super.onCreate.
        installSplashScreen()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // Registered before the task-root check so that onDestroy, which unregisters
        // unconditionally, has a receiver even when this instance finishes at once.
        usbReceiver = UsbReceiver().apply { ReceiverRegistry.register(this@SplashActivity, this) }
        // A splash that is not the root of its task finishes without starting the timer, the
        // dialog or the ads.
        if (!this.isTaskRoot) {
            Logger.log("isTaskRoot:fasle")
            finish()
            return
        }
        initSplash()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling keeps a pending onFinish from calling goToMain after the activity is gone.
        countDownTimer?.cancel()
        unregisterReceiver(usbReceiver)
        usbReceiver = null
    }

    private fun showOppoAd() {
        RRKApplication.adManager?.initTtSdk(this, getString(R.string.app_name), "oppo") {
            showSplashAd()
            RRKApplication.adManager?.prepareFullScreen(this)
        }
    }

    private fun initViewModel() {
        try {
            viewModel = ViewModelProvider(this)[SplashViewModel::class.java]
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initSplash() {
        initViewModel()
        logoView.animate().scaleX(0.8f).scaleY(0.8f).translationY(-50f).setDuration(1000).start()
        startCountDown(aliveTime = 10000L)
        if (LoginState.needsAuthorization()) showAuthorizationDialog() else viewModel.loadInitialize()
        observeCanShowAd()
        disableBackPress()
    }

    private fun showAuthorizationDialog() {
        // Stops the timer so the splash cannot move on while the user decides; onConfirm restarts
        // it with 30,000 ms.
        countDownTimer?.cancel()
        if (authorizationDialog != null) return
        authorizationDialog = AuthorizationDialog().apply {
            showNow(supportFragmentManager, "AuthorizationDialog")
            setListener(object : AuthorizationDialog.Listener {
                override fun onCancel() = exitProcess(0)
                override fun onConfirm() = run {
                    GlobalData.putIsAuthorization()
                    viewModel.loadInitialize()
                    startCountDown(aliveTime = 30000)
                }
            })
        }
    }

    private fun goToMain() {
        Logger.log("startSplashScreenExit")
        // The cancel comes before the guard, so every caller stops the timer, including one that
        // arrives after the exit has started.
        countDownTimer?.cancel()
        if (exitStarted) return
        exitStarted = true
        startActivity(Intent(this@SplashActivity, MainActivity::class.java))
        finish()
    }
}
