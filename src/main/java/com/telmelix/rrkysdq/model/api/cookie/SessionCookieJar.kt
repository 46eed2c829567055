package com.telmelix.rrkysdq.model.api.cookie

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

class SessionCookieJar : CookieJar {

    private val pathLogin = "login"
    private val pathRegister = "register"

    // save in memory only
    private val cookiesStore = mutableListOf<Cookie>()

    private val whiteList = listOf(
            pathLogin,
            pathRegister
    )

    private fun checkAllCookies() {
        // iterate over a snapshot so expired cookies can be removed from the store
        cookiesStore.toList().forEach {
            if (isCookieExpired(it)) {
                cookiesStore.remove(it)
            }
        }
    }

    private fun isCookieExpired(cookie: Cookie): Boolean {
        return cookie.expiresAt < System.currentTimeMillis()
    }

    @Synchronized
    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        // Any path containing "login" gets no cookies, so a login starts without the stored
        // session. Every other path gets the whole store, including expired cookies not yet
        // pruned.
        return if (!url.encodedPath.contains(pathLogin)) {
            cookiesStore.toList()
        } else {
            emptyList()
        }
    }

    @Synchronized
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        // Only login or register responses are stored, matched by substring. Expired cookies are
        // pruned first, and a cookie with the same name, domain and path replaces the stored one.
        if (whiteList.any { url.encodedPath.contains(it) }) {
            checkAllCookies()
            cookiesStore.removeAll { old -> cookies.any { it.name == old.name && it.domain == old.domain && it.path == old.path } }
            cookiesStore.addAll(cookies)
        }
    }
}
