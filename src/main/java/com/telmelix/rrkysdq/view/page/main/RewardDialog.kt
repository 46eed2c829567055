/*
 * A centered confirm/cancel dialog that reports the user's choice through resultListener. Confirm
 * passes true and cancel passes false, and either one then dismisses the dialog. initWindow makes
 * the window background transparent, dims what lies behind it and sizes the window from a
 * dimension resource.
 */
package com.telmelix.rrkysdq.view.page.main

import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.telmelix.rrkysdq.R
import com.telmelix.rrkysdq.base.BaseDialogFragment

class RewardDialog : BaseDialogFragment() {
    /**
     * When the listener is null, a choice only dismisses the dialog.
     */
    var resultListener: ((Boolean) -> Unit)? = null
    private val titleText: TextView by lazy { findViewById(R.id.title) }
    private val contentText: TextView by lazy { findViewById(R.id.content) }
    private val confirmLayout: LinearLayout by lazy { findViewById(R.id.confirm_layout) }
    private val cancelText: TextView by lazy { findViewById(R.id.cancel) }
    private val iconView: ImageView by lazy { findViewById(R.id.reward_icon) }

    override fun getLayoutId(): Int {
        return R.layout.dialog_normal
    }

    override fun initView() {

    }

    override fun initListeners() {
        // The listener runs before dismiss, so it is called while the dialog is still attached.
        confirmLayout.setOnClickListener {
            this.resultListener?.invoke(true)
            this.dismiss()
        }
        cancelText.setOnClickListener {
            this.resultListener?.invoke(false)
            this.dismiss()
        }
    }

    override fun initWindow(window: Window?) {
        // Requires a non-null window. A transparent background leaves only the layout's own
        // drawing visible.
        window!!.setBackgroundDrawable(
            ColorDrawable(
                requireContext().getColor(android.R.color.transparent)
            )
        )
        window.attributes.width = ScreenUtils.getScreenWidth()
        window.setFlags(
            WindowManager.LayoutParams.FLAG_DIM_BEHIND,
            WindowManager.LayoutParams.FLAG_DIM_BEHIND,
        )
        // 0.3 darkens the content behind the dialog by 30%.
        window.setDimAmount(0.3f)
        window.attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
        // This replaces the screen width set above, so the width that takes effect is
        // common_dialog_width.
        window.attributes.width =
            this.resources.getDimension(R.dimen.common_dialog_width).toInt()
        window.attributes.gravity = Gravity.CENTER
        // Closing by back press or by an outside touch does not call resultListener.
        this.isCancelable = true
    }

}
