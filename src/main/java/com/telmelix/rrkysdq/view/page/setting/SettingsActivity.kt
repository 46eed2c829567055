/*
 * Settings screen that sends taps to login or user details, about, cache clearing and logout, and
 * shows how much disk space the image cache uses. initListeners points every clickable row at
 * onClick. initData starts a captcha request on the view model, hides logout when no session
 * exists and fills in the cache size. Clearing the cache and logging out both change state that
 * the screen then shows, either by measuring the size again or by finishing with a result.
 */
package com.telmelix.rrkysdq.view.page.setting

import account.LoginState
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.bumptech.glide.Glide
import com.telmelix.rrkysdq.R
import com.telmelix.rrkysdq.base.mvvm.BaseVMActivity
import com.telmelix.rrkysdq.model.entity.local.GlobalData
import com.telmelix.rrkysdq.view.page.about.AboutActivity
import com.telmelix.rrkysdq.view.page.login.LoginActivity
import com.telmelix.rrkysdq.view.page.user.UserMsgActivity
import com.telmelix.rrkysdq.view.widget.AlwaysMarqueeTextView
import util.MainThreadRunner
import java.io.File

class SettingsActivity : BaseVMActivity<SettingsViewModel>(), View.OnClickListener {

    override fun getLayoutId() = R.layout.activity_setting

    private val rootLayout by lazy { findViewById<ConstraintLayout>(R.id.root_layout) }
    private val guideline by lazy { findViewById<Guideline>(R.id.guideline) }
    private val backButton by lazy { findViewById<ImageView>(R.id.back_view) }
    private val titleView by lazy { findViewById<AlwaysMarqueeTextView>(R.id.title_view) }
    private val rightTextView by lazy { findViewById<TextView>(R.id.right_text_view) }
    private val rightIconView by lazy { findViewById<ImageView>(R.id.right_icon_view) }
    val aboutItem by lazy { findViewById<TextView>(R.id.about_view) }
    val loginItem by lazy { findViewById<TextView>(R.id.login_view) }
    val clearCacheItem by lazy { findViewById<TextView>(R.id.clear_cache_view) }
    val logoutItem by lazy { findViewById<TextView>(R.id.logout_view) }
    val cacheSizeView by lazy { findViewById<TextView>(R.id.cache_size_view) }

    override fun initListeners() {
        titleView.text = getString(R.string.settings)
        backButton.setOnClickListener(this)
        loginItem.setOnClickListener(this)
        aboutItem.setOnClickListener(this)
        clearCacheItem.setOnClickListener(this)
        logoutItem.setOnClickListener(this)
    }

    override fun initData() {
        viewModel.loadCaptcha()
        if (!LoginState.isLoggedIn()) {
            logoutItem.visibility = View.GONE
        }
        showCacheSize()
    }

    private fun showCacheSize() {
        val size = getImageCacheSize(this)
        // Integer division truncates to whole megabytes: 1,572,864 bytes gives 1572864/1024/1024 =
        // 1, shown as "1MB", and anything under 1,048,576 bytes shows "0MB".
        cacheSizeView.text = "${size/1024/1024}" + "MB"
    }


    private fun getImageCacheSize(context: Context): Long {
        // This is the directory name Glide uses by default for its internal disk cache under the
        // app cache dir; if the directory does not exist the size is 0.
        val glideCacheDir = File(context.cacheDir, "image_manager_disk_cache")
        return getFileSize(glideCacheDir)
    }

    /**
     * Sums sizes recursively: a plain file adds its length, a directory adds the total of its
     * children, and a path that does not exist adds 0.
     */
    private fun getFileSize(file: File): Long {
        var size: Long = 0
        if (file.exists()) {
            if (file.isDirectory) {
                val fileList = file.listFiles()
                for (subFile in fileList!!) {
                    size += getFileSize(subFile)
                }
            } else {
                size = file.length()
            }
        }
        return size
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back_view -> finish()
            R.id.login_view -> {
                // The same row leads to sign-in when no session exists and to the user's details
                // otherwise, checked at the moment of the tap.
                if (!LoginState.isLoggedIn()) {
                    startActivity(Intent(this, LoginActivity::class.java))
                } else {
                    startActivity(Intent(this, UserMsgActivity::class.java))
                }
            }

            R.id.about_view -> {
                startActivity(Intent(this, AboutActivity::class.java))
            }

            R.id.clear_cache_view -> {
                // The size label is refreshed through runOnMain only after clearDiskCache has
                // returned, so the new reading reflects the emptied directory.
                MainThreadRunner.launch {
                    Glide.get(applicationContext).clearDiskCache()
                    MainThreadRunner.runOnMain {
                        showCacheSize()
                    }
                }
            }


            R.id.logout_view -> {
                GlobalData.loginOut()
                // RESULT_OK tells an activity that started this one for a result that the session
                // has ended; finishing removes a screen that still shows logged-in options.
                setResult(Activity.RESULT_OK)
                finish()
            }

        }
    }
}
