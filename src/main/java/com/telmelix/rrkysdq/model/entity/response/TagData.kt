/*
 * Pairs a tag title with an isSelected flag that defaults to false.
 */
package com.telmelix.rrkysdq.model.entity.response

data class TagData(
    var title: String,
    var isSelected: Boolean=false
)
