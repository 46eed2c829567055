/*
 * Shows the about page: a title, the app's version name read from the package manager, and a back
 * button that closes the page.
 */
package com.telmelix.rrkysdq.view.page.about

import android.widget.ImageView
import android.widget.TextView
import com.telmelix.rrkysdq.R
import com.telmelix.rrkysdq.base.BaseActivity

/**
 * The app's name and version.
 */
class AboutActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_about

    override fun initView() {
        findViewById<TextView>(R.id.tv_title).text = getString(R.string.about_us)
        // Reads this app's own package info, so the text is the version label, a space, then the
        // installed versionName.
        findViewById<TextView>(R.id.value_version).text =
            getString(R.string.version) + " " + packageManager.getPackageInfo(packageName, 0).versionName
    }

    override fun initListeners() {
        findViewById<ImageView>(R.id.btn_back).setOnClickListener { finish() }
    }
}
