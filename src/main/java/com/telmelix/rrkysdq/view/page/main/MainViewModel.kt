/*
 * Loads the home data and the video lists from CommonRepository and exposes the results as
 * LiveData for the main screen and its fragments. Each request is observed on the Android main
 * thread, which setValue requires. Each subscription is handed to addDisposable. A failure is only
 * logged, and the LiveData keeps its previous value.
 */
package com.telmelix.rrkysdq.view.page.main

import androidx.lifecycle.MutableLiveData
import com.telmelix.rrkysdq.base.mvvm.AbsViewModel
import com.telmelix.rrkysdq.model.entity.param.VideoListParam
import com.telmelix.rrkysdq.model.entity.response.VideoData
import com.telmelix.rrkysdq.model.entity.response.VideoHomeData
import com.telmelix.rrkysdq.model.source.remote.CommonRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import logging.Logger

class MainViewModel : AbsViewModel() {

    val videoHomeLiveData: MutableLiveData<VideoHomeData> = MutableLiveData()


    val videoListLiveData: MutableLiveData<List<VideoData>> = MutableLiveData()
    val loadingLiveData: MutableLiveData<Any> = MutableLiveData()
    val errorLiveData: MutableLiveData<Any> = MutableLiveData()

    val refreshLiveData: MutableLiveData<Any> = MutableLiveData()
    val stateLiveData: MutableLiveData<Any> = MutableLiveData()

    /**
     * Only a successful response reaches videoHomeLiveData. An error leaves it unchanged.
     */
    fun loadVideoHome() {
        val disposable = CommonRepository.repository.getVideoHome()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Logger.log("getVideoHome:")
                videoHomeLiveData.setValue(it)
            }, {
                Logger.log("getVideoHome:" + it.message)
            })
        addDisposable(disposable)
    }

    fun loadVideoList(code: String, page: Int, pageSize: Int) {

        // code, page and pageSize are passed through unchanged in a VideoListParam. Errors go to
        // VideoListErrorHandler, so observers see only successful lists.
        val disposable = CommonRepository.repository
            .getVideoList(VideoListParam(code, page, pageSize))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                videoListLiveData.setValue(it)
            }, VideoListErrorHandler)
        addDisposable(disposable)
    }

}
