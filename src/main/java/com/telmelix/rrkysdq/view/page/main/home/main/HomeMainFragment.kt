/*
 * Shows the home data's categories as cards and opens a video's detail when one is tapped. It
 * takes MainViewModel from the activity instead of from itself, so it reads the same
 * videoHomeLiveData that the activity's other pages fill.
 */
package com.telmelix.rrkysdq.view.page.main.home.main

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telmelix.rrkysdq.R
import com.telmelix.rrkysdq.base.mvvm.BaseVMFragment
import com.telmelix.rrkysdq.view.page.main.MainViewModel
import com.telmelix.rrkysdq.view.page.main.home.HomeMainAdapter
import util.openVideoDetail

/**
 * The home page's first tab: a card of videos for each category of the home data, which
 * HomeFragment loads into the activity's MainViewModel.
 */
class HomeMainFragment : BaseVMFragment<MainViewModel>() {

    private val recyclerView: RecyclerView by lazy { findViewById(R.id.recycler_view) }
    private val adapter = HomeMainAdapter()

    override fun getLayoutId(): Int = R.layout.fragment_home_main

    override fun initViewModel() {
        // Scoped to the activity; the default initViewModel would create a separate MainViewModel
        // for this fragment that nothing loads.
        viewModel = ViewModelProvider(requireActivity())[MainViewModel::class.java]
    }

    override fun initView() {
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = adapter
        adapter.setOnItemClickListener { openVideoDetail(requireActivity(), it.entityId) }
    }

    override fun loadData() {
        // Observed with viewLifecycleOwner, so the observer is removed when the view is destroyed
        // and not added twice when it is recreated; each new categories list goes to submitList.
        viewModel.videoHomeLiveData.observe(viewLifecycleOwner) { adapter.submitList(it.categories) }
    }
}
