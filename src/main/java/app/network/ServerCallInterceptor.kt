/*
 * Performs the last network step of a call: it writes the request headers and body on the chain's
 * exchange, reads the response headers and attaches the response body stream. For Expect:
 * 100-continue it reads headers before sending the body. It skips an interim 100 response and
 * gives a WebSocket 101 upgrade an empty body. The chain must be an InterceptorChainImpl with a
 * non-null exchange. The connection is barred from new exchanges when a 100-continue expectation
 * fails on a non-multiplexed connection, or when either side sends Connection: close.
 */
package app.network

import java.net.ProtocolException
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.EMPTY_RESPONSE
import okhttp3.internal.http.HttpMethod
import okio.buffer

class ServerCallInterceptor(val forWebSocket: Boolean) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // Smart cast only; a chain of any other type throws ClassCastException here.
        chain as InterceptorChainImpl
        val exchange = chain.exchange()!!
        val request = chain.currentRequest()
        val requestBody = request.body
        // Taken before the headers are written, so sentRequestAtMillis covers the whole send.
        val sentRequestMillis = System.currentTimeMillis()

        exchange.writeRequestHeaders(request)

        // Stays true while responseHeadersStart has not yet been reported, so the event fires at
        // most once on each path.
        var invokeStartEvent: Boolean
        var responseBuilder: Response.Builder? = null
        if (HttpMethod.permitsRequestBody(request.method) && requestBody != null) {
            // 如果Expect: 100-continue由我们处理，就告诉服务器并继续。
            if ("100-continue".equals(request.header("Expect"), ignoreCase = true)) {
                exchange.flushRequest()
                // With true, a 100 Continue reply gives null and the body is then sent; any other
                // status gives a builder and the body is skipped.
                responseBuilder = exchange.readResponseHeaders(true)
                exchange.responseHeadersStart()
                invokeStartEvent = false
            } else {
                invokeStartEvent = true
            }

            if (responseBuilder == null) {
                if (requestBody.isDuplex()) {
                    // 准备双工请求体。
                    exchange.flushRequest()
                    // The duplex sink is left open because the body keeps writing after this
                    // returns, which is also why finishRequest is skipped below.
                    val sink = exchange.createRequestBody(request, true).buffer()
                    requestBody.writeTo(sink)
                } else {
                    // 写入请求体。
                    val sink = exchange.createRequestBody(request, false).buffer()
                    requestBody.writeTo(sink)
                    sink.close()
                }
            } else {
                // 未满足 100-continue 预期，不发送请求体；非多路复用的连接不再复用。
                exchange.noRequestBody()
                if (!exchange.connection().isMultiplexed()) {
                    exchange.noNewExchangesOnConnection()
                }
            }
        } else {
            exchange.noRequestBody()
            invokeStartEvent = true
        }

        if (requestBody == null || !requestBody.isDuplex()) {
            exchange.finishRequest()
        }
        if (responseBuilder == null) {
            responseBuilder = exchange.readResponseHeaders(false)!!
            if (invokeStartEvent) {
                exchange.responseHeadersStart()
                invokeStartEvent = false
            }
        }

        var response = responseBuilder
            .request(request)
            .handshake(exchange.connection().handshake())
            .sentRequestAtMillis(sentRequestMillis)
            .receivedResponseAtMillis(System.currentTimeMillis())
            .build()
        // Example: a server sends 100 without being asked, so the first read returns code 100 and
        // the headers are read again for the real response.
        var code = response.code
        if (code == 100) { // 服务器在响应主体之前发送的100-continue。寻找实际的响应。
            responseBuilder = exchange.readResponseHeaders(false)!!
            if (invokeStartEvent) {
                exchange.responseHeadersStart()
            }
            response = responseBuilder
                .request(request)
                .handshake(exchange.connection().handshake())
                .sentRequestAtMillis(sentRequestMillis)
                .receivedResponseAtMillis(System.currentTimeMillis())
                .build()
            code = response.code
        }
        exchange.responseHeadersEnd(response)

        val result =
            if (forWebSocket && code == 101) { // 连接被用来处理一个HTTP协商,不留下一个body。
                response.newBuilder()
                    .body(EMPTY_RESPONSE)
                    .build()
            } else {
                response.newBuilder()
                    .body(exchange.openResponseBody(response))
                    .build()
            }
        // A close request from either the request or the response stops this connection being
        // reused.
        if ("close" .equals(
                result.request.header("Connection"),
                ignoreCase = true
            ) || "close" .equals(result.header("Connection"), ignoreCase = true)
        ) {
            exchange.noNewExchangesOnConnection()
        }
        // A 204 or 205 must carry no body; a missing body counts as -1 and passes.
        if ((code == 204 || code == 205) && (result.body?.contentLength() ?: -1L) > 0) {
            throw ProtocolException(
                /* message = */ "HTTP $code had non-zero Content-Length: ${result.body?.contentLength()}"
            )
        }
        return result
    }
}
