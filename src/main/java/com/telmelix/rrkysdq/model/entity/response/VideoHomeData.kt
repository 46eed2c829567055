/*
 * Holds two Gson-parsed lists from the banners and categories keys, typed VideoData and Category.
 */
package com.telmelix.rrkysdq.model.entity.response

import com.google.gson.annotations.SerializedName

data class VideoHomeData(
    @SerializedName("banners")
    var banners: List<VideoData>,
    @SerializedName("categories")
    var categories: List<Category>
)
