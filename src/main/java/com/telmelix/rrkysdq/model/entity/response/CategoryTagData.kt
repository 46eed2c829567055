/*
 * Holds a named tag group and the list of tag strings in it.
 */
package com.telmelix.rrkysdq.model.entity.response

import com.google.gson.annotations.SerializedName

data class CategoryTagData(
    @SerializedName("group")
    var group: String,
    @SerializedName("tags")
    var tags: List<String>
)
