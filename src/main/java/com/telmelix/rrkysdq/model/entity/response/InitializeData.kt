/*
 * Carries the mod and contact strings from an initialize response.
 */
package com.telmelix.rrkysdq.model.entity.response

data class InitializeData(
    var mod:String,
    val contact:String
)
