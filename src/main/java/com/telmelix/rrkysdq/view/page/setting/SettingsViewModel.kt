/*
 * Requests a user captcha from CommonRepository and delivers it on the main thread into
 * captchaLiveData. A failure is only logged and leaves the LiveData unchanged, and the
 * subscription is handed to addDisposable from the base class.
 */
package com.telmelix.rrkysdq.view.page.setting

import androidx.lifecycle.MutableLiveData
import com.telmelix.rrkysdq.base.mvvm.AbsViewModel
import com.telmelix.rrkysdq.model.entity.response.CaptchaData
import com.telmelix.rrkysdq.model.source.remote.CommonRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import logging.Logger

class SettingsViewModel : AbsViewModel() {

    val captchaLiveData = MutableLiveData<CaptchaData>()
    val stateLiveData = MutableLiveData<Any>()

    fun loadCaptcha() {
        CommonRepository.repository
            .getUserCaptcha()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                captchaLiveData.value = it
            }, Consumer {
                Logger.log("getUserCaptcha:${it.message}")
            })
            .run { addDisposable(this) }
    }
}
