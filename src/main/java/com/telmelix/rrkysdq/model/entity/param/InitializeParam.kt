package com.telmelix.rrkysdq.model.entity.param

/**
 * 应用初始化参数
 */

data class InitializeParam(
    val platform :String = "oppo"
)
