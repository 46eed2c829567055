/*
 * Describes the JSON for one video's details, which Gson fills by matching each property to its
 * SerializedName key. Each entry in recommends is parsed as another VideoDetailData, so
 * recommendations can nest as deep as the response goes.
 */
package com.telmelix.rrkysdq.model.entity.response

import com.google.gson.annotations.SerializedName

data class VideoDetailData(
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
    @SerializedName("recommends")
    var recommends: List<VideoDetailData>,
    @SerializedName("showDate")
    var showDate: String,
    @SerializedName("tag")
    var tag: String,
    @SerializedName("title")
    var title: String
) {
    /**
     * Uses the same keys as the outer class plus sns_score, which may be null. Because recommends
     * is Any?, Gson keeps any nested JSON there as generic maps, lists or primitives.
     */
    data class Recommend(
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
        @SerializedName("recommends")
        var recommends: Any?,
        @SerializedName("showDate")
        var showDate: String,
        @SerializedName("sns_score")
        var snsScore: Double?,
        @SerializedName("tag")
        var tag: String,
        @SerializedName("title")
        var title: String
    )
}
