/*
 * Carries one video entry's title, description, images, page link, tag and date, mapped by Gson
 * from JSON keys.
 */
package com.telmelix.rrkysdq.model.entity.response

import com.google.gson.annotations.SerializedName

/**
 * Unlike the user and version types, this is not Serializable; its showDate key is camelCase while
 * the others are snake_case.
 */
data class VideoData(
    @SerializedName("album_image_url_hover")
    var albumImageUrlHover: String,
    @SerializedName("contributors")
    var contributors: String,
    @SerializedName("description")
    var description: String,
    @SerializedName("entity_id")
    var entityId: Long,
    @SerializedName("image_cover")
    var imageCover: String,
    @SerializedName("page_url")
    var pageUrl: String,
    @SerializedName("showDate")
    var showDate: String,
    @SerializedName("tag")
    var tag: String,
    @SerializedName("title")
    var title: String
)
