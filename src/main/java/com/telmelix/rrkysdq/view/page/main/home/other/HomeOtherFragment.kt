/*
 * Shows the videos for one category code in a paged grid and loads more as the user reaches its
 * end. loadData sends the first request and observes the view model's list. Each result replaces
 * or extends the adapter's items, depending on page, and clears isLoading. The scroll listener
 * sets isLoading and asks for the next page, so page and isLoading carry the paging state between
 * the listener and the observer.
 */
package com.telmelix.rrkysdq.view.page.main.home.other

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telmelix.rrkysdq.R
import com.telmelix.rrkysdq.base.mvvm.BaseVMFragment
import com.telmelix.rrkysdq.view.page.main.MainActivity
import com.telmelix.rrkysdq.view.page.main.MainViewModel
import util.openVideoDetail
import util.showPageAd

class HomeOtherFragment() : BaseVMFragment<MainViewModel>(), View.OnClickListener {

    // The code is kept in the arguments, so a fragment the framework makes again keeps it.
    constructor(code: String) : this() {
        arguments = Bundle().apply { putString("code", code) }
    }

    val code: String
        get() = requireArguments().getString("code")!!

    /**
     * Starts at 1 while the first request asks for page 0, so the first result arrives with page
     * equal to 1 and replaces the list.
     */
    private var page: Int = 1
    private var isLoading = false

    private val mainActivity: MainActivity
        get() = activity as MainActivity
    private val recyclerView: RecyclerView by lazy { findViewById(R.id.rv_home_all) }
    private val adapter: HomeOtherAdapter by lazy { HomeOtherAdapter() }

    override fun getLayoutId(): Int = R.layout.fragment_home_all

    private fun observeData() {
        viewModel.videoListLiveData.observe(this) {
            isLoading = false
            if (page == 1) {
                adapter.setItems(it)
            } else {
                adapter.appendItems(it)
            }
        }
    }

    override fun initView() {
        val layoutManager = GridLayoutManager(activity, 3, RecyclerView.VERTICAL, false).apply {
            // Ad slots take the full row
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // An ad at position 9 takes all three columns, so the nine videos before it fill
                // three full rows.
                override fun getSpanSize(position: Int): Int {
                    return if ((position + 1) % 10 == 0) {
                        3
                    } else {
                        1
                    }
                }
            }
        }
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        adapter.setOnItemClickListener {
            openVideoDetail(mainActivity, it)
        }

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val gridLayoutManager = recyclerView.layoutManager as GridLayoutManager
                // Fires only when the last adapter position, video or ad, is fully visible;
                // isLoading blocks repeat requests from further scroll events until the observer
                // clears it.
                if (!isLoading && gridLayoutManager.findLastCompletelyVisibleItemPosition() == adapter.itemCount - 1) {
                    isLoading = true
                    page += 1
                    viewModel.loadVideoList(code, page, 18)
                }
            }
        })
    }

    override fun loadData() {
        super.loadData()

        viewModel.loadVideoList(code, 0, 18)
        observeData()
        showPageAd(mainActivity)
    }

    override fun onClick(v: View?) {
    }
}
