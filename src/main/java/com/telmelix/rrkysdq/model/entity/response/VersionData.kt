/*
 * App version details with a force flag; Serializable, without @SerializedName key overrides.
 */
package com.telmelix.rrkysdq.model.entity.response

import java.io.Serializable

data class VersionData(
    val website: String,
    var force: Boolean,
    val version: String,
    val description: String

) : Serializable
