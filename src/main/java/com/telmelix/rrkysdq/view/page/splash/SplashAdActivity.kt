/*
 * Shows a splash screen that requests a splash ad and closes when the ad reports CLOSE or FAIL or
 * when a 30-second timer ends, whichever comes first. initView starts the image animation and the
 * timer, requests the ad only when PrivacyUtils.isAgreed returns false, and blocks Back. Both the
 * timer and the ad callback lead to exitSplash, whose exited flag lets its post and finish run
 * once.
 */
package com.telmelix.rrkysdq.view.page.splash

import android.os.CountDownTimer
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import ad.AdEventType
import com.telmelix.rrkysdq.R
import com.telmelix.rrkysdq.RRKApplication
import com.telmelix.rrkysdq.base.BaseActivity
import util.PrivacyUtils
import logging.Logger
import event.EventBus
import event.EventMessage

/**
 * 开屏广告页
 */
class SplashAdActivity : BaseActivity() {
    /**
     * Ticks every 100 ms and drives the outer activity through an explicit reference; as a nested
     * class it can still reach the activity's private progressBar and exitSplash.
     */
    class CountdownTimer(
        millisInFuture: Long,
        private val activity: SplashAdActivity
    ) : CountDownTimer(millisInFuture, 100) {
        override fun onTick(millisUntilFinished: Long) {
            val progressBar = activity.progressBar
            // Steps the bar by one per tick and wraps 100 back to 1, so a 30000 ms run (about 300
            // ticks) cycles it roughly three times.
            progressBar.progress =
                if (progressBar.progress != 100) progressBar.progress + 1 else 1
        }

        override fun onFinish() {
            Logger.log("adMod:SplashActivity:onFinish")
            activity.exitSplash()
        }
    }

    private var exited = false
    private var countDownTimer: CountDownTimer? = null

    private val countdownText: TextView by lazy {
        findViewById(R.id.tv_countdown)
    }

    private val rootLayout: ConstraintLayout by lazy {
        findViewById(R.id.root_layout)
    }

    private val progressBar: ProgressBar by lazy {
        findViewById(R.id.progress_bar)
    }

    private val adImage: ImageView by lazy {
        findViewById<ImageView>(R.id.ad_image)
    }

    private fun startCountdown(millisInFuture: Long) {
        countDownTimer = CountdownTimer(millisInFuture, this)
        countDownTimer?.start()
    }

    private fun exitSplash() {
        Logger.log("startSplashScreenExit")
        countDownTimer?.cancel()
        // Guards against a second call, for example an ad CLOSE that arrives after the timer has
        // already finished.
        if (!exited) {
            exited = true
            EventBus.post(EventMessage(1, true))
            finish()
        }
    }

    private fun showSplashAd() {

        // Only CLOSE and FAIL end the splash; other events are ignored. If adManager is
        // null, no ad loads and only the timer closes the page.
        RRKApplication.adManager?.loadSplashAd2(this, rootLayout) {
            when (it) {
                AdEventType.CLOSE, AdEventType.FAIL -> {
                    exitSplash()
                }

                else -> {}
            }
        }

    }

    private fun registerBackCallback() {
        // An enabled callback with an empty handler consumes every Back press, so Back never
        // leaves the splash.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {

            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops pending ticks so onFinish cannot call exitSplash after the activity is destroyed.
        countDownTimer?.cancel()
    }

    override fun initView() {
        initData()
        adImage.animate()
            .scaleX(0.5f)
            .scaleY(0.5f)
            .translationY(-350f)
            .setDuration(1000)
            .start()
        startCountdown(30000)

        if (!PrivacyUtils.isAgreed(this)) {
            showSplashAd()
        }
        registerBackCallback()
    }

    override fun getLayoutId(): Int {
        return R.layout.av_splash
    }


}
