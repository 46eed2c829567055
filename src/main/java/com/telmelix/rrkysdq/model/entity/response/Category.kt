/*
 * Pairs a category's code and name with the list of videos in that category, read by Gson from the
 * "category" and "videos" keys; cardPosition defaults to 0.
 */
package com.telmelix.rrkysdq.model.entity.response

import com.google.gson.annotations.SerializedName

data class Category(
    @SerializedName("category")
    var category: TitleBean,
    @SerializedName("videos")
    var videos: List<VideoData>,
    var cardPosition: Int = 0
) {
    data class TitleBean(
        @SerializedName("code")
        var code: String,
        @SerializedName("name")
        var name: String
    )
}
