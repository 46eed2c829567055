/*
 * Request body that names one video by its numeric entity_id.
 */
package com.telmelix.rrkysdq.model.entity.param

data class VideoDetailParam(
    val entity_id :Long
)
