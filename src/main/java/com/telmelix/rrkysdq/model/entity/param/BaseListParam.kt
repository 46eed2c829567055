/*
 * Open base for paged list requests. By default it asks for page 1 with 10 items per page.
 */
package com.telmelix.rrkysdq.model.entity.param

open class BaseListParam (
    var page_size :Int = 10,
    var page :Int = 1

    )
