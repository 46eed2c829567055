/*
 * Runs the login screen's network calls and publishes their outcomes as LiveData: captcha images
 * go to captchaLiveData, and every other result becomes a StatusBack code on statusLiveData. Each
 * request is moved to the main thread before it sets a value, so observers run on the UI thread,
 * and each subscription is handed to addDisposable. sendSms reads the captcha id from the last
 * loaded captcha, so a captcha must load before an SMS can be requested.
 */
package com.telmelix.rrkysdq.view.page.login

import androidx.lifecycle.MutableLiveData

import com.telmelix.rrkysdq.base.mvvm.AbsViewModel
import com.telmelix.rrkysdq.model.entity.local.GlobalData
import com.telmelix.rrkysdq.model.entity.local.StatusBack
import com.telmelix.rrkysdq.model.entity.param.LoginByCodeParam
import com.telmelix.rrkysdq.model.entity.param.SendUsSmsParam
import com.telmelix.rrkysdq.model.entity.response.CaptchaData
import com.telmelix.rrkysdq.model.source.remote.CommonRepository

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer

import logging.Logger

class LoginViewModel : AbsViewModel() {
    /**
     * Holds the latest captcha, whose captcha_id sendSms reads.
     */
    val captchaLiveData = MutableLiveData<CaptchaData>()
    val statusLiveData = MutableLiveData<StatusBack>()

    fun loadCaptcha() {
        addDisposable(CommonRepository.repository.getUserCaptcha()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { captchaLiveData.value = it }, Consumer<Throwable> {
                // A failed captcha load is reported as LOGIN_ERROR, so the screen shows its
                // message as a toast.
                statusLiveData.value = StatusBack(StatusBack.LOGIN_ERROR, it.message)
                Logger.log("getUserCaptcha:${it.message}")
            }))
    }

    fun login(phone: String, phoneCode: String) {
        // LoginByCodeParam takes the SMS code first and the phone second.
        addDisposable(CommonRepository.repository.loginByCode(LoginByCodeParam(phoneCode, phone))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The response is stored before LOGIN_SUCCESS is posted, which makes the screen
                // finish with RESULT_OK.
                GlobalData.putJsonData(it)
                statusLiveData.value = StatusBack(StatusBack.LOGIN_SUCCESS)
            }, {
                statusLiveData.value = StatusBack(StatusBack.LOGIN_ERROR, it.message)
                Logger.log("getUserCaptcha:${it.message}")
            }))
    }

    fun sendSms(code: String, phone: String) {
        // Until a captcha has loaded there is no captcha_id to send, so it posts GET_CODE_ERROR,
        // which frees the button and loads one.
        captchaLiveData.value?.let {
            // The typed captcha text is sent together with the id of the captcha that is currently
            // loaded.
            addDisposable(
                CommonRepository.repository.sendUserSms(
                    SendUsSmsParam(
                        code,
                        it.captcha_id,
                        phone
                    )
                )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        statusLiveData.value = StatusBack(StatusBack.GET_CODE_SUCCESS)
                    }, {
                        // On this error the activity unlocks the code button and loads a new
                        // captcha.
                        statusLiveData.value = StatusBack(StatusBack.GET_CODE_ERROR, it.message)
                        Logger.log("getUserCaptcha:${it.message}")
                    })
            )
        } ?: run { statusLiveData.value = StatusBack(StatusBack.GET_CODE_ERROR, "图形验证码未加载") }
    }
}
