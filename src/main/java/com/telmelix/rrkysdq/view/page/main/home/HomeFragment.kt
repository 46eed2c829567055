/*
 * Hosts a five-page ViewPager2 with a row of five tab labels, plus a search entry and a history
 * entry. initData attaches HomePagerAdapter, schedules PageRefresher.refresh after 500 ms and asks
 * the shared MainViewModel to loadVideoHome. initListeners wires all clicks. Tab taps move the
 * pager through selectTab, and the page-change callback enlarges the selected label, so label
 * sizes follow the pager whether a page is reached by a tap or by a swipe.
 */
package com.telmelix.rrkysdq.view.page.main.home

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.telmelix.rrkysdq.R
import com.telmelix.rrkysdq.base.mvvm.BaseVMFragment
import com.telmelix.rrkysdq.view.page.history.HistoryActivity
import com.telmelix.rrkysdq.view.page.main.MainActivity
import com.telmelix.rrkysdq.view.page.main.MainViewModel
import com.telmelix.rrkysdq.view.page.search.SearchActivity
import util.AppRestarter
import util.PageRefresher

class HomeFragment : BaseVMFragment<MainViewModel>(), View.OnClickListener {

    
    // UI组件 - 延迟初始化
    private val searchView: TextView by lazy { findViewById(R.id.tv_search) }
    private val historyIcon: ImageView by lazy { findViewById(R.id.iv_history) }
    
    // Tab文本控件
    private val tab0Text: TextView by lazy { findViewById(R.id.tab_0_text) }
    private val tab1Text: TextView by lazy { findViewById(R.id.tab_1_text) }
    private val tab2Text: TextView by lazy { findViewById(R.id.tab_2_text) }
    private val tab3Text: TextView by lazy { findViewById(R.id.tab_3_text) }
    private val tab4Text: TextView by lazy { findViewById(R.id.tab_4_text) }
    
    // ViewPager2和Adapter
    private val viewPager: ViewPager2 by lazy { findViewById(R.id.viewpager2) }
    /**
     * Built from the activity, so FragmentStateAdapter keeps the page fragments in the activity's
     * FragmentManager and ties them to the activity's lifecycle rather than this fragment's.
     */
    private val pagerAdapter: HomePagerAdapter by lazy { HomePagerAdapter(mainActivity) }

    /**
     * Unchecked cast. It throws when the fragment is detached or is hosted by any activity other
     * than MainActivity, so use it only while attached.
     */
    private val mainActivity: MainActivity
        get() = activity as MainActivity

    /**
     * registerForActivityResult must be called before the fragment reaches CREATED, and a property
     * initializer meets that. Each result is passed to handleActivityResult.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        handleActivityResult(result)
    }
    
    private fun handleActivityResult(result: ActivityResult) {
        // Only RESULT_OK triggers AppRestarter.restart. A cancelled result or any other code is
        // ignored.
        if (result.resultCode == Activity.RESULT_OK) {
            AppRestarter.restart()
        }
    }
    
    /**
     * 所有视图初始化完成后调用，目前为空实现
     */
    fun onViewsReady() {
    }

    
    /**
     * If the pager is already on position, nothing happens. Otherwise it scrolls there with
     * animation. For example, on page 2, tapping tab 2 returns at once, while tapping tab 4
     * animates to page 4 and fires onPageSelected(4).
     */
    fun selectTab(position: Int) {
        if (viewPager.currentItem == position) {
            return
        }
        viewPager.setCurrentItem(position, true)
    }
    


    override fun initData() {
        super.initData()
        
        // 设置ViewPager2适配器
        viewPager.adapter = pagerAdapter
        // The delayed refresh that follows uses a safe cast. If the fragment has lost its activity
        // within the 500 ms, the refresh is skipped instead of throwing.
        onViewsReady()

        
        // 延迟刷新数据
        viewPager.postDelayed({ (activity as? MainActivity)?.let { PageRefresher.refresh(it) } }, 500)
        
        // 触发数据加载
        viewModel.loadVideoHome()
    }

    override fun initListeners() {
        // 搜索和历史按钮点击事件
        searchView.setOnClickListener(this)
        historyIcon.setOnClickListener(this)
        
        // Tab点击事件
        tab0Text.setOnClickListener(this)
        tab1Text.setOnClickListener(this)
        tab2Text.setOnClickListener(this)
        tab3Text.setOnClickListener(this)
        tab4Text.setOnClickListener(this)
        
        // ViewPager页面切换监听
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Sizes are in sp: the label at position is set to 20 and all others to 18. Positions
            // 0 to 4 match tab_0_text to tab_4_text.
            override fun onPageSelected(position: Int) {
                // 更新Tab选中状态
                tab0Text.textSize = if (position == 0) 20f else 18f
                tab1Text.textSize = if (position == 1) 20f else 18f
                tab2Text.textSize = if (position == 2) 20f else 18f
                tab3Text.textSize = if (position == 3) 20f else 18f
                tab4Text.textSize = if (position == 4) 20f else 18f
            }
        })
    }

    override fun initViewModel() {
        // Scoped to MainActivity, so this fragment shares one MainViewModel instance with the
        // activity and with anything else using that scope.
        viewModel = ViewModelProvider(mainActivity).get(MainViewModel::class.java)
    }

    override fun getLayoutId(): Int = R.layout.fragment_home

    /**
     * A null view or an unlisted id falls through the when and does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_search -> {
                // 打开搜索页面
                startActivity(Intent(mainActivity, SearchActivity::class.java))
            }
            R.id.iv_history -> {
                // 打开历史页面
                startActivity(Intent(mainActivity, HistoryActivity::class.java))
            }
            R.id.tab_0_text -> selectTab(0)
            R.id.tab_1_text -> selectTab(1)
            R.id.tab_2_text -> selectTab(2)
            R.id.tab_3_text -> selectTab(3)
            R.id.tab_4_text -> selectTab(4)
        }
    }
    


    override fun onDestroy() {
        super.onDestroy()
    }
}
