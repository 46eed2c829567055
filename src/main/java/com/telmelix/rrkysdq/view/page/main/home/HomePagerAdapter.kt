package com.telmelix.rrkysdq.view.page.main.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.telmelix.rrkysdq.view.page.main.home.main.HomeMainFragment
import com.telmelix.rrkysdq.view.page.main.home.other.HomeOtherFragment

class HomePagerAdapter(
    activity: FragmentActivity
) : FragmentStateAdapter(activity) {

    /**
     * List order fixes page positions 0 to 4, which must match tab_0_text to tab_4_text in
     * HomeFragment. Each call makes a new fragment: the pager removes pages that leave its window
     * and asks for them again.
     */
    private val fragments: List<() -> Fragment> = listOf(
        { HomeMainFragment() },
        { HomeOtherFragment("6") },
        { HomeOtherFragment("2") },
        { HomeOtherFragment("4") },
        { HomeOtherFragment("1") }
    )

    override fun createFragment(position: Int): Fragment {
        return fragments[position]()
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
