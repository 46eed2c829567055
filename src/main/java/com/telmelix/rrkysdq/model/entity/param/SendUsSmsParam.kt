/*
 * Gson writes these fields as answer, captcha_id and mobile, and only captchaId differs from its
 * JSON name.
 */
package com.telmelix.rrkysdq.model.entity.param

import com.google.gson.annotations.SerializedName

data class SendUsSmsParam(
    @SerializedName("answer")
    var answer: String,

    @SerializedName("captcha_id")
    var captchaId: String,
    @SerializedName("mobile")
    var mobile: String,
)
