/*
 * Gives every activity a fixed setup order and shared helpers for a toast, a loading dialog and a
 * confirm dialog. Subclasses supply the layout and override only the hooks they need. The hooks
 * run after setContentView, so views looked up inside them already exist.
 */
package com.telmelix.rrkysdq.base

import android.app.Dialog
import android.os.Bundle
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

/**
 * Sets the layout from getLayoutId(), then runs the hooks in order: initView, initListeners,
 * initData, observeData, loadData.
 */
abstract class BaseActivity : AppCompatActivity() {

    private var loadingDialog: Dialog? = null

    abstract fun getLayoutId(): Int

    open fun initView() {}

    open fun initListeners() {}

    open fun initData() {}

    open fun observeData() {}

    open fun loadData() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before all hooks, so findViewById in initView returns views from this layout; lazy
        // view fields in subclasses depend on this order.
        setContentView(getLayoutId())
        initView()
        initListeners()
        initData()
        observeData()
        loadData()
    }

    fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * One progress dialog per activity, which the user can't cancel; dismissLoading hides it.
     */
    fun showLoading() {
        // The first call builds the dialog and stores it; later calls show that same dialog again.
        val dialog = loadingDialog ?: Dialog(this).apply {
            setContentView(ProgressBar(context))
            setCancelable(false)
        }
        loadingDialog = dialog
        dialog.show()
    }

    fun dismissLoading() {
        loadingDialog?.dismiss()
    }

    fun showConfirmDialog(
        title: String,
        message: String,
        cancel: String,
        confirm: String,
        listener: ConfirmListener
    ) {
        // Each button runs its listener method and then closes the dialog. Closing the dialog with
        // back or an outside tap runs neither method, since no cancel listener is set.
        AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(message)
            .setNegativeButton(cancel) { _, _ -> listener.onCancel() }
            .setPositiveButton(confirm) { _, _ -> listener.onConfirm() }
            .show()
    }

    override fun onDestroy() {
        // Closes a loading dialog that is still showing together with its activity.
        dismissLoading()
        super.onDestroy()
    }

    interface ConfirmListener {
        fun onCancel()
        fun onConfirm()
    }
}
