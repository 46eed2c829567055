/*
 * Robolectric tests of the main screen: its three bottom tabs, the home pager of five pages, the
 * category lists with ad rows, the discover list, recreation, and closing right after the start.
 * Bottom-tab fragments are found by the tags "0", "1" and "2", and pager pages by "f" plus their
 * position. Expected titles come from blocking CommonRepository calls to the same server the
 * screens use, so each test compares the screen with the server's data rather than with fixed
 * strings.
 */
package com.telmelix.rrkysdq

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.telmelix.rrkysdq.model.entity.param.VideoListParam
import com.telmelix.rrkysdq.model.source.remote.CommonRepository
import com.telmelix.rrkysdq.view.page.detail.MovieDetailActivity
import com.telmelix.rrkysdq.view.page.history.HistoryActivity
import com.telmelix.rrkysdq.view.page.main.MainActivity
import com.telmelix.rrkysdq.view.page.main.MainCommonFragment
import com.telmelix.rrkysdq.view.page.main.home.HomeFragment
import com.telmelix.rrkysdq.view.page.main.home.HomeMainAdapter
import com.telmelix.rrkysdq.view.page.main.home.other.HomeOtherAdapter
import com.telmelix.rrkysdq.view.page.main.mine.MineFragment
import com.telmelix.rrkysdq.view.page.search.SearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        startApi()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Runs the fragment transactions and posts queued during setup, so the tab fragments can
        // be looked up by tag.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun tab(tag: String): Fragment = activity.supportFragmentManager.findFragmentByTag(tag)!!

    private fun click(fragment: Fragment, id: Int) = fragment.requireView().findViewById<View>(id).performClick()

    /**
     * Asks for page 1 with up to 100 videos of a category code and blocks until the first
     * emission.
     */
    private fun titlesOf(code: String) =
        CommonRepository.repository.getVideoList(VideoListParam(code, 1, 100)).blockingFirst().map { it.title }

    /**
     * Reads only holders that are laid out, so the !! fails for a position off screen.
     */
    private fun RecyclerView.titleAt(position: Int) =
        findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(R.id.title1).text.toString()

    @Test
    fun tabsAreCreatedOnceAndHiddenOrShown() {
        // The home tab exists from the start, while discover is created on its first tap.
        // Switching tabs hides the previous fragment rather than removing it.
        val home = tab("0")
        activity.findViewById<TextView>(R.id.other_tab).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val discover = tab("1")
        assertTrue(home is HomeFragment && discover is MainCommonFragment)
        assertTrue(home.isHidden)

        activity.findViewById<TextView>(R.id.mine_tab).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<TextView>(R.id.home_tab).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The same home instance comes back, so switching doesn't recreate tab fragments.
        assertSame(home, tab("0"))
        assertFalse(home.isHidden)
        assertTrue(discover.isHidden && tab("2") is MineFragment && tab("2").isHidden)
        assertTrue(activity.findViewById<TextView>(R.id.home_tab).isSelected)
    }

    @Test
    fun homePageHasFivePagesWithTheSelectedTabLargerAndOpensSearchAndHistory() {
        val home = tab("0")
        val pager = home.requireView().findViewById<ViewPager2>(R.id.viewpager2)
        assertEquals(5, pager.adapter!!.itemCount)

        click(home, R.id.tab_2_text)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, pager.currentItem)
        val scale = activity.resources.displayMetrics.scaledDensity
        // textSize is in pixels, which is sp times scaledDensity. With a scaledDensity of 2, the
        // selected tab is 40 px and the others 36 px.
        assertEquals(20 * scale, home.requireView().findViewById<TextView>(R.id.tab_2_text).textSize, 0.01f)
        assertEquals(18 * scale, home.requireView().findViewById<TextView>(R.id.tab_0_text).textSize, 0.01f)

        click(home, R.id.tv_search)
        assertEquals(SearchActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        click(home, R.id.iv_history)
        assertEquals(HistoryActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun homeMainTabShowsCategoryCardsThatCycleAndOpenDetails() {
        val list = activity.supportFragmentManager.findFragmentByTag("f0")!!.requireView() as RecyclerView
        // The card list is expected to hold 4 categories, with the first card laid out.
        idleUntil { list.adapter!!.itemCount == 4 && list.findViewHolderForAdapterPosition(0) != null }
        val card = list.findViewHolderForAdapterPosition(0) as HomeMainAdapter.HomeMainViewHolder
        // The first card is category code "6" and shows its first three titles.
        val titles = titlesOf("6")
        assertEquals("综艺", card.categoryName.text)
        assertEquals(titles.take(3), listOf(card.title1, card.title2, card.title3).map { it.text })

        // One tap moves position 0 to titles[3]. The test expects it back at titles[0] after three
        // taps in all.
        card.cycleButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(titles[3], list.titleAt(0))
        // The holder is looked up again on each tap, since the row may be rebound into another
        // holder.
        repeat(2) { list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.cycleButton).performClick() }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(titles[0], list.titleAt(0))

        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.cover2).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(MovieDetailActivity::class.java.name, opened.component?.className)
        // The second cover is expected to open the video whose entity id is 2 in the server's
        // data.
        assertEquals(2L, opened.getLongExtra("MOVIE_ID", -1))
    }

    /** Taps a home tab, lets the pager settle and gives the list of the page it shows. */
    private fun showHomeTab(tabId: Int): RecyclerView {
        click(tab("0"), tabId)
        // Moves Robolectric's clock on two seconds so the pager's page change and the page's load
        // can settle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val pager = tab("0").requireView().findViewById<ViewPager2>(R.id.viewpager2)
        // The shown page's fragment is tagged "f" plus the pager's current item, and its root is
        // the list.
        return activity.supportFragmentManager.findFragmentByTag("f${pager.currentItem}")!!.requireView() as RecyclerView
    }

    @Test
    fun categoryTabsListTheirVideosWithAdRowsLoadTheNextPageAndShowAgain() {
        val list = showHomeTab(R.id.tab_1_text)
        val adapter = list.adapter as HomeOtherAdapter
        // The first page is expected to hold 20 rows: 18 videos with ad rows among them.
        idleUntil { adapter.itemCount == 20 }
        val titles = titlesOf("6")
        // The first ten rows hold titles[0] to titles[8] and an ad at position 9, which spans all
        // 3 grid columns.
        val shown = (0 until 10).filter { adapter.getItemViewType(it) != adapter.adViewType }.map { list.titleOfMovie(it) }
        assertEquals(titles.take(9), shown)
        assertEquals(adapter.adViewType, adapter.getItemViewType(9))
        assertEquals(3, (list.layoutManager as GridLayoutManager).spanSizeLookup.getSpanSize(9))

        // Scrolling to the last row loads the next page, which brings the count to 26.
        list.scrollToPosition(adapter.itemCount - 1)
        idleUntil { adapter.itemCount == 26 }
        // Position 20 is the first row after the first page's 20 rows, so it shows the 19th video,
        // titles[18].
        assertEquals(titles[18], list.titleOfMovie(20))
        list.rowAt(12).performClick()
        // Row 12 is expected to open the video with entity id 12 in the server's data.
        assertEquals(12L, shadowOf(activity).nextStartedActivity.getLongExtra("MOVIE_ID", -1))

        // Switching to the films page, code "1", and back must show each category's own first
        // title again.
        val films = showHomeTab(R.id.tab_4_text)
        idleUntil { (films.adapter?.itemCount ?: 0) > 0 }
        assertEquals(titlesOf("1")[0], films.titleOfMovie(0))
        val shows = showHomeTab(R.id.tab_1_text)
        idleUntil { (shows.adapter?.itemCount ?: 0) > 0 }
        assertEquals(titles[0], shows.titleOfMovie(0))
        val cards = showHomeTab(R.id.tab_0_text)
        idleUntil { (cards.adapter?.itemCount ?: 0) == 4 }
    }

    /** The row the adapter binds at this position, whether or not it is on screen. */
    private fun RecyclerView.rowAt(position: Int): View {
        val adapter = adapter!!
        val holder = adapter.createViewHolder(this, adapter.getItemViewType(position))
        adapter.bindViewHolder(holder, position)
        return holder.itemView
    }

    /**
     * Goes through rowAt, so it works for rows that aren't laid out.
     */
    private fun RecyclerView.titleOfMovie(position: Int) =
        rowAt(position).findViewById<TextView>(R.id.tv_movie_title).text.toString()

    @Test
    fun discoverTabShowsVideosOfAllCategoriesWithFullWidthAdsAndOpensThem() {
        activity.findViewById<TextView>(R.id.other_tab).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = tab("1") as MainCommonFragment
        idleUntil { fragment.adapter.itemCount == 20 }
        val list = fragment.requireView() as RecyclerView
        // In the discover grid, the ad row at position 9 spans 3 columns and a video at position 8
        // spans one.
        assertEquals(3, (list.layoutManager as GridLayoutManager).spanSizeLookup.getSpanSize(9))
        assertEquals(1, (list.layoutManager as GridLayoutManager).spanSizeLookup.getSpanSize(8))
        list.rowAt(0).performClick()
        // The discover list is expected to open the first video of all categories, asked for with
        // an empty code and a page size of 18.
        val first = CommonRepository.repository.getVideoList(VideoListParam("", 1, 18)).blockingFirst()[0]
        assertEquals(first.entityId, shadowOf(activity).nextStartedActivity?.getLongExtra("MOVIE_ID", -1))
    }

    @Test
    fun recreatedWhileDiscoverIsShownItShowsHomeAloneAndKeepsTheCategoryPage() {
        // Built through its own controller so the test can recreate the activity.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        showHomeTab(R.id.tab_1_text)
        activity.findViewById<TextView>(R.id.other_tab).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // After recreation, home must be shown with discover hidden, and pager page f1 must show
        // category "6" again.
        activity = controller.recreate().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(tab("1").isHidden)
        assertFalse(tab("0").isHidden)
        val shows = activity.supportFragmentManager.findFragmentByTag("f1")!!.requireView() as RecyclerView
        idleUntil { (shows.adapter?.itemCount ?: 0) > 0 }
        assertEquals(titlesOf("6")[0], shows.titleOfMovie(0))
    }

    @Test
    fun closingWithinHalfASecondOfTheStartLeavesNoCrash() {
        // Destroys the activity right after setup, then moves the clock on one second so that any
        // work it delayed runs. The test passes if none of that work throws.
        Robolectric.buildActivity(MainActivity::class.java).setup().pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }
}
