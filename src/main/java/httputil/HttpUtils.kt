package httputil

import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody

object HttpUtils {
    /**
     * A body of no bytes, for responses that carry none.
     */
    @JvmField
    val EMPTY_RESPONSE: ResponseBody = ByteArray(0).toResponseBody()
}
