package com.telmelix.rrkysdq.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment

/**
 * Inflates getLayoutId(), then runs initView, initListeners and initData. initWindow gets the
 * dialog's window before it is shown.
 */
abstract class BaseDialogFragment : DialogFragment() {

    abstract fun getLayoutId(): Int

    open fun initView() {}

    open fun initListeners() {}

    open fun initData() {}

    open fun initWindow(window: Window?) {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListeners()
        initData()
    }

    override fun onStart() {
        // Before super.onStart(), which shows the dialog, so the window takes these attributes.
        initWindow(dialog?.window)
        super.onStart()
    }

    fun <T : View> findViewById(id: Int): T = requireView().findViewById(id)
}
