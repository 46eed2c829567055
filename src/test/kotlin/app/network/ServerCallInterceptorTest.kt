/*
 * Tests ServerCallInterceptor over real loopback sockets. Each test starts a one-connection server
 * whose script writes a raw HTTP response. It then wraps a client HttpConnection in an Exchange
 * and an InterceptorChainImpl and runs the interceptor once. The assertions check the returned
 * Response and the connection's noNewExchanges flag. The server thread hands the request head it
 * read back to the test through a CompletableFuture.
 */
package app.network

import java.net.ProtocolException
import java.net.ServerSocket
import java.net.Socket
import java.net.SocketTimeoutException
import java.util.concurrent.CompletableFuture
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.BufferedSink
import okio.BufferedSource
import okio.buffer
import okio.sink
import okio.source
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ServerCallInterceptorTest {

    private class Server(val port: Int, val requestHead: CompletableFuture<List<String>>)

    /**
     * A one-connection server on loopback: it reads the request head, then lets the script answer.
     */
    private fun serve(script: (head: List<String>, source: BufferedSource, sink: BufferedSink) -> Unit): Server {
        /**
         * Port 0 lets the system pick a free port, and localPort then tells the client where to
         * connect.
         */
        val socket = ServerSocket(0)
        val head = CompletableFuture<List<String>>()
        Thread {
            socket.accept().use { client ->
                val source = client.source().buffer()
                val sink = client.sink().buffer()
                // Reads header lines up to the blank line that ends the head. readUtf8LineStrict
                // throws if the stream ends before a full line.
                val lines = generateSequence { source.readUtf8LineStrict() }.takeWhile { it.isNotEmpty() }.toList()
                head.complete(lines)
                // The timeout is set only after the head has been read. A later read that waits
                // for a body the client is holding back then fails after 300 ms with
                // SocketTimeoutException instead of hanging, and readsNothing relies on this.
                client.soTimeout = 300
                script(lines, source, sink)
                // Flushes whatever the script wrote before the client socket closes.
                sink.flush()
            }
            // Each server answers a single connection, so the listening socket closes after it.
            socket.close()
        }.start()
        return Server(socket.localPort, head)
    }

    /**
     * Returns the connection along with the response so that tests can check noNewExchanges after
     * the call.
     */
    private fun call(server: Server, request: Request, forWebSocket: Boolean = false): Pair<Response, HttpConnection> {
        val connection = HttpConnection(Socket("localhost", server.port))
        val chain = InterceptorChainImpl(request, Exchange(connection))
        return ServerCallInterceptor(forWebSocket).intercept(chain) to connection
    }

    private fun url(server: Server) = "http://localhost:${server.port}/echo"

    /**
     * Reads the Content-Length of the request head without regard to case, so "Content-Length: 7"
     * gives 7. first throws if the header is missing.
     */
    private fun lengthOf(head: List<String>) =
        head.first { it.startsWith("Content-Length:", ignoreCase = true) }.substringAfter(':').trim().toLong()

    @Test
    fun getAndPostRoundTrips() {
        val get = serve { _, _, sink -> sink.writeUtf8("HTTP/1.1 200 OK\r\nContent-Length: 5\r\n\r\nhello") }
        val (got, connection) = call(get, Request.Builder().url(url(get)).build())
        assertEquals("GET /echo HTTP/1.1", get.requestHead.get()[0])
        assertEquals(200 to "hello", got.code to got.body!!.string())
        // A plain 200 with a length is expected to leave the connection usable for another
        // exchange.
        assertFalse(connection.noNewExchanges)

        val post = serve { head, source, sink ->
            val body = source.readUtf8(lengthOf(head))
            // Chunk sizes are hex. "said=hi" is 7 bytes, and 7 reads the same in decimal and hex.
            // The client sees a 3-byte chunk "you", then the echoed body, then the zero-size end
            // chunk.
            sink.writeUtf8("HTTP/1.1 201 Created\r\nTransfer-Encoding: chunked\r\n\r\n3\r\nyou\r\n${body.length}\r\n$body\r\n0\r\n\r\n")
        }
        val body = "said=hi".toRequestBody("text/plain".toMediaType())
        val (posted, _) = call(post, Request.Builder().url(url(post)).post(body).build())
        assertEquals(201 to "yousaid=hi", posted.code to posted.body!!.string())
    }

    /**
     * True when the client has sent nothing more: either the stream is at its end or the 300 ms
     * read timeout fires.
     */
    private fun readsNothing(source: BufferedSource) = try {
        source.exhausted()
    } catch (e: SocketTimeoutException) {
        true
    }

    @Test
    fun expectContinueSendsTheBodyOnlyAfterA100() {
        val body = "payload".toRequestBody()
        val continued = serve { head, source, sink ->
            assertTrue(readsNothing(source))
            sink.writeUtf8("HTTP/1.1 100 Continue\r\n\r\n").flush()
            val received = source.readUtf8(lengthOf(head))
            sink.writeUtf8("HTTP/1.1 200 OK\r\nContent-Length: ${received.length}\r\n\r\n$received")
        }
        val request = Request.Builder().url(url(continued)).header("Expect", "100-continue").put(body).build()
        val (answer, kept) = call(continued, request)
        assertEquals("payload", answer.body!!.string())
        assertFalse(kept.noNewExchanges)

        // The server's check is carried back through a future, because only an assertion on the
        // test thread can fail the test.
        val refusedBody = CompletableFuture<Boolean>()
        val refused = serve { _, source, sink ->
            sink.writeUtf8("HTTP/1.1 417 Expectation Failed\r\nContent-Length: 0\r\n\r\n").flush()
            refusedBody.complete(readsNothing(source))
        }
        val (refusal, dropped) = call(refused, request.newBuilder().url(url(refused)).build())
        assertEquals(417, refusal.code)
        // A 417 to an Expect request is expected to mark the connection so that no further
        // exchange uses it, and the server must receive no body.
        assertTrue(dropped.noNewExchanges)
        assertTrue(refusedBody.get())
    }

    @Test
    fun connectionCloseStopsReuse() {
        val server = serve { _, _, sink -> sink.writeUtf8("HTTP/1.1 200 OK\r\nConnection: close\r\nContent-Length: 0\r\n\r\n") }
        // A Connection: close response header must stop reuse of the connection.
        assertTrue(call(server, Request.Builder().url(url(server)).build()).second.noNewExchanges)
    }

    /**
     * A 204 that declares a non-zero Content-Length must make the interceptor throw
     * ProtocolException.
     */
    @Test(expected = ProtocolException::class)
    fun noContentWithALengthIsRefused() {
        val server = serve { _, _, sink -> sink.writeUtf8("HTTP/1.1 204 No Content\r\nContent-Length: 5\r\n\r\nabcde") }
        call(server, Request.Builder().url(url(server)).build())
    }

    @Test
    fun webSocketUpgradeLeavesNoBody() {
        val server = serve { _, _, sink ->
            sink.writeUtf8("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n\r\n")
        }
        // With forWebSocket set, a 101 upgrade must come back with a body of length 0, leaving the
        // stream to the socket.
        val (response, _) = call(server, Request.Builder().url(url(server)).header("Upgrade", "websocket").build(), forWebSocket = true)
        assertEquals(101, response.code)
        assertEquals(0L, response.body!!.contentLength())
    }
}
