/*
 * Sends a GET for the privacy page and a JSON POST for a video list to the host and port of
 * CommonRepository.BASE_URL. Each request goes straight to ServerCallInterceptor on a fresh
 * socket, and the method, path, status and body are printed. A server must already listen there,
 * or the Socket constructor throws.
 */
package example

import app.network.Exchange
import app.network.HttpConnection
import app.network.InterceptorChainImpl
import app.network.ServerCallInterceptor
import com.telmelix.rrkysdq.model.source.remote.CommonRepository
import java.net.Socket
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The README's example: a GET and a POST through ServerCallInterceptor to the running API stand-in.
 */
fun main() {
    val base = CommonRepository.BASE_URL.toHttpUrl()
    val requests = listOf(
        Request.Builder().url(base.resolve("page/privacy")!!).build(),
        Request.Builder().url(base.resolve("api/video/list")!!)
            .post("""{"code":"1","page":1,"size":2}""".toRequestBody("application/json".toMediaType()))
            .build()
    )
    for (request in requests) {
        val connection = HttpConnection(Socket(base.host, base.port))
        val response = ServerCallInterceptor(false).intercept(InterceptorChainImpl(request, Exchange(connection)))
        println("${request.method} ${request.url.encodedPath} -> ${response.code} ${response.message}")
        println(response.body!!.string())
        // Each request gets its own connection, closed only after its body has been printed.
        connection.socket.close()
    }
}
