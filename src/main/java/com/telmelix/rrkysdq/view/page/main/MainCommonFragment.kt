/*
 * Shows a three-column grid of videos in a tab of MainActivity. Its data comes from the
 * MainViewModel scoped to that activity. On loadData it observes videoListLiveData into its
 * adapter and requests the first page. Ad items span a whole row and every other item takes one
 * column. Tapping an item opens the video detail from the host activity.
 */
package com.telmelix.rrkysdq.view.page.main

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telmelix.rrkysdq.R
import com.telmelix.rrkysdq.base.mvvm.BaseVMFragment
import com.telmelix.rrkysdq.view.page.main.home.other.HomeOtherAdapter
import util.openVideoDetail

class MainCommonFragment : BaseVMFragment<MainViewModel>(), View.OnClickListener {

    private val recyclerView: RecyclerView by lazy { findViewById(R.id.recycler_view) }

    /**
     * Created on first use through AdapterFactory, so each fragment instance gets its own adapter.
     */
    val adapter: HomeOtherAdapter by lazy(AdapterFactory)

    override fun getLayoutId(): Int {
        return R.layout.fragment_common
    }

    override fun initView() {
        super.initView()

    }

    override fun initData() {
        val gridLayoutManager = GridLayoutManager(activity, 3, GridLayoutManager.VERTICAL, false)
        gridLayoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {

                // An ad item takes all 3 spans and fills its row alone. For example, three video
                // items share a row, and an ad after them sits on the next row by itself.
                if (adapter.getItemViewType(position) == adapter.adViewType) {
                    return gridLayoutManager.spanCount
                } else {
                    return 1
                }

            }

        })
        recyclerView.layoutManager = gridLayoutManager
        recyclerView.adapter = adapter;
        adapter.setOnItemClickListener {
            openVideoDetail(mainActivity, it)
        }


    }


    /**
     * The cast holds only while this fragment is hosted by MainActivity.
     */
    val mainActivity: MainActivity
        get() {
            return activity as MainActivity
        }

    override fun initViewModel() {
        // Scoping to the activity means every fragment that does the same shares this one
        // MainViewModel instance and its LiveData.
        viewModel = ViewModelProvider(this.mainActivity).get(MainViewModel::class.java)
    }

    /**
     * Shows the videos of all categories, which the shared MainViewModel loads.
     */
    override fun loadData() {
        // Tying the observer to viewLifecycleOwner stops updates once the fragment's view is
        // destroyed. 18 items fill six rows of three.
        viewModel.videoListLiveData.observe(viewLifecycleOwner) { adapter.setItems(it) }
        viewModel.loadVideoList("", 1, 18)
    }

    override fun onClick(v: View?) {

    }
}
