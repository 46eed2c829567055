/*
 * A consent dialog that back presses and outside taps can't cancel, so only its two buttons close
 * it. Each button dismisses the dialog first and then calls the listener, if one was set.
 */
package com.telmelix.rrkysdq.view.widget.common

import android.widget.TextView
import com.telmelix.rrkysdq.R
import com.telmelix.rrkysdq.base.BaseDialogFragment

/**
 * The consent dialog: the user agrees or disagrees, and can't dismiss it otherwise.
 */
class AuthorizationDialog : BaseDialogFragment() {

    /**
     * Stays null until setListener is called; until then a tap only dismisses the dialog.
     */
    private var listener: Listener? = null

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    override fun getLayoutId(): Int = R.layout.dialog_authorization

    override fun initView() {
        isCancelable = false
    }

    override fun initListeners() {
        findViewById<TextView>(R.id.btn_agree).setOnClickListener {
            dismiss()
            listener?.onConfirm()
        }
        findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
            dismiss()
            listener?.onCancel()
        }
    }

    interface Listener {
        fun onCancel()
        fun onConfirm()
    }
}
