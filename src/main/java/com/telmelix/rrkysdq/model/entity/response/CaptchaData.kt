/*
 * Holds a captcha's id and its image string, as read from a response.
 */
package com.telmelix.rrkysdq.model.entity.response

data class CaptchaData(
    val captcha_id: String,
    val image: String
)
