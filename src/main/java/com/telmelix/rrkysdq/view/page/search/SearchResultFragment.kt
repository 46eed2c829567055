/*
 * Shows search results for a key given by the caller, using SearchViewModel to fetch them and
 * SearchResultAdapter to list them. initView sets up the list, a row click that opens video detail
 * by entityId, and the LiveData observers. search then clears the list and asks for the first
 * page, and each result set replaces what is shown.
 */
package com.telmelix.rrkysdq.view.page.search

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telmelix.rrkysdq.R
import com.telmelix.rrkysdq.base.mvvm.BaseVMFragment
import util.ActivityUtils
import util.openVideoDetail

class SearchResultFragment : BaseVMFragment<SearchViewModel>(),
    View.OnClickListener {

    private val recyclerView: RecyclerView by lazy { findViewById(R.id.recycler_search_result) }

    val adapter: SearchResultAdapter by lazy { SearchResultAdapter() }

    override fun getLayoutId(): Int {
        return R.layout.fragment_search_result
    }

    override fun initView() {
        super.initView()

        recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = adapter

        adapter.setOnItemClickListener {
            openVideoDetail(requireActivity(), it.entityId)
        }

        observeData()

        ActivityUtils.setup(requireActivity())

    }

    override fun initData() {

    }

    fun search(key: String) {
        // Clear the previous results before loading the first page for the new key
        recyclerView.post {
            adapter.replaceItems(ArrayList())
            viewModel.searchVideos(key, 10, 1)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {

        }
    }

    private fun observeData() {
        viewModel.searchResults.observe(this) {
            adapter.replaceItems(it)
        }
        viewModel.errorState.observe(this) {
            // Every error emission shows the same fixed message, whatever its cause.
            showMessage("无搜索结果")
        }
    }

}
