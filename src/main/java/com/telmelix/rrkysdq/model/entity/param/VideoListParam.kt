package com.telmelix.rrkysdq.model.entity.param

/**
 * 视频搜索参数
 */
data class VideoListParam (
    /*导航ID*/
    var code: String? = null,
    /*页码*/
    var page: Int,
    /*数量*/
    var size: Int,
    /*视频名字*/
    var title: String? = null,
    /*排序*/
    var ordered: String? = null,
    /*类型*/
    var type: String? = null,
    /*地区*/
    var area: String? = null,
    /*年代*/
    var year: String? = null
        )
