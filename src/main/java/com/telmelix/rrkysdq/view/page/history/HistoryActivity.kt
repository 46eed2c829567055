/*
 * Lists the stored watch history using the search page's adapter, turning each HistoryData row
 * into a VideoData. The list is rebuilt in onResume, so a video opened from here appears at the
 * top when the user comes back.
 */
package com.telmelix.rrkysdq.view.page.history

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telmelix.rrkysdq.R
import com.telmelix.rrkysdq.base.BaseActivity
import com.telmelix.rrkysdq.database.HistoryDataManager
import com.telmelix.rrkysdq.model.entity.response.VideoData
import com.telmelix.rrkysdq.view.page.search.SearchResultAdapter
import util.openVideoDetail

/**
 * The watch history, latest first, one row per video; a row opens its detail.
 */
class HistoryActivity : BaseActivity() {

    private val recyclerView: RecyclerView by lazy { findViewById(R.id.recycler_view) }
    private val adapter = SearchResultAdapter()

    override fun getLayoutId(): Int = R.layout.activity_history

    override fun initView() {
        findViewById<TextView>(R.id.tv_title).text = getString(R.string.watch_history)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
    }

    override fun initListeners() {
        findViewById<ImageView>(R.id.btn_back).setOnClickListener { finish() }
        // Each row carries its video's entityId, which is the only thing openVideoDetail is given.
        adapter.setOnItemClickListener { openVideoDetail(this, it.entityId) }
    }

    override fun onResume() {
        super.onResume()
        // Read from Room on the main thread, which the history database allows. A null description
        // or tag becomes an empty string.
        adapter.replaceItems(HistoryDataManager.getAll().map {
            VideoData("", "", it.description ?: "", it.entityId, it.imageCover, "", it.showDate, it.tag ?: "", it.title)
        })
    }
}
