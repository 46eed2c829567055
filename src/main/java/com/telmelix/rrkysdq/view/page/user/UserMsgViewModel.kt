package com.telmelix.rrkysdq.view.page.user

import androidx.lifecycle.MutableLiveData
import com.telmelix.rrkysdq.base.mvvm.AbsViewModel
import com.telmelix.rrkysdq.model.entity.local.GlobalData
import com.telmelix.rrkysdq.model.entity.local.StatusBack
import com.telmelix.rrkysdq.model.source.remote.CommonRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import logging.Logger

class UserMsgViewModel : AbsViewModel() {
    /**
     * Posts 5 after a successful cancel and 6 with the error message on failure.
     */
    val statusLiveData = MutableLiveData<StatusBack>()
    fun cancelAccount() {
        addDisposable(
            CommonRepository.repository
                .cancelUser()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Login is cleared before 5 is posted, so the state is already logged out
                        // when the observer finishes the page.
                        GlobalData.loginOut()
                        statusLiveData.value = StatusBack(
                            5
                        )
                    },
                    {
                        statusLiveData.value = StatusBack(
                            6,
                            it.message
                        )
                        Logger.log("getUserCaptcha:" + it.message)
                    }
                )
        )
    }

}
