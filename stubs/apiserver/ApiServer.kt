/*
 * Stand-in for the app's API server (see README), which can't be had here: a small HTTP server on
 * this machine, on the port of CommonRepository.BASE_URL, serving the catalogue in catalogue.json.
 * It lists videos by category and title with paging, orders them for "hot", gives details with
 * recommendations, draws captcha images from a random answer, checks SMS codes against the captcha
 * (the code is printed here in place of an SMS gateway), logs in by code with a session cookie,
 * cancels the account of that session, stores feedback and serves the two agreement pages.
 * Tests and the start run it in-process; `main` runs it alone.
 */
package apiserver

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.telmelix.rrkysdq.model.source.remote.CommonRepository
import java.awt.Color
import java.awt.Graphics2D
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.net.URI
import java.security.SecureRandom
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import javax.imageio.ImageIO

object ApiServer {

    private class Category(val code: String, val name: String)

    private class Video(
        val id: Long, val code: String, val title: String, val tag: String, val date: String,
        val hot: Int, val contributors: String, val description: String
    )

    private class Catalogue(val contact: String, val categories: List<Category>, val videos: List<Video>)

    private class Failure(val status: Int, message: String) : Exception(message)

    private val gson = Gson()
    private val random = SecureRandom()
    private val catalogue: Catalogue = ApiServer::class.java.getResourceAsStream("catalogue.json")!!
        .reader().use { gson.fromJson(it, Catalogue::class.java) }
    private val baseUrl = CommonRepository.BASE_URL

    /** Captcha answers by captcha id; each is used once. */
    val captchaAnswers = ConcurrentHashMap<String, String>()

    /** The SMS code last sent to each mobile. */
    val smsCodes = ConcurrentHashMap<String, String>()

    /** Logged-in mobiles by session cookie. */
    private val sessions = ConcurrentHashMap<String, String>()
    private val userIds = ConcurrentHashMap<String, Int>()

    /** Feedback texts as received. */
    val feedback = CopyOnWriteArrayList<String>()

    private var server: HttpServer? = null

    @Synchronized
    fun start() {
        if (server != null) return
        System.setProperty("java.awt.headless", "true")
        server = HttpServer.create(InetSocketAddress(URI(baseUrl).port), 0).apply {
            createContext("/") { exchange -> exchange.use { handle(it) } }
            executor = Executors.newCachedThreadPool { Thread(it).apply { isDaemon = true } }
            start()
        }
    }

