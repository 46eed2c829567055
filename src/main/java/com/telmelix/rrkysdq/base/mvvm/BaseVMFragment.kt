package com.telmelix.rrkysdq.base.mvvm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Inflates getLayoutId(), then runs initViewModel, initView, initListeners, initData, loadData and
 * initAdBanner. By default the view model is scoped to the fragment itself; a fragment that shares
 * its activity's overrides initViewModel.
 */
abstract class BaseVMFragment<VM : AbsViewModel> : Fragment() {

    lateinit var viewModel: VM

    abstract fun getLayoutId(): Int

    open fun initViewModel() {
        viewModel = ViewModelProvider(this)[viewModelClass<VM>()]
    }

    open fun initView() {}

    open fun initListeners() {}

    open fun initData() {}

    open fun loadData() {}

    open fun initAdBanner() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        initView()
        initListeners()
        initData()
        loadData()
        initAdBanner()
    }

    fun <T : View> findViewById(id: Int): T = requireView().findViewById(id)

    fun showMessage(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }
}
