/*
 * Hosts three tab fragments in one container and switches between them from a bottom bar of tab
 * views. A click on a tab maps its view id to an index 0–2. selectTab then marks that tab view
 * selected, adds the fragment the first time, hides the previously current one and shows the new
 * one in a single transaction. currentTab links each switch to the next and is saved and restored
 * across recreation. initData opens tab 0 at start-up.
 */
package com.telmelix.rrkysdq.view.page.main

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedDispatcherOwner
import com.telmelix.rrkysdq.R
import com.telmelix.rrkysdq.base.mvvm.BaseVMActivity
import com.telmelix.rrkysdq.view.page.main.home.HomeFragment
import com.telmelix.rrkysdq.view.page.main.mine.MineFragment
import logging.Logger

class MainActivity : BaseVMActivity<MainViewModel>(),
    View.OnClickListener, OnBackPressedDispatcherOwner {

    private var currentTab = 0;

    /**
     * tab must be 0, 1 or 2, because any other value has no fragment to add or show. The index
     * string doubles as the fragment tag, so each tab's fragment is created once and later found
     * again by that same tag.
     */
    fun selectTab(tab: Int) {
        this.homeTab.isSelected = tab == 0
        this.otherTab.isSelected = tab == 1
        this.mineTab.isSelected = tab == 2

        val transaction = supportFragmentManager.beginTransaction()

        // The lookup returns only fragments from committed transactions. On the very first call,
        // tag "0" is therefore absent, and a new HomeFragment is added.
        val fragment = if (supportFragmentManager.findFragmentByTag(tab.toString()) == null) {
            val f = when (tab) {
                0 -> HomeFragment()
                1 -> MainCommonFragment()
                2 -> MineFragment()
                else -> null
            }
            f.let {
                transaction.add(R.id.fragment_container, it!!, tab.toString());
            }
            f
        } else {
            supportFragmentManager.findFragmentByTag(tab.toString())

        }

        // The old fragment is looked up before this transaction commits. On the first call, tag
        // "0" is not yet committed, so nothing is hidden. When tab equals currentTab, the same
        // fragment is hidden and then shown, and it ends up visible.
        val old = supportFragmentManager.findFragmentByTag(this.currentTab.toString());
        if (old != null) {
            transaction.hide(old)
        }
        transaction.show(fragment!!)
        // Lets a tab switch go through even after the state has been saved. Such a change may then
        // be missing when the activity is restored.
        transaction.commitAllowingStateLoss()
        this.currentTab = tab
    }

    /**
     * The current tab is kept through a recreation, so initData's selectTab hides the fragment
     * that the framework restores as shown.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Without a saved bundle, as on a fresh start, the value falls back to 0.
        currentTab = savedInstanceState?.getInt("currentTab") ?: 0
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("currentTab", currentTab)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Ids other than the three tab views are ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.home_tab -> {
                //首页
                selectTab(0)
            }

            R.id.other_tab -> {
                //发现
                selectTab(1)
            }

            R.id.mine_tab -> {
                //我的
                selectTab(2)
            }
        }
    }

    /**
     * Each view is looked up only on first access, so it needs the layout from getLayoutId to be
     * in place by then.
     */
    private val bottomBarLayout: LinearLayout by lazy { findViewById(R.id.bottom_bar_layout) }
    private val fragmentContainer: FrameLayout by lazy { findViewById(R.id.fragment_container) }
    private val toolbarLayout: LinearLayout by lazy { findViewById(R.id.toolbar_layout) }
    private val homeTab: TextView by lazy { findViewById(R.id.home_tab) }
    private val otherTab: TextView by lazy { findViewById(R.id.other_tab) }
    private val mineTab: TextView by lazy { findViewById(R.id.mine_tab) }

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun initData() {
        super.initData()
        selectTab(0)
    }

    override fun initListeners() {
        this.homeTab.setOnClickListener(this)
        this.otherTab.setOnClickListener(this)
        this.mineTab.setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        Logger.log("onResume")
    }
}
