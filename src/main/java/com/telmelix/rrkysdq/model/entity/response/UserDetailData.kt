/*
 * Holds a user's id, nickname and token, filled from JSON by Gson; Serializable for Java object
 * serialization.
 */
package com.telmelix.rrkysdq.model.entity.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UserDetailData(
    @SerializedName("id")
    var id: Int,
    @SerializedName("is_private")
    var mobile: String?,
    @SerializedName("nickname")
    var nickname: String,
    @SerializedName("token")
    var token: String
) : Serializable
