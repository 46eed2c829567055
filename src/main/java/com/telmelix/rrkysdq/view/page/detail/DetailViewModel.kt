/*
 * Fetches one video's detail from CommonRepository by id and exposes the outcome through two
 * LiveData fields: the detail in videoDetail on success, or the error's message in errorLiveData
 * on failure. Results are switched to the main thread before either field is set.
 */
package com.telmelix.rrkysdq.view.page.detail

import androidx.lifecycle.MutableLiveData
import com.telmelix.rrkysdq.base.mvvm.AbsViewModel
import com.telmelix.rrkysdq.model.entity.param.VideoDetailParam
import com.telmelix.rrkysdq.model.entity.response.VideoDetailData
import com.telmelix.rrkysdq.model.source.remote.CommonRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import logging.Logger

class DetailViewModel: AbsViewModel() {
    var videoDetail = MutableLiveData<VideoDetailData>()
    val errorLiveData = MutableLiveData<String>()

    /**
     * Failures are logged and their message posted to errorLiveData; videoDetail keeps its
     * previous value.
     */
    private object ErrorLogger: Consumer<Throwable> {
        override fun accept(t: Throwable) {
            Logger.log("getVideoHome:${t.message}")
        }
    }

    fun loadVideoDetail(videoId: Long) {
        val videoDetailParam = VideoDetailParam(videoId)
        val disposable = CommonRepository.repository.getVideoDetail(videoDetailParam)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Logger.log("getVideoHome:")
                // Setting value directly is allowed only on the main thread, which the observeOn
                // above guarantees for both callbacks.
                videoDetail.value = it
            }, {
                ErrorLogger.accept(it)
                errorLiveData.value = it.message
            })
        addDisposable(disposable)
    }
}
