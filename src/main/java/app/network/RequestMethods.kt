package app.network

object RequestMethods {
    /**
     * GET and HEAD requests carry no body; every other method may.
     */
    fun permitsRequestBody(method: String): Boolean = !(method == "GET" || method == "HEAD")
}
