/*
 * Checks that SessionCookieJar keeps only cookies set by the login URL, sends them with every
 * other request but never with login itself, and swaps a stored session cookie for the one a later
 * login sets.
 */
package com.telmelix.rrkysdq.model.api.cookie

import okhttp3.Cookie
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class SessionCookieJarTest {

    @Test
    fun keepsLoginCookiesAndSendsThemEverywhereButLogin() {
        val jar = SessionCookieJar()
        val login = "http://localhost/api/user/login".toHttpUrl()
        val cancel = "http://localhost/api/user/cancel".toHttpUrl()

        // A cookie set by a URL other than login is dropped, so cancel gets nothing before any
        // login.
        jar.saveFromResponse(cancel, listOf(Cookie.parse(cancel, "other=1")!!))
        assertTrue(jar.loadForRequest(cancel).isEmpty())

        val session = Cookie.parse(login, "session=abc; Path=/")!!
        jar.saveFromResponse(login, listOf(session))
        assertEquals(listOf(session), jar.loadForRequest(cancel))
        assertTrue(jar.loadForRequest(login).isEmpty())

        // Same name and path with a new value, so the jar must hand back only the renewed cookie
        // and not both.
        val renewed = Cookie.parse(login, "session=def; Path=/")!!
        jar.saveFromResponse(login, listOf(renewed))
        assertEquals(listOf(renewed), jar.loadForRequest(cancel))
    }
}
