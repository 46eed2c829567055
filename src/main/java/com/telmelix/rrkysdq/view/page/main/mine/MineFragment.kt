/*
 * Shows the user's account tab inside MainActivity and sends its taps to other screens. Views are
 * found lazily by id, and initListeners makes this fragment the one click handler for all of them.
 * onClick then branches on the view id. The profile and message entries check LoginState and send
 * logged-out users to LoginActivity instead. onResume repaints the header from that same state
 * each time the tab comes back.
 */
package com.telmelix.rrkysdq.view.page.main.mine

import account.LoginState
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.telmelix.rrkysdq.R
import com.telmelix.rrkysdq.RRKApplication
import com.telmelix.rrkysdq.base.mvvm.BaseVMFragment
import com.telmelix.rrkysdq.view.page.about.AboutActivity
import com.telmelix.rrkysdq.view.page.feedback.FeedBackActivity
import com.telmelix.rrkysdq.view.page.login.LoginActivity
import com.telmelix.rrkysdq.view.page.main.MainActivity
import com.telmelix.rrkysdq.view.page.main.MainViewModel
import com.telmelix.rrkysdq.view.page.message.MessageActivity
import com.telmelix.rrkysdq.view.page.setting.SettingsActivity
import com.telmelix.rrkysdq.view.page.user.UserMsgActivity
import helper.AdHelper
import helper.UserHelper
import prompt.PromptHelper

/**
 * 用户
 */
class MineFragment : BaseVMFragment<MainViewModel>(), View.OnClickListener {

    /**
     * The cast runs on every access, so it throws if the fragment is detached or hosted by a
     * different activity. Every Intent and ad call here uses it as the context.
     */
    private val mainActivity: MainActivity
        get() = activity as MainActivity

    /**
     * Each lazy lookup keeps its first findViewById result, so these views should only be touched
     * once the layout from getLayoutId is in place.
     */
    val headerImage by lazy {
        findViewById<ImageView>(R.id.img_mine_header)
    }

    val headerName by lazy {
        findViewById<TextView>(R.id.tv_mine_account)
    }

    val headerMessage by lazy {
        findViewById<ImageView>(R.id.img_mine_message)
    }

    private val headerSetting by lazy {
        findViewById<ImageView>(R.id.img_mine_settings)
    }

    private val userMessage by lazy {
        findViewById<LinearLayout>(R.id.user_message)
    }

    val feedBack by lazy {
        findViewById<TextView>(R.id.tv_feed_back)
    }

    val about by lazy {
        findViewById<TextView>(R.id.tv_mine_about)
    }

    val invite by lazy {
        findViewById<TextView>(R.id.tv_invite)
    }

    val mineBanner by lazy{
        findViewById<FrameLayout>(R.id.mine_banner)
    }

    override fun getLayoutId(): Int  = R.layout.fragment_mine

    /**
     * The banner is filled into the mineBanner container, with the host activity passed as the
     * context for AdHelper.
     */
    override fun initAdBanner() {
        super.initAdBanner()
        //显示广告
        AdHelper.showBanner(mainActivity,mineBanner)
    }

    override fun initListeners() {
        headerImage.setOnClickListener(this)
        headerName.setOnClickListener(this)
        headerMessage.setOnClickListener(this)
        headerSetting.setOnClickListener(this)
        feedBack.setOnClickListener(this)
        about.setOnClickListener(this)
        invite.setOnClickListener(this)
    }

    override fun initViewModel() {
        // The provider is scoped to the activity, not the fragment. This gives the tab the same
        // MainViewModel instance as MainActivity and any other fragment using that owner.
        viewModel = ViewModelProvider(mainActivity)[MainViewModel::class.java]
    }

    override fun onClick(view: View?) {
        // A null view, or an id not listed here, falls through and does nothing.
        when (view?.id) {
            // The header image and the account name behave the same way: logged-in users go to
            // their profile page, and everyone else goes to the login page.
            R.id.img_mine_header -> {
                if (LoginState.isLoggedIn()) {
                    startActivity(Intent(mainActivity, UserMsgActivity::class.java))
                }
                else
                    startActivity(Intent(mainActivity, LoginActivity::class.java))
            }
            R.id.tv_mine_account -> {
                if (LoginState.isLoggedIn()) {
                    startActivity(Intent(mainActivity, UserMsgActivity::class.java))
                }
                else
                    startActivity(Intent(mainActivity, LoginActivity::class.java))
            }
            // Messages are gated by login as well, while settings, feedback and about below open
            // with no login check.
            R.id.img_mine_message -> {
                if(LoginState.isLoggedIn())
                    startActivity(Intent(mainActivity,MessageActivity::class.java))
                else
                    startActivity(Intent(mainActivity, LoginActivity::class.java))
            }
            R.id.img_mine_settings -> {
                startActivity(Intent(mainActivity,SettingsActivity::class.java))
            }
            R.id.tv_feed_back -> {
                startActivity(Intent(mainActivity,FeedBackActivity::class.java))
            }
            R.id.tv_mine_about -> {
                startActivity(Intent(mainActivity,AboutActivity::class.java))
            }

            R.id.tv_invite->{
                // A rewarded video is played only when UserHelper reports one ready for this
                // activity. Otherwise PromptHelper shows its prompt instead.
                if (UserHelper.isRewardAdReady(mainActivity)) {
                    // If adManager is null, nothing is shown and no prompt appears. The
                    // completion callback is empty.
                    RRKApplication.adManager?.showRewardVideo(requireActivity()) {
                    }
                } else {
                    PromptHelper.show(requireActivity())
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so returning from LoginActivity or the settings page shows
        // the current login state without a separate callback.
        if(LoginState.isLoggedIn()){
            headerName.text = getString(R.string.mine_login)
            headerImage.setImageResource(R.drawable.default_user_header)
        }else{
            headerName.text = getString(R.string.mine_no_login)
            headerImage.setImageResource(R.drawable.header_default)
        }
    }
}
