/*
 * Supplies a new HomeOtherAdapter on each call, so it can serve as a lazy initializer.
 */
package com.telmelix.rrkysdq.view.page.main

import com.telmelix.rrkysdq.view.page.main.home.other.HomeOtherAdapter

object AdapterFactory : () -> HomeOtherAdapter {
    override fun invoke(): HomeOtherAdapter {
        return HomeOtherAdapter();
    }
}
