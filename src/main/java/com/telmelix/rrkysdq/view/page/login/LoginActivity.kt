/*
 * Drives a phone-number login screen: a tap on the captcha image fetches a new picture, the typed
 * captcha and phone number request an SMS code, and then phone and SMS code are submitted to log
 * in. Clicks on the wired views all reach one onClick, which checks the input and the agreement
 * toggle before it calls LoginViewModel. Results come back through two LiveData streams that
 * loadData observes. The code button's selected state works as a lock: it is set before sendSms,
 * cleared on GET_CODE_ERROR or when the countdown ends, and taps while it is set do nothing.
 */
package com.telmelix.rrkysdq.view.page.login

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.BitmapFactory
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline

import com.blankj.utilcode.util.KeyboardUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.telmelix.rrkysdq.R
import com.telmelix.rrkysdq.base.mvvm.BaseVMActivity
import com.telmelix.rrkysdq.model.entity.local.StatusBack
import com.telmelix.rrkysdq.view.widget.AlwaysMarqueeTextView

import helper.AgreementHelper

import java.util.Base64
import java.util.Timer
import java.util.TimerTask

class LoginActivity : BaseVMActivity<LoginViewModel>(), View.OnClickListener {

    /**
     * Non-null only while an SMS countdown runs; startCountdown sets it, and either the last tick
     * or onDestroy cancels and clears it.
     */
    private var timer: Timer? = null

    /**
     * Each view is found on first access and cached by lazy, so first access must come after the
     * layout is in place.
     */
    private val agreementText by lazy { findViewById<TextView>(R.id.agreementText) }
    private val privacyText by lazy { findViewById<TextView>(R.id.privacyText) }
    private val tipText by lazy { findViewById<TextView>(R.id.tipText) }
    private val agreeCheckBox by lazy { findViewById<ImageView>(R.id.agreeCheckBox) }
    private val loginButton by lazy { findViewById<AppCompatButton>(R.id.loginButton) }
    private val captchaImage by lazy { findViewById<ImageView>(R.id.captchaImage) }
    private val captchaEdit by lazy { findViewById<AppCompatEditText>(R.id.capchaEdit) }
    private val codeButton by lazy { findViewById<TextView>(R.id.codeButton) }
    private val smsCodeEdit by lazy { findViewById<AppCompatEditText>(R.id.smsCodeEdit) }
    private val phoneEdit by lazy { findViewById<AppCompatEditText>(R.id.phoneEdit) }
    private val infoText by lazy { findViewById<AppCompatTextView>(R.id.infoText) }
    private val contentLayout by lazy { findViewById<LinearLayout>(R.id.contentLayout) }
    private val bannerImage by lazy { findViewById<ImageView>(R.id.bannerImage) }
    private val logoImage by lazy { findViewById<ImageView>(R.id.logoImage) }
    private val marqueeText by lazy { findViewById<TextView>(R.id.marqueeText) }
    private val titleText by lazy { findViewById<AlwaysMarqueeTextView>(R.id.titleText) }
    private val backImage by lazy { findViewById<ImageView>(R.id.backImage) }
    private val guideline by lazy { findViewById<Guideline>(R.id.guideline) }
    private val rootLayout by lazy { findViewById<ConstraintLayout>(R.id.rootLayout) }
    private val refreshLayout by lazy { findViewById<SmartRefreshLayout>(R.id.refreshLayout) }

    /**
     * Seconds left before another SMS code may be requested; each tick lowers it, and it goes back
     * to 60 when it reaches 0.
     */
    private var countdown = 60

    override fun getLayoutId() = R.layout.activity_login

    override fun initView() {
        titleText.text = getString(R.string.app_login)
        codeButton.setOnClickListener(this)
        backImage.setOnClickListener(this)
        loginButton.setOnClickListener(this)
        agreeCheckBox.setOnClickListener(this)
        captchaImage.setOnClickListener(this)
        privacyText.setOnClickListener(this)
        agreementText.setOnClickListener(this)
        // Tapping the empty background closes the soft keyboard.
        rootLayout.setOnClickListener { hideKeyboard(it) }
    }

    private fun hideKeyboard(view: View) {
        // 隐藏键盘
        KeyboardUtils.hideSoftInput(this)
    }

