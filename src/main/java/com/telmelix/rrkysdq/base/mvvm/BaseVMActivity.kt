package com.telmelix.rrkysdq.base.mvvm

import androidx.lifecycle.ViewModelProvider
import com.telmelix.rrkysdq.base.BaseActivity

/**
 * The view model is scoped to this activity and made on first use.
 */
abstract class BaseVMActivity<VM : AbsViewModel> : BaseActivity() {

    val viewModel: VM by lazy { ViewModelProvider(this)[viewModelClass<VM>()] }
}
