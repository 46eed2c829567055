package app.network

import java.net.Socket
import okhttp3.Handshake
import okio.buffer
import okio.sink
import okio.source

/**
 * A plain HTTP/1.1 connection over a socket: one exchange at a time, never multiplexed.
 */
class HttpConnection(val socket: Socket) {

    val source = socket.source().buffer()
    val sink = socket.sink().buffer()

    /**
     * Set once no further exchange may use this connection.
     */
    var noNewExchanges = false
        internal set

    fun isMultiplexed(): Boolean = false

    /**
     * A plain socket has no TLS handshake.
     */
    fun handshake(): Handshake? = null
}
