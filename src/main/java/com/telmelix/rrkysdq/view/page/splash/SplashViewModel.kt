/*
 * Fetches initialize data, stores it in GlobalData, and reports through resultLiveData whether the
 * splash ad should be shown.
 */
package com.telmelix.rrkysdq.view.page.splash

import androidx.lifecycle.MutableLiveData
import com.telmelix.rrkysdq.RRKApplication
import com.telmelix.rrkysdq.base.mvvm.AbsViewModel
import com.telmelix.rrkysdq.model.entity.local.GlobalData
import com.telmelix.rrkysdq.model.entity.response.InitializeData
import com.telmelix.rrkysdq.model.source.remote.CommonRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import util.PrivacyUtils

class SplashViewModel : AbsViewModel() {

    val resultLiveData = MutableLiveData<Boolean>()
    fun loadInitialize() {
        addDisposable(
            CommonRepository.repository
                .getInitialize()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ initialDto: InitializeData ->
                    GlobalData.putJsonData(initialDto)
                    // True only when privacy is not yet agreed; any fetch error posts false
                    // instead. observeOn the main thread lets value be set directly.
                    resultLiveData.value =
                        !PrivacyUtils.isAgreed(RRKApplication.appContext())
                }, {
                    resultLiveData.value = false
                })
        )
    }
}
