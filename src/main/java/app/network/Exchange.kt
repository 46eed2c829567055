package app.network

import java.net.ProtocolException
import okhttp3.Headers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.Sink
import okio.Timeout

/**
 * One request and its response, written and read as HTTP/1.1 over the connection.
 */
class Exchange(private val connection: HttpConnection) {

    private val sink = connection.sink
    private val source = connection.source
    private var requestDone = false

    /**
     * When the response headers began to arrive and when they were read, for timing.
     */
    var responseHeadersStartMillis = 0L
        private set
    var responseHeadersEndMillis = 0L
        private set

    fun connection(): HttpConnection = connection

    /**
     * Writes the request line and headers; Host and the body's type and length are added when the
     * request lacks them, and a body of unknown length is sent chunked.
     */
    fun writeRequestHeaders(request: Request) {
        val url = request.url
        val target = url.encodedPath + (url.encodedQuery?.let { "?$it" } ?: "")
        val headers = request.headers.newBuilder()
        if (request.header("Host") == null) headers["Host"] = "${url.host}:${url.port}"
        request.body?.let { body ->
            val contentType = body.contentType()
            if (contentType != null && request.header("Content-Type") == null) {
                headers["Content-Type"] = contentType.toString()
            }
            val length = body.contentLength()
            if (length != -1L) headers["Content-Length"] = length.toString()
            else headers["Transfer-Encoding"] = "chunked"
        }
        sink.writeUtf8("${request.method} $target HTTP/1.1\r\n")
        for ((name, value) in headers.build()) sink.writeUtf8("$name: $value\r\n")
        sink.writeUtf8("\r\n")
    }

    fun flushRequest() {
        sink.flush()
    }

    /**
     * A sink for the request body; closing it ends the body.
     */
    fun createRequestBody(request: Request, duplex: Boolean): Sink {
        check(!requestDone) { "the request is already finished" }
        return BodySink(request.body?.contentLength() == -1L)
    }

    fun noRequestBody() {
        requestDone = true
    }

    fun finishRequest() {
        sink.flush()
        requestDone = true
    }

    /**
     * Reads a status line and its headers. With expectContinue, a 100 answer gives null: the body
     * is to be sent.
     */
    fun readResponseHeaders(expectContinue: Boolean): Response.Builder? {
        val statusLine = source.readUtf8LineStrict()
        val parts = statusLine.split(' ', limit = 3)
        val code = parts.getOrNull(1)?.toIntOrNull()
            ?: throw ProtocolException("Unexpected status line: $statusLine")
        val headers = Headers.Builder()
        while (true) {
            val line = source.readUtf8LineStrict()
            if (line.isEmpty()) break
            headers.add(line)
        }
        if (expectContinue && code == 100) return null
        return Response.Builder()
            .protocol(Protocol.get(parts[0].lowercase()))
            .code(code)
            .message(parts.getOrElse(2) { "" })
            .headers(headers.build())
    }

    fun responseHeadersStart() {
        responseHeadersStartMillis = System.currentTimeMillis()
    }

    fun responseHeadersEnd(response: Response) {
        responseHeadersEndMillis = response.receivedResponseAtMillis
    }

    fun noNewExchangesOnConnection() {
        connection.noNewExchanges = true
    }

    /**
     * The response body, read from the connection when first asked for: a Content-Length body,
     * a chunked one, or one that lasts until the server closes the connection.
     */
    fun openResponseBody(response: Response): ResponseBody {
        val chunked = "chunked".equals(response.header("Transfer-Encoding"), ignoreCase = true)
        val length = when {
            !promisesBody(response) -> 0L
            chunked -> -1L
            else -> response.header("Content-Length")?.toLongOrNull() ?: -1L
        }
        val contentType = response.header("Content-Type")?.toMediaTypeOrNull()
        val body by lazy {
            Buffer().also {
                when {
                    length >= 0 -> source.readFully(it, length)
                    chunked -> readChunks(it)
                    else -> {
                        source.readAll(it)
                        connection.noNewExchanges = true
                    }
                }
            }
        }
        return object : ResponseBody() {
            override fun contentType() = contentType
            override fun contentLength() = length
            override fun source(): BufferedSource = body
        }
    }

    private fun promisesBody(response: Response): Boolean {
        if (response.request.method == "HEAD") return false
        val code = response.code
        if ((code < 100 || code >= 200) && code != 204 && code != 304) return true
        return response.header("Content-Length") != null ||
            "chunked".equals(response.header("Transfer-Encoding"), ignoreCase = true)
    }

    private fun readChunks(into: Buffer) {
        while (true) {
            val size = source.readUtf8LineStrict().substringBefore(';').trim().toLong(16)
            if (size == 0L) {
                while (source.readUtf8LineStrict().isNotEmpty()) continue
                return
            }
            source.readFully(into, size)
            source.readUtf8LineStrict()
        }
    }

    private inner class BodySink(private val chunked: Boolean) : Sink {
        override fun write(source: Buffer, byteCount: Long) {
            if (byteCount == 0L) return
            if (chunked) sink.writeHexadecimalUnsignedLong(byteCount).writeUtf8("\r\n")
            sink.write(source, byteCount)
            if (chunked) sink.writeUtf8("\r\n")
        }

        override fun flush() = sink.flush()

        override fun timeout(): Timeout = sink.timeout()

        override fun close() {
            if (chunked) sink.writeUtf8("0\r\n\r\n")
            sink.flush()
        }
    }
}
