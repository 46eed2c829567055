/*
 * Pairs a request code, such as the search and follow constants below, with an optional extra
 * value.
 */
package com.telmelix.rrkysdq.model.entity.local

data class RequestException(var requestCode: Int, var extra: Any? = null)
{
    companion object{
        const val REQUEST_SEARCH_CONTENT = 1
        const val REQUEST_SEARCH_USER = 2
        const val REQUEST_FOLLOW_USER = 3
    }

}
