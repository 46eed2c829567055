package app.network

import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Connection
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * A chain over one exchange: proceed hands the request to the next of the interceptors, the last
 * of which (ServerCallInterceptor) talks to the server through the exchange.
 */
class InterceptorChainImpl(
    private val request: Request,
    private val exchange: Exchange?,
    private val interceptors: List<Interceptor> = emptyList(),
    private val index: Int = 0,
    private val connectTimeoutMillis: Int = 10_000,
    private val readTimeoutMillis: Int = 10_000,
    private val writeTimeoutMillis: Int = 10_000
) : Interceptor.Chain {

    fun exchange(): Exchange? = exchange

    fun currentRequest(): Request = request

    override fun request(): Request = request

    override fun proceed(request: Request): Response {
        check(index < interceptors.size) { "no interceptor left to proceed to" }
        return interceptors[index].intercept(copy(request = request, index = index + 1))
    }

    /**
     * An OkHttp connection exists only inside an OkHttp call, which this chain is not part of.
     */
    override fun connection(): Connection? = null

    override fun call(): Call = throw UnsupportedOperationException("this chain runs outside an OkHttp call")

    override fun connectTimeoutMillis() = connectTimeoutMillis

    override fun withConnectTimeout(timeout: Int, unit: TimeUnit) =
        copy(connect = unit.toMillis(timeout.toLong()).toInt())

    override fun readTimeoutMillis() = readTimeoutMillis

    override fun withReadTimeout(timeout: Int, unit: TimeUnit) =
        copy(read = unit.toMillis(timeout.toLong()).toInt())

    override fun writeTimeoutMillis() = writeTimeoutMillis

    override fun withWriteTimeout(timeout: Int, unit: TimeUnit) =
        copy(write = unit.toMillis(timeout.toLong()).toInt())

    private fun copy(
        request: Request = this.request,
        index: Int = this.index,
        connect: Int = connectTimeoutMillis,
        read: Int = readTimeoutMillis,
        write: Int = writeTimeoutMillis
    ) = InterceptorChainImpl(request, exchange, interceptors, index, connect, read, write)
}
