/*
 * Shows the user's nickname and gender and handles back, gender change, logout and account
 * cancellation. Clicks go through onClick by view id, and logout and cancellation each ask for
 * confirmation first. Logout clears login locally and returns RESULT_OK at once. Cancellation
 * calls the view model and waits for statusLiveData, which finishes the page with RESULT_OK on
 * success, or shows the error and hides the loading indicator on failure. Gender changes go
 * through SexDialog, which saves the value itself and reports it back to update sexText.
 */
package com.telmelix.rrkysdq.view.page.user

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import app.settings.AppSettings
import com.telmelix.rrkysdq.R
import com.telmelix.rrkysdq.base.BaseActivity
import com.telmelix.rrkysdq.base.mvvm.BaseVMActivity
import com.telmelix.rrkysdq.model.entity.local.GlobalData
import com.telmelix.rrkysdq.model.entity.local.StatusBack
import com.telmelix.rrkysdq.view.widget.AlwaysMarqueeTextView

/**
 * 用户信息页
 */
class UserMsgActivity : BaseVMActivity<UserMsgViewModel>(), View.OnClickListener {
    val rootLayout by lazy {
        findViewById<ConstraintLayout>(R.id.root_layout)
    }
    val guideline by lazy {
        findViewById<Guideline>(R.id.guideline)
    }

    private val backButton by lazy {
        findViewById<ImageView>(R.id.btn_back)
    }
    private val titleText by lazy {
        findViewById<AlwaysMarqueeTextView>(R.id.title_image)
    }

    val summaryText by lazy {
        findViewById<TextView>(R.id.card_summary_text)
    }
    private val avatarImage by lazy {
        findViewById<ImageView>(R.id.tv_avatar)
    }

    val labelText by lazy {
        findViewById<TextView>(R.id.tv_label)
    }

    val labelTwoText by lazy {
        findViewById<TextView>(R.id.tv_label_two)
    }

    val nicknameText by lazy {
        findViewById<TextView>(R.id.tv_nickname)
    }

    val labelThreeText by lazy {
        findViewById<TextView>(R.id.tv_label_three)
    }

    val sexText by lazy {
        findViewById<TextView>(R.id.tv_sex)
    }

    val cancelAccountButton by lazy {
        findViewById<TextView>(R.id.tv_cancel_account)
    }

    private fun showSexDialog() {
        val sexDialog = SexDialog()

        sexDialog.showNow(supportFragmentManager, "SexDialog")

        // Attaching the callback after showNow still works because SexDialog reads it only when
        // confirm is tapped.
        sexDialog.setSelectionCallback { sex ->
            sexText.text = sex
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_back -> {
                finish()
            }

            // tv_logout has no lazy field; its listener is set directly in initView.
            R.id.tv_logout -> {
                showConfirmDialog(
                    getString(R.string.are_you_sure_quit_app),
                    getString(R.string.app_remind_tips),
                    getString(R.string.cancel),
                    getString(R.string.checkout),
                    object : BaseActivity.ConfirmListener {
                        override fun onCancel() {

                        }

                        override fun onConfirm() {
                            GlobalData.loginOut()
                            // Returns the same RESULT_OK that a successful account cancellation
                            // returns.
                            setResult(RESULT_OK)
                            finish()
                        }
                    }
                )
            }

            R.id.tv_sex -> {
                showSexDialog()
            }

            R.id.tv_cancel_account -> {
                showConfirmDialog(
                    getString(R.string.are_you_sure_cancel_account),
                    getString(R.string.cancel_account_tips),
                    getString(R.string.cancel),
                    getString(R.string.checkout),
                    object : BaseActivity.ConfirmListener {
                        override fun onCancel() {

                        }

                        override fun onConfirm() {

                            // The request starts before the loading indicator shows. The indicator
                            // is dismissed only on the error path, since success finishes the
                            // page.
                            viewModel.cancelAccount()
                            showLoading()
                        }
                    }
                )
            }
        }
    }

    /**
     * Codes come from UserMsgViewModel. CANCEL_USER_SUCCESS means the account was cancelled and
     * login was already cleared; CANCEL_USER_ERROR means failure, with the error message in extra.
     * Other codes are ignored.
     */
    override fun observeData() {
        viewModel.statusLiveData.observe(this) {
            when (it.status) {
                StatusBack.CANCEL_USER_SUCCESS -> {
                    setResult(RESULT_OK)
                    finish()
                }

                StatusBack.CANCEL_USER_ERROR -> {
                    showToast(it.extra.toString())
                    dismissLoading()
                }
            }
        }
    }

    override fun initView() {
        titleText.text = getString(R.string.user_message)
        backButton.setOnClickListener(this)
        sexText.setOnClickListener(this)
        cancelAccountButton.setOnClickListener(this)
        findViewById<TextView>(R.id.tv_logout).setOnClickListener(this)
        // If userDetailData is null, the text is set to null, which a TextView shows as empty.
        nicknameText.text = GlobalData.userDetailData?.nickname
        // Reads the value SexDialog saves on confirm, so it matches what the dialog last stored.
        sexText.text = AppSettings.sex
    }

    override fun getLayoutId(): Int {
        return R.layout.av_user_message
    }

}
