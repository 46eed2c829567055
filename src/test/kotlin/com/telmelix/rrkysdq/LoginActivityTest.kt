/*
 * Robolectric tests of the login screen. setUp starts the API server and waits until the captcha
 * image has loaded, so each test begins with a captcha id in the view model.
 * ApiServer.captchaAnswers and ApiServer.smsCodes hold the answers the server expects, which lets
 * a test type a right or a wrong value on purpose.
 */
package com.telmelix.rrkysdq

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import apiserver.ApiServer
import com.telmelix.rrkysdq.model.entity.local.GlobalData
import com.telmelix.rrkysdq.view.page.login.LoginActivity
import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.Executor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    private lateinit var activity: LoginActivity

    @Before
    fun setUp() {
        startApi()
        activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        idleUntil { activity.findViewById<ImageView>(R.id.captchaImage).drawable != null }
    }

    private fun view(id: Int): View = activity.findViewById(id)

    private fun type(id: Int, text: String) = activity.findViewById<EditText>(id).setText(text)

    /**
     * Reads the latest toast right after the click. This only holds for checks the screen makes
     * before it sends any request.
     */
    private fun clickAndToast(id: Int): String? {
        view(id).performClick()
        return ShadowToast.getTextOfLatestToast()
    }

    private fun captchaId() = activity.viewModel.captchaLiveData.value!!.captcha_id

    @Test
    fun smsLoginChecksItsInputsInOrderThenStoresTheUser() {
        val phone = "13800001111"
        assertEquals(activity.getString(R.string.insert_phone_num), clickAndToast(R.id.codeButton))
        type(R.id.phoneEdit, phone)
        assertEquals(activity.getString(R.string.insert_captcha_image), clickAndToast(R.id.codeButton))
        // The answer with "0" appended is wrong but not empty, so only the agreement check can
        // fail at this step.
        type(R.id.capchaEdit, ApiServer.captchaAnswers.getValue(captchaId()) + "0")
        assertEquals(activity.getString(R.string.agree_tip), clickAndToast(R.id.codeButton))

        view(R.id.agreeCheckBox).performClick()
        // A wrong captcha must both show the error toast and load a new captcha, so the test waits
        // for the id to change as well.
        val wrongId = captchaId()
        view(R.id.codeButton).performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "图形验证码错误" && captchaId() != wrongId }

        type(R.id.capchaEdit, ApiServer.captchaAnswers.getValue(captchaId()))
        view(R.id.codeButton).performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "验证码已发送" }
        val codeButton = activity.findViewById<TextView>(R.id.codeButton)
        // Uses a longer wait, 3_000, for the countdown's first tick to 59s.
        idleUntil(3_000) { codeButton.text == "59s" }

        assertEquals(activity.getString(R.string.insert_captcha), clickAndToast(R.id.loginButton))
        val code = ApiServer.smsCodes.getValue(phone)
        // Types any code except the real one: 000000, or 000001 when 000000 is the real code.
        type(R.id.smsCodeEdit, if (code == "000000") "000001" else "000000")
        view(R.id.loginButton).performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "短信验证码错误" }

        type(R.id.smsCodeEdit, code)
        view(R.id.loginButton).performClick()
        idleUntil { activity.isFinishing }
        // A successful login is expected to finish the screen with RESULT_OK and store the user.
        // The nickname ends with the phone's last four digits, 1111.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("用户1111", GlobalData.userDetailData?.nickname)
    }

    @Test
    fun captchaTapReloadsAndAgreementTextsOpenTheirPages() {
        val first = captchaId()
        view(R.id.captchaImage).performClick()
        idleUntil { captchaId() != first }

        view(R.id.agreementText).performClick()
        val agreement = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, agreement.action)
        // The agreement text opens an ACTION_VIEW intent whose URL ends in page/agreement, the
        // path AgreementHelper appends to BASE_URL.
        assertTrue(agreement.dataString!!.endsWith("page/agreement"))
        view(R.id.privacyText).performClick()
        // The privacy text must open a different URL from the agreement text.
        assertNotEquals(agreement.dataString, shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun sendBeforeAnyCaptchaHasLoadedLetsTheButtonBeTappedAgain() {
        // No answer reaches the screen, as when the captcha request has failed.
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.from(Executor { }) }
        try {
            activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
            type(R.id.phoneEdit, "13800003333")
            type(R.id.capchaEdit, "1234")
            view(R.id.agreeCheckBox).performClick()
            view(R.id.codeButton).performClick()
            // The code button must not stay selected, so it can be tapped again.
            assertFalse(view(R.id.codeButton).isSelected)
        } finally {
            // Restores the default main-thread scheduler so that later tests get their responses
            // again.
            RxAndroidPlugins.reset()
        }
    }
}
