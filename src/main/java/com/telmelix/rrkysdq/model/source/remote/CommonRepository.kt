/*
 * Builds one Retrofit client, reached through the lazy repository, that sends its cookies through
 * one SessionCookieJar and parses with the app's shared Gson. Each public method calls its POST
 * endpoint and passes the answer through unwrap, so callers receive only the data or an error. The
 * observables are cold: nothing is sent until a caller subscribes. Work runs on the IO scheduler,
 * so callers that touch views must switch to the main thread themselves, as FeedBackViewModel
 * does.
 */
package com.telmelix.rrkysdq.model.source.remote

import com.google.gson.annotations.SerializedName
import com.telmelix.rrkysdq.model.api.cookie.SessionCookieJar
import com.telmelix.rrkysdq.model.entity.local.GlobalData
import com.telmelix.rrkysdq.model.entity.param.InitializeParam
import com.telmelix.rrkysdq.model.entity.param.LoginByCodeParam
import com.telmelix.rrkysdq.model.entity.param.SendUsSmsParam
import com.telmelix.rrkysdq.model.entity.param.VideoDetailParam
import com.telmelix.rrkysdq.model.entity.param.VideoListParam
import com.telmelix.rrkysdq.model.entity.response.CaptchaData
import com.telmelix.rrkysdq.model.entity.response.InitializeData
import com.telmelix.rrkysdq.model.entity.response.UserDetailData
import com.telmelix.rrkysdq.model.entity.response.VideoData
import com.telmelix.rrkysdq.model.entity.response.VideoDetailData
import com.telmelix.rrkysdq.model.entity.response.VideoHomeData
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The API server's calls. Each answer comes in an envelope {status_code, message, data}; a status
 * other than 200 becomes an error carrying the server's message. Requests run on the IO scheduler.
 */
class CommonRepository private constructor() {

    /**
     * The constructor is private and the companion holds one lazy instance, so the whole app
     * shares this single client and cookie jar.
     */
    private val api: Api = Retrofit.Builder()
        .baseUrl(BASE_URL)
        .client(OkHttpClient.Builder().cookieJar(SessionCookieJar()).build())
        .addConverterFactory(GsonConverterFactory.create(GlobalData.gson))
        .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
        .build()
        .create(Api::class.java)

    /**
     * Sends a newly made InitializeParam built by its no-argument constructor.
     */
    fun getInitialize(): Observable<InitializeData> = api.initialize(InitializeParam()).unwrap()

    fun getVideoHome(): Observable<VideoHomeData> = api.videoHome().unwrap()

    fun getVideoList(param: VideoListParam): Observable<ArrayList<VideoData>> =
        api.videoList(param).unwrap()

    fun getVideoDetail(param: VideoDetailParam): Observable<VideoDetailData> =
        api.videoDetail(param).unwrap()

    fun getUserCaptcha(): Observable<CaptchaData> = api.captcha().unwrap()

    fun sendUserSms(param: SendUsSmsParam): Observable<Any> = api.sendSms(param).unwrap()

    fun loginByCode(param: LoginByCodeParam): Observable<UserDetailData> =
        api.loginByCode(param).unwrap()

    fun cancelUser(): Observable<Any> = api.cancelUser().unwrap()

    /**
     * The Gson converter turns the map into a JSON object with one field; e.g. the text slow is
     * sent as {"content":"slow"}.
     */
    fun sendFeedback(content: String): Observable<Any> =
        api.feedback(mapOf("content" to content)).unwrap()

    /**
     * Throwing inside map ends the stream with onError, so a non-200 status reaches the
     * subscriber's error path. E.g. a status_code of 401 gives a ServerException holding that
     * answer's message, while 200 emits data. Network and parsing errors pass through unchanged.
     */
    private fun <T : Any> Observable<ResultData<T>>.unwrap(): Observable<T> = map {
        if (it.statusCode != SUCCESS) throw ServerException(it.message)
        it.data
    }

    /**
     * Carries only the server's message; the status code is not kept.
     */
    class ServerException(message: String) : Exception(message)

    /**
     * Field names follow the JSON keys through SerializedName, so the Kotlin property names can
     * change without touching the wire format.
     */
    class ResultData<T>(
        @SerializedName("status_code") val statusCode: Int,
        @SerializedName("message") val message: String,
        @SerializedName("data") val data: T
    )

    /**
     * Every endpoint is a POST relative to BASE_URL; methods without a Body parameter send no
     * body.
     */
    interface Api {
        @POST("api/app/initialize")
        fun initialize(@Body param: InitializeParam): Observable<ResultData<InitializeData>>

        @POST("api/video/home")
        fun videoHome(): Observable<ResultData<VideoHomeData>>

        @POST("api/video/list")
        fun videoList(@Body param: VideoListParam): Observable<ResultData<ArrayList<VideoData>>>

        @POST("api/video/detail")
        fun videoDetail(@Body param: VideoDetailParam): Observable<ResultData<VideoDetailData>>

        @POST("api/user/captcha")
        fun captcha(): Observable<ResultData<CaptchaData>>

        @POST("api/user/sms")
        fun sendSms(@Body param: SendUsSmsParam): Observable<ResultData<Any>>

        @POST("api/user/login")
        fun loginByCode(@Body param: LoginByCodeParam): Observable<ResultData<UserDetailData>>

        @POST("api/user/cancel")
        fun cancelUser(): Observable<ResultData<Any>>

        @POST("api/user/feedback")
        fun feedback(@Body content: Map<String, String>): Observable<ResultData<Any>>
    }

    companion object {
        /**
         * The API server, on this machine; the stand-in in stubs/ listens on this port.
         */
        const val BASE_URL = "http://localhost:18080/"

        /**
         * The only status_code that unwrap lets through.
         */
        private const val SUCCESS = 200

        /**
         * Created on first access, synchronized by Kotlin's default lazy mode, and then shared.
         */
        val repository: CommonRepository by lazy { CommonRepository() }
    }
}
