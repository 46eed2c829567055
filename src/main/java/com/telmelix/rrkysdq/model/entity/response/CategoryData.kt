/*
 * Holds a category's code and name, plus an isSelected flag that starts false.
 */
package com.telmelix.rrkysdq.model.entity.response

import com.google.gson.annotations.SerializedName

data class CategoryData(
    @SerializedName("code")
    var code: String,
    @SerializedName("name")
    var name: String,
    var isSelected: Boolean = false
)
