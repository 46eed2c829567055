package com.lorlario.lamaiads.model

/* 广告数据上报参数 */
data class AnalysisParam(
        var event_code: String = "ACTIVE",
        var app_key: String = "",
        val android_id: String? = "",
        val imei: String? = "",
        val oaid: String? = "",
        val order_no: String? = "",
        val amount: Int = 0

)