    @JvmStatic
    fun main(args: Array<String>) {
        start()
        println("API stand-in listening on $baseUrl (Ctrl-C stops it)")
        Thread.currentThread().join()
    }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trimStart('/')
        when {
            path.startsWith("cover/") -> {
                val id = path.removePrefix("cover/").removeSuffix(".png").toIntOrNull() ?: 0
                send(exchange, 200, "image/png", png(90, 120, Color.getHSBColor(id * 0.13f % 1f, 0.45f, 0.85f)))
            }
            path == "page/agreement" -> sendPage(exchange, "用户协议", "使用本应用即表示你同意遵守本协议：请合法使用视频内容，不得传播违法信息。")
            path == "page/privacy" -> sendPage(exchange, "隐私政策", "我们仅收集提供服务所必需的手机号与使用记录，不会向第三方出售你的个人信息。")
            else -> {
                val text = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
                val params = if (text.isBlank()) JsonObject() else JsonParser.parseString(text).asJsonObject
                val envelope = try {
                    mapOf("status_code" to 200, "message" to "ok", "data" to route(path, params, exchange))
                } catch (failure: Failure) {
                    mapOf("status_code" to failure.status, "message" to failure.message, "data" to null)
                }
                send(exchange, 200, "application/json; charset=utf-8", gson.toJson(envelope).toByteArray())
            }
        }
    }

    private fun route(path: String, params: JsonObject, exchange: HttpExchange): Any = when (path) {
        "api/app/initialize" -> mapOf("mod" to "normal", "contact" to catalogue.contact)
        "api/video/home" -> mapOf(
            "banners" to catalogue.videos.sortedByDescending { it.hot }.take(5).map(::videoJson),
            "categories" to catalogue.categories.map { category ->
                mapOf(
                    "category" to mapOf("code" to category.code, "name" to category.name),
                    "videos" to catalogue.videos.filter { it.code == category.code }.take(9).map(::videoJson)
                )
            }
        )
        "api/video/list" -> videoList(params)
        "api/video/detail" -> {
            val id = params.long("entity_id")
            val video = catalogue.videos.find { it.id == id } ?: throw Failure(404, "视频不存在")
            val recommends = catalogue.videos.filter { it.code == video.code && it.id != id }.take(6)
            detailJson(video, recommends.map { detailJson(it, emptyList()) })
        }
        "api/user/captcha" -> {
            val answer = (1..4).map { random.nextInt(10) }.joinToString("")
            val id = UUID.randomUUID().toString()
            captchaAnswers[id] = answer
            mapOf("captcha_id" to id, "image" to "data:image/png;base64," + Base64.getEncoder().encodeToString(captchaPng(answer)))
        }
        "api/user/sms" -> {
            val mobile = params.string("mobile")
            if (!mobile.matches(Regex("1\\d{10}"))) throw Failure(400, "手机号格式不正确")
            val answer = captchaAnswers.remove(params.string("captcha_id"))
            if (answer == null || answer != params.string("answer")) throw Failure(400, "图形验证码错误")
            val code = (1..6).map { random.nextInt(10) }.joinToString("")
            smsCodes[mobile] = code
            println("SMS code for $mobile: $code")
            true
        }
        "api/user/login" -> {
            val mobile = params.string("mobile")
            val code = params.string("code")
            if (code.isEmpty() || smsCodes[mobile] != code) throw Failure(400, "短信验证码错误")
            smsCodes.remove(mobile)
            val session = UUID.randomUUID().toString()
            sessions[session] = mobile
            exchange.responseHeaders.add("Set-Cookie", "session=$session; Path=/")
            mapOf(
                "id" to userIds.getOrPut(mobile) { userIds.size + 1 },
                "is_private" to mobile.replaceRange(3, 7, "****"),
                "nickname" to "用户" + mobile.takeLast(4),
                "token" to session
            )
        }
        "api/user/cancel" -> {
            val session = exchange.requestHeaders["Cookie"].orEmpty()
                .flatMap { it.split(';') }.map { it.trim() }
                .firstOrNull { it.startsWith("session=") }?.removePrefix("session=")
            val mobile = session?.let { sessions.remove(it) } ?: throw Failure(401, "请先登录")
            userIds.remove(mobile)
            true
        }
        "api/user/feedback" -> {
            val content = params.string("content").trim()
            if (content.isEmpty()) throw Failure(400, "反馈内容不能为空")
            feedback.add(content)
            true
        }
        else -> throw Failure(404, "接口不存在: $path")
    }

    /**
     * By category code (none or empty: all) and title; "最热" orders by popularity. Pages start at
     * 1, and a page below 1 is the first. A title that matches nothing is a failure.
     */
    private fun videoList(params: JsonObject): List<Map<String, Any>> {
        val code = params.string("code")
        val title = params.string("title")
        var videos = catalogue.videos.filter {
            (code.isEmpty() || it.code == code) && (title.isEmpty() || it.title.contains(title))
        }
        if (title.isNotEmpty() && videos.isEmpty()) throw Failure(404, "没有找到相关视频")
        if (params.string("ordered") == "最热") videos = videos.sortedByDescending { it.hot }
        val size = params.long("size").toInt().takeIf { it > 0 } ?: 10
        val page = maxOf(1, params.long("page").toInt())
        return videos.drop((page - 1) * size).take(size).map(::videoJson)
    }

    private fun videoJson(video: Video) = mapOf(
        "album_image_url_hover" to cover(video), "contributors" to video.contributors,
        "description" to video.description, "entity_id" to video.id, "image_cover" to cover(video),
        "page_url" to "${baseUrl}video/${video.id}", "showDate" to video.date, "tag" to video.tag,
        "title" to video.title
    )

    private fun detailJson(video: Video, recommends: List<Any>) =
        videoJson(video) - "album_image_url_hover" + ("recommends" to recommends)

    private fun cover(video: Video) = "${baseUrl}cover/${video.id}.png"

    private fun JsonObject.string(name: String): String =
        get(name)?.takeIf { !it.isJsonNull }?.asString ?: ""

    private fun JsonObject.long(name: String): Long =
        get(name)?.takeIf { !it.isJsonNull }?.asLong ?: 0L

    /**
     * Each digit drawn as the bars of a seven-segment display, so no font is needed.
     */
    private fun captchaPng(answer: String) = png(24 * answer.length + 12, 40, Color.WHITE) { g ->
        g.color = Color(0x0D53FF)
        answer.forEachIndexed { index, digit ->
            val x = 8 + index * 24
            val bars = arrayOf(
                intArrayOf(x + 2, 4, 12, 3), intArrayOf(x, 6, 3, 13), intArrayOf(x + 14, 6, 3, 13),
                intArrayOf(x + 2, 18, 12, 3), intArrayOf(x, 21, 3, 13), intArrayOf(x + 14, 21, 3, 13),
                intArrayOf(x + 2, 33, 12, 3)
            )
            val lit = SEGMENTS[digit - '0']
            bars.forEachIndexed { bar, r -> if (lit shr (6 - bar) and 1 == 1) g.fillRect(r[0], r[1], r[2], r[3]) }
        }
    }

    /** The lit bars of 0 to 9: top, upper left, upper right, middle, lower left, lower right, bottom. */
    private val SEGMENTS = intArrayOf(
        0b1110111, 0b0010010, 0b1011101, 0b1011011, 0b0111010,
        0b1101011, 0b1101111, 0b1010010, 0b1111111, 0b1111011
    )

    private fun png(width: Int, height: Int, background: Color, draw: (Graphics2D) -> Unit = {}): ByteArray {
        val image = BufferedImage(width, height, BufferedImage.TYPE_INT_RGB)
        val graphics = image.createGraphics()
        graphics.color = background
        graphics.fillRect(0, 0, width, height)
        draw(graphics)
        graphics.dispose()
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }

    private fun sendPage(exchange: HttpExchange, title: String, body: String) = send(
        exchange, 200, "text/html; charset=utf-8",
        "<html><head><title>$title</title></head><body><h1>$title</h1><p>$body</p></body></html>".toByteArray()
    )

    private fun send(exchange: HttpExchange, status: Int, contentType: String, bytes: ByteArray) {
        exchange.responseHeaders.add("Content-Type", contentType)
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }
}
