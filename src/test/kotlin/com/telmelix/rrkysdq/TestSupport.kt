package com.telmelix.rrkysdq

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.room.MultiInstanceInvalidationService
import apiserver.ApiServer
import com.telmelix.rrkysdq.model.entity.local.GlobalData
import com.telmelix.rrkysdq.model.entity.param.LoginByCodeParam
import com.telmelix.rrkysdq.model.entity.param.SendUsSmsParam
import com.telmelix.rrkysdq.model.entity.response.UserDetailData
import com.telmelix.rrkysdq.model.source.remote.CommonRepository
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Runs the main looper until the condition holds: answers from the API stand-in arrive on other
 * threads and are posted to the main looper.
 */
fun idleUntil(timeoutMillis: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMillis
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        if (System.currentTimeMillis() > end) fail("condition not met in $timeoutMillis ms")
        Thread.sleep(10)
    }
}

fun startApi() = ApiServer.start()

/**
 * Robolectric runs no service, so Room's invalidation service, which AppSettings' database binds
 * when it is first opened, is handed over here.
 */
fun serveRoomInvalidation() {
    val app = RuntimeEnvironment.getApplication()
    val binder = Robolectric.setupService(MultiInstanceInvalidationService::class.java).onBind(Intent())
    shadowOf(app).setComponentNameAndServiceForBindService(
        ComponentName(app, MultiInstanceInvalidationService::class.java), binder
    )
}

/**
 * Logs in through the app's repository against the stand-in, reading the captcha answer and the
 * SMS code from it, and stores the user as LoginViewModel does.
 */
fun loginThroughApi(mobile: String): UserDetailData {
    val repository = CommonRepository.repository
    val captcha = repository.getUserCaptcha().blockingFirst()
    val answer = ApiServer.captchaAnswers.getValue(captcha.captcha_id)
    repository.sendUserSms(SendUsSmsParam(answer, captcha.captcha_id, mobile)).blockingFirst()
    val code = ApiServer.smsCodes.getValue(mobile)
    return repository.loginByCode(LoginByCodeParam(code, mobile)).blockingFirst()
        .also { GlobalData.putJsonData(it) }
}
