/*
 * Holds a HomeFragment, a selected flag, and a tag built from creation time.
 */
package com.telmelix.rrkysdq.model.entity.bean

import com.telmelix.rrkysdq.view.page.main.home.HomeFragment

data class FragmentPagerData(

        var isSelected: Boolean = false,
        var fragment: HomeFragment? = null,
        var tag: String = "tag${System.currentTimeMillis()}"

)
