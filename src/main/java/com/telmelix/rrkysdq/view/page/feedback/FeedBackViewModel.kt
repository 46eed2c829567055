/*
 * Sends feedback text through the shared repository and turns the outcome into a Result stored in
 * resultLiveData, which FeedBackActivity observes.
 */
package com.telmelix.rrkysdq.view.page.feedback

import androidx.lifecycle.MutableLiveData
import com.telmelix.rrkysdq.base.mvvm.AbsViewModel
import com.telmelix.rrkysdq.model.source.remote.CommonRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import logging.Logger

class FeedBackViewModel : AbsViewModel() {

    /**
     * Posts the outcome of each submit: success, or the failure with the server's message.
     */
    val resultLiveData = MutableLiveData<Result<Any>>()

    fun submit(content: String) {
        // The subscription is kept so that clearing the view model disposes it. A result that
        // arrives after the page is gone is then dropped.
        addDisposable(
            CommonRepository.repository.sendFeedback(content)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    resultLiveData.value = Result.success(it)
                }, {
                    // The error is both posted and logged; nothing retries the request.
                    resultLiveData.value = Result.failure(it)
                    Logger.log("sendFeedback:${it.message}")
                })
        )
    }
}
