/*
 * Robolectric tests of the detail, history and search screens, run against the API server that
 * startApi brings up before each test. Rows are read through rowAt, which binds a fresh view
 * holder at any position, so the checks don't depend on which rows a RecyclerView has laid out.
 * Each test waits with idleUntil for the asynchronous loads. It then checks views, toasts, started
 * intents and the stored history and search records.
 */
package com.telmelix.rrkysdq

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telmelix.rrkysdq.database.HistoryDataManager
import com.telmelix.rrkysdq.model.entity.bean.HistoryData
import com.telmelix.rrkysdq.model.entity.local.GlobalData
import com.telmelix.rrkysdq.model.entity.response.VideoDetailData
import com.telmelix.rrkysdq.view.page.detail.MovieDetailActivity
import com.telmelix.rrkysdq.view.page.detail.RecommendAdapter
import com.telmelix.rrkysdq.view.page.history.HistoryActivity
import com.telmelix.rrkysdq.view.page.search.SearchActivity
import com.telmelix.rrkysdq.view.page.search.SearchResultAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BrowseTest {

    @Before
    fun setUp() = startApi()

    /**
     * Creates and binds a holder of the position's view type outside the layout. The returned view
     * carries whatever click listener the adapter set while binding, even for a row never shown.
     */
    private fun RecyclerView.rowAt(position: Int): View {
        val adapter = adapter!!
        val holder = adapter.createViewHolder(this, adapter.getItemViewType(position))
        adapter.bindViewHolder(holder, position)
        return holder.itemView
    }

    private fun RecyclerView.text(position: Int, id: Int) = rowAt(position).findViewById<TextView>(id).text.toString()

    @Test
    fun detailShowsTheVideoAndARecommendationReloadsIt() {
        // The detail page takes the video id from the MOVIE_ID long extra, the same key
        // openVideoDetail writes.
        val intent = Intent(RuntimeEnvironment.getApplication(), MovieDetailActivity::class.java).putExtra("MOVIE_ID", 25L)
        val activity = Robolectric.buildActivity(MovieDetailActivity::class.java, intent).setup().get()
        val title = activity.findViewById<TextView>(R.id.movie_detail_title)
        idleUntil { title.text.isNotEmpty() }

        // The date line joins the year and the tag with "|".
        assertEquals("2017|都市", activity.findViewById<TextView>(R.id.movie_detail_date).text.toString())
        assertTrue(activity.findViewById<TextView>(R.id.movie_detail_desc).text.startsWith(title.text))
        assertEquals(3, activity.findViewById<TextView>(R.id.movie_detail_contributors).text.split(" / ").size)
        val recommends = activity.findViewById<RecyclerView>(R.id.movie_detail_rv)
        assertEquals(6, recommends.adapter!!.itemCount)
        // Opening a video is expected to store it as the last video and to put it first in the
        // history.
        assertEquals(title.text, GlobalData.getLastVideo()?.title)
        assertEquals(25L, HistoryDataManager.getAll().first().entityId)

        // The first recommendation's title is read before the click, and the page counts as
        // reloaded once its own title changes to it.
        val next = recommends.text(0, R.id.movie_detail_rv_title)
        recommends.rowAt(0).performClick()
        idleUntil { title.text == next }
        assertEquals(next, HistoryDataManager.getAll().first().title)

        (recommends.adapter as RecommendAdapter).setItems(listOf(VideoDetailData("", "", 999L, "", "", emptyList(), "", "", "无此片")))
        recommends.rowAt(0).performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "视频不存在" }
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun historyListsEachVideoOnceLatestFirstAndOpensIt() {
        // Ids 3, 4, 3 are added in that order. The history must then hold 3 only once and list the
        // latest first, so it starts with 3 and then 4.
        for (id in listOf(3L, 4L, 3L)) {
            HistoryDataManager.add(HistoryData(entityId = id, imageCover = "", showDate = "2020", tag = "t", title = "video $id"))
        }
        val activity = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        val adapter = list.adapter as SearchResultAdapter

        assertEquals(listOf(3L, 4L), adapter.items.take(2).map { it.entityId })
        assertEquals(1, adapter.items.count { it.entityId == 3L })
        // The date column joins showDate and tag, so "2020" and "t" give "2020|t".
        assertEquals("2020|t", list.text(0, R.id.tv_date))
        list.rowAt(0).performClick()
        // Tapping a history row opens the detail page with the row's entity id as MOVIE_ID.
        assertEquals(3L, shadowOf(activity).nextStartedActivity.getLongExtra("MOVIE_ID", -1))
    }

    @Test
    fun searchShowsMatchesRecordsKeysAndClearsTheHistory() {
        val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val hot = activity.findViewById<RecyclerView>(R.id.recycler_view).adapter as SearchResultAdapter
        // The hot list is expected to fill with 10 items as soon as the screen opens.
        idleUntil { hot.itemCount == 10 }

        activity.findViewById<EditText>(R.id.input_search).setText("星")
        activity.findViewById<View>(R.id.btn_search).performClick()
        val results = activity.findViewById<RecyclerView>(R.id.recycler_search_result)
        // The query "星" is expected to match 4 videos in the server's data.
        idleUntil { results.adapter!!.itemCount == 4 }
        assertTrue((0 until 4).all { results.text(it, R.id.tv_title).contains("星") })
        assertTrue(results.text(0, R.id.tv_date).matches(Regex("\\d{4}\\|.+")))
        results.rowAt(0).performClick()
        assertEquals(MovieDetailActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)

        activity.findViewById<EditText>(R.id.input_search).setText("没有这部片")
        activity.findViewById<View>(R.id.btn_search).performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "无搜索结果" }
        // Search keys are stored newest first, and a query with no results is recorded too.
        assertEquals(listOf("没有这部片", "星"), GlobalData.searchHistory)

        // After back, the history group is expected to show one entry for each stored key.
        activity.onBackPressedDispatcher.onBackPressed()
        val history = activity.findViewById<LinearLayout>(R.id.search_history_group)
        assertEquals(2, history.childCount)
        activity.findViewById<View>(R.id.btn_clear_history).performClick()
        assertEquals(0, history.childCount)
        assertTrue(GlobalData.searchHistory.isNullOrEmpty())
        // Runs any work still posted to the main looper before the test ends.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
