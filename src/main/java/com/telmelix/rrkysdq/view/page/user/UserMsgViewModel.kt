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
     * Posts CANCEL_USER_SUCCESS after a successful cancel and CANCEL_USER_ERROR with the error
     * message on failure.
     */
    val statusLiveData = MutableLiveData<StatusBack>()
    fun cancelAccount() {
        addDisposable(
            CommonRepository.repository
                .cancelUser()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Login is cleared before CANCEL_USER_SUCCESS is posted, so the state is
                        // already logged out when the observer finishes the page.
                        GlobalData.loginOut()
                        statusLiveData.value = StatusBack(
                            StatusBack.CANCEL_USER_SUCCESS
                        )
                    },
                    {
                        statusLiveData.value = StatusBack(
                            StatusBack.CANCEL_USER_ERROR,
                            it.message
                        )
                        Logger.log("getUserCaptcha:" + it.message)
                    }
                )
        )
    }

}
