/*
 * Loads video lists from CommonRepository for the search screen and exposes them as LiveData.
 * searchVideos records the title in search history, then asks for one page filtered by that title.
 * It puts either the list into searchResults or a SEARCH_ERROR status into errorState.
 * loadHotVideos fetches a fixed first page of 10 into hotVideos, and each subscription is handed
 * to addDisposable.
 */
package com.telmelix.rrkysdq.view.page.search

import androidx.lifecycle.MutableLiveData
import com.telmelix.rrkysdq.base.mvvm.AbsViewModel
import com.telmelix.rrkysdq.model.entity.local.GlobalData
import com.telmelix.rrkysdq.model.entity.local.StatusBack
import com.telmelix.rrkysdq.model.entity.param.VideoListParam
import com.telmelix.rrkysdq.model.entity.response.VideoData
import com.telmelix.rrkysdq.model.source.remote.CommonRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import logging.Logger

class SearchViewModel : AbsViewModel() {

    val searchResults = MutableLiveData<ArrayList<VideoData>>()

    val errorState = MutableLiveData<StatusBack>()

    fun searchVideos(title: String, pageSize: Int, page: Int) {
        // History is saved before the request, so a search that fails is still recorded.
        GlobalData.saveSearchHistory(title)
        val disposable = CommonRepository.repository
            .getVideoList(VideoListParam(null, page, pageSize, title, null, null, null, null))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ videos ->
                searchResults.value = videos
            }, {
                errorState.value = StatusBack(StatusBack.SEARCH_ERROR, it.message)
                Logger.error("getVideoHome:" + it.message)
            })
        addDisposable(disposable)
    }

    val hotVideos = MutableLiveData<ArrayList<VideoData>>()

    fun loadHotVideos() {
        val disposable = CommonRepository.repository
            .getVideoList(VideoListParam(null, 1, 10, null, "最热", null, null, null))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ videos ->
                hotVideos.value = videos
            }, {
                // Failures are only logged, so hotVideos keeps its previous value.
                Logger.error("getVideoHome:" + it.message)
            })
        addDisposable(disposable)
    }

}
