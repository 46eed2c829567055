/*
 * Holds a reply that Gson parses, where each SerializedName maps a JSON key, such as status_code,
 * onto a Kotlin property.
 */
package com.lorlario.lamaiads.model

import com.google.gson.annotations.SerializedName

/**
 * No property has a default, so a Kotlin caller must pass all three.
 */
data class AnalysisResultData (
    /**
     * data
     */
    @SerializedName("data")
    var data: Boolean,
    /**
     * message
     */
    @SerializedName("message")
    var message: String,
    /**
     * status_code
     */
    @SerializedName("status_code")
    var statusCode: Int,

    )