    @SuppressLint("SetTextI18n")
    private fun startCountdown() {
        // The first tick comes 1000 ms after scheduling and then one every 1000 ms; from 60 the
        // button reads 59s, 58s down to 1s, and the tick that brings countdown to 0 restores the
        // label, so the wait is 60 seconds.
        timer = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    // Timer runs its task on its own thread, so the work is posted to the UI
                    // thread and views and countdown change on one thread only.
                    runOnUiThread {
                        countdown--
                        if (countdown > 0) {
                            // 更新UI
                            codeButton.text = "${countdown}s"
                        } else if (countdown == 0) {
                            // 倒计时结束
                            timer?.cancel()
                            timer = null
                            // Clearing the selection unlocks the code button for the next request.
                            codeButton.isSelected = false
                            codeButton.text = "获取验证码"
                            // 重置倒计时变量
                            countdown = 60
                        }
                    }
                }
            }, 1000, 1000)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops further ticks from touching views after the activity is gone.
        timer?.cancel()
        timer = null
    }

    override fun onClick(v: View?) {
        // A null view matches no branch and is ignored.
        when (v?.id) {
            R.id.codeButton -> {
                if (phoneEdit.text.toString().isEmpty()) {
                    showToast(getString(R.string.insert_phone_num))
                } else if (captchaEdit.text.toString().isEmpty()) {
                    showToast(getString(R.string.insert_captcha_image))
                } else if (!agreeCheckBox.isSelected) {
                    showToast(getString(R.string.agree_tip))
                } else if (!codeButton.isSelected) {
                    codeButton.isSelected = true
                    viewModel.sendSms(captchaEdit.text.toString(), phoneEdit.text.toString())
                }
            }

            R.id.backImage -> finish()

            // Checks run in order and only the first failing one shows its toast; login does not
            // need the captcha field.
            R.id.loginButton -> when {
                phoneEdit.text.toString().isEmpty() -> {
                    showToast(getString(R.string.insert_phone_num))
                }

                smsCodeEdit.text.toString().isEmpty() -> {
                    showToast(getString(R.string.insert_captcha))
                }

                !agreeCheckBox.isSelected -> {
                    showToast(getString(R.string.agree_tip))
                }

                else -> {
                    viewModel.login(phoneEdit.text.toString(), smsCodeEdit.text.toString())
                }
            }

            R.id.agreeCheckBox -> {
                // The image's selected state is the only record of agreement, and both the code
                // and login buttons read it.
                agreeCheckBox.isSelected = !agreeCheckBox.isSelected
            }

            R.id.captchaImage -> {
                viewModel.loadCaptcha()
            }

            R.id.privacyText -> {
                AgreementHelper.openPrivacyPolicy(this)
            }

            R.id.agreementText -> {
                AgreementHelper.openUserAgreement(this)
            }
        }
    }

    override fun loadData() {
        // The request starts before the observers attach, but LiveData hands its latest value to
        // an observer once it becomes active, so an early result is not lost.
        viewModel.loadCaptcha()
        viewModel.captchaLiveData.observe(this) {
            val decoder = Base64.getDecoder()
            // substringAfter drops a data URI prefix that ends in "base64,"; without that marker
            // the whole string is decoded, and the basic decoder throws on characters outside the
            // Base64 alphabet.
            val imageBytes = decoder.decode(it.image.substringAfter("base64,"))
            // decodeByteArray gives null for bytes it cannot read, which leaves the image view
            // empty.
            val bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
            captchaImage.setImageBitmap(bitmap)
        }
        viewModel.statusLiveData.observe(this) {
            // Status codes come from LoginViewModel.
            when (it.status) {
                // A failed request or a missing captcha unlocks the button, shows the message and
                // fetches a new captcha image.
                StatusBack.GET_CODE_ERROR -> {
                    codeButton.isSelected = false
                    showToast(it.extra.toString())
                    viewModel.loadCaptcha()
                }

                StatusBack.LOGIN_SUCCESS -> {
                    // The result lets the calling screen know that the login completed.
                    setResult(Activity.RESULT_OK)
                    finish()
                }

                StatusBack.LOGIN_ERROR -> {
                    showToast(it.extra.toString())
                }

                StatusBack.GET_CODE_SUCCESS -> {
                    showToast("验证码已发送")
                    // The button stays selected for the whole countdown.
                    startCountdown()
                }
            }
        }
    }
}
