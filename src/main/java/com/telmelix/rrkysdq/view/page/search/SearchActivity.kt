/*
 * Runs the search page by showing or hiding one SearchResultFragment over the history and
 * hot-video views. A search shows the fragment and enables closeResults. Back then hides the
 * fragment and redraws the history; when closeResults is disabled, back closes the activity. The
 * hot list comes from SearchViewModel and the history from GlobalData.
 */
package com.telmelix.rrkysdq.view.page.search

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telmelix.rrkysdq.R
import com.telmelix.rrkysdq.base.mvvm.BaseVMActivity
import com.telmelix.rrkysdq.model.entity.local.GlobalData
import util.openVideoDetail

/**
 * The search page: the search history (a tap searches again) and the hot videos, covered by
 * SearchResultFragment while it shows the results of a search. Back returns from the results.
 */
class SearchActivity : BaseVMActivity<SearchViewModel>() {

    private val searchEdit: EditText by lazy { findViewById(R.id.input_search) }
    private val historyGroup: LinearLayout by lazy { findViewById(R.id.search_history_group) }
    private val hotList: RecyclerView by lazy { findViewById(R.id.recycler_view) }
    private val hotAdapter = SearchResultAdapter()
    /**
     * Created once with the activity and added hidden in initView; every later search reuses it.
     */
    private val resultFragment = SearchResultFragment()

    /**
     * Starts disabled, so back closes the page until a search has shown results.
     */
    private val closeResults = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            supportFragmentManager.beginTransaction().hide(resultFragment).commitNow()
            isEnabled = false
            // Rebuilt from GlobalData so the list shows the history as it is now stored.
            showHistory()
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_search

    override fun initView() {
        hotList.layoutManager = LinearLayoutManager(this)
        hotList.adapter = hotAdapter
        // commitNow attaches and hides the fragment at once, so it is in place before any search
        // calls show on it.
        supportFragmentManager.beginTransaction()
            .add(R.id.fragment_holder, resultFragment)
            .hide(resultFragment)
            .commitNow()
        onBackPressedDispatcher.addCallback(this, closeResults)
        showHistory()
    }

    override fun initListeners() {
        // Goes through the dispatcher, so the on-screen back button also closes results first, as
        // system back does.
        findViewById<ImageView>(R.id.btn_back).setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        findViewById<TextView>(R.id.btn_search).setOnClickListener { search(searchEdit.text.toString()) }
        searchEdit.setOnEditorActionListener { _, actionId, _ ->
            (actionId == EditorInfo.IME_ACTION_SEARCH).also { if (it) search(searchEdit.text.toString()) }
        }
        findViewById<TextView>(R.id.btn_clear_history).setOnClickListener {
            GlobalData.clearSearchHistory()
            showHistory()
        }
        hotAdapter.setOnItemClickListener { openVideoDetail(this, it.entityId) }
    }

    override fun observeData() {
        viewModel.hotVideos.observe(this) { hotAdapter.replaceItems(it) }
    }

    override fun loadData() {
        viewModel.loadHotVideos()
    }

    private fun search(key: String) {
        // Blank input does nothing; e.g. three spaces neither open the results nor enable
        // closeResults.
        if (key.isBlank()) return
        // Puts a tapped history entry into the box. The untrimmed key is shown there, but the
        // trimmed key is what gets searched.
        searchEdit.setText(key)
        supportFragmentManager.beginTransaction().show(resultFragment).commitNow()
        closeResults.isEnabled = true
        resultFragment.search(key.trim())
    }

    private fun showHistory() {
        historyGroup.removeAllViews()
        GlobalData.searchHistory.orEmpty().forEach { key ->
            historyGroup.addView(TextView(this).apply {
                text = key
                textSize = 15f
                // These padding values are in pixels, not dp.
                setPadding(0, 12, 0, 12)
                setOnClickListener { search(key) }
            })
        }
    }
}
