/*
 * Shows a bottom sheet for picking a gender. It preselects the saved value and keeps the male and
 * female buttons from being selected together. On confirm it saves the choice to AppSettings.sex
 * and passes it to the callback given to setSelectionCallback.
 */
package com.telmelix.rrkysdq.view.page.user

import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import app.settings.AppSettings
import com.blankj.utilcode.util.ScreenUtils
import com.telmelix.rrkysdq.R
import com.telmelix.rrkysdq.base.BaseDialogFragment

/**
 * 性别选择弹窗
 */
class SexDialog : BaseDialogFragment() {

    /**
     * Null until setSelectionCallback is called; invoked only from a confirm with a valid gender.
     */
    private var selectionCallback: ((String) -> Unit)? = null
    private val cancelButton by lazy { findViewById<TextView>(R.id.tv_cancel) }
    private val confirmButton by lazy { findViewById<TextView>(R.id.tv_confirm) }
    private val maleButton by lazy { findViewById<TextView>(R.id.tv_male) }
    private val femaleButton by lazy { findViewById<TextView>(R.id.tv_female) }
    /**
     * Set only by selectMale or selectFemale. The preselection in initData does not set it, so
     * confirming without a tap leaves it empty and nothing is saved.
     */
    var gender: String = ""

    override fun initData() {
        val sex: String = AppSettings.sex
        // Any stored value other than these two leaves both buttons unselected.
        if (sex == "男") {
            maleButton.isSelected = true
        } else if (sex == "女") {
            femaleButton.isSelected = true
        }
    }

    override fun initListeners() {
        cancelButton.setOnClickListener { onCancelClick(it) }
        confirmButton.setOnClickListener { onConfirmClick(it) }
        maleButton.setOnClickListener { onMaleClick(it) }
        femaleButton.setOnClickListener { onFemaleClick(it) }
    }

    override fun initWindow(window: Window?) {
        window!!.setBackgroundDrawable(ColorDrawable(requireContext().getColor(android.R.color.transparent)))
        window.attributes.width = ScreenUtils.getScreenWidth()
        window.setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        window.setDimAmount(0.3f)
        window.attributes.height =
            resources.getDimension(R.dimen.dp_120).toInt()
        // This later assignment overrides the screen width set above. The sheet therefore spans
        // the parent, is 120 dp high, is pinned to the bottom and dims what is behind it by 0.3.
        window.attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        window.attributes.gravity = Gravity.BOTTOM
        isCancelable = true
    }

    override fun getLayoutId(): Int {
        return R.layout.av_sex_dialog
    }

    fun setSelectionCallback(callBack: (String) -> Unit) {
        selectionCallback = callBack
    }

    private fun selectMale() {
        gender = "男"
        maleButton.isSelected = true
        femaleButton.isSelected = false
    }

    private fun selectFemale() {
        gender = "女"
        maleButton.isSelected = false
        femaleButton.isSelected = true
    }

    protected fun onCancelClick(view: View) {
        dismiss()
    }

    protected fun onConfirmClick(view: View) {
        // An empty or any other value skips both saving and the callback, but the dialog still
        // dismisses.
        if (gender == "男" || gender == "女") {
            AppSettings.sex = gender
            selectionCallback?.invoke(gender)
        }
        dismiss()
    }

    protected fun onMaleClick(view: View) {
        selectMale()
    }

    protected fun onFemaleClick(view: View) {
        selectFemale()
    }
}
