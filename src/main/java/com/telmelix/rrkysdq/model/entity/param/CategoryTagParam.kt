/*
 * Request body that holds only a category code string and has no default.
 */
package com.telmelix.rrkysdq.model.entity.param

data class CategoryTagParam(
    val code :String
)
