/*
 * Runs PririlixHttp against a JDK HttpServer bound to loopback on a free port, with two contexts.
 * One answers with a code/msg/data JSON envelope whose two stores are named after the request's
 * city parameter; the other answers 500 with no body. Before each test, PririlixHttp is
 * initialised with a ValidatingResponseConverter over BaseGenericResponse, and the server address
 * is captured in base. The tests check that the data field comes back as the result and a null
 * parameter stays out of the query, that a curl line reaches the log listener, and that the 500
 * turns into an ApiException carrying a user message.
 */
package com.ch999.lib.jiujihttp

import com.ch999.lib.jiujihttp.config.PririlixHttpConfig
import com.ch999.lib.jiujihttp.response.BaseGenericResponse
import com.google.gson.reflect.TypeToken
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import net.gardanex.ApiException
import net.synovel.ValidatingResponseConverter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetAddress
import java.net.InetSocketAddress

/** Requests through PririlixHttp, configured the way the app does, against a server on 127.0.0.1. */
@RunWith(RobolectricTestRunner::class)
class PririlixHttpTest {

    /**
     * Gson fills each element of the data array into one of these by field name; the defaults stay
     * when a key is missing.
     */
    class Store {
        var id: Int = 0
        var name: String? = null
    }

    private lateinit var server: HttpServer
    private lateinit var base: String
    /**
     * Holds the raw query of every request to the stores context, in arrival order, or null for a
     * request without one; JUnit 4 creates a new instance per test, so each test starts with it
     * empty.
     */
    private val queries = mutableListOf<String?>()

    @Before
    fun startServer() {
        server = HttpServer.create(InetSocketAddress(InetAddress.getByAddress(byteArrayOf(127, 0, 0, 1)), 0), 0)
        server.createContext("/web/api/stores") { exchange ->
            queries.add(exchange.requestURI.query)
            // Takes everything after the first "city=", so the query "city=Kunming" gives
            // "Kunming" and the names "Kunming One" and "Kunming Two"; with no query, city is null
            // and the template writes "null One".
            val city = exchange.requestURI.query?.substringAfter("city=")
            val body = """{"code":0,"msg":"","data":[{"id":1,"name":"$city One"},{"id":2,"name":"$city Two"}]}"""
            val bytes = body.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
            // The declared length is the byte count of the encoded body, which is what the client
            // reads.
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.createContext("/web/api/broken") { exchange ->
            exchange.sendResponseHeaders(500, -1)
            exchange.close()
        }
        server.start()
        base = "http://127.0.0.1:${server.address.port}"
        // Runs after the server starts so the configuration is in place before any request; the
        // curl test calls init again with its own builder.
        PririlixHttp.init(
            PririlixHttpConfig.ConfigBuilder()
                .setCancelEnabled(true)
                .setResponseBodyConverter(ValidatingResponseConverter(BaseGenericResponse::class.java))
                .build()
        )
    }

    @After
    fun stopServer() {
        server.stop(0)
    }

    @Test
    fun getUnwrapsTheDataOfTheResponse() = runBlocking {
        // An anonymous TypeToken subclass keeps List<Store> as the generic type at runtime, which
        // a plain class literal would lose.
        val type = object : TypeToken<List<Store>>() {}.type
        val result = PririlixHttp.request<List<Store>>(type, "$base/web/api/stores")
            .addParam2("city", "Kunming")
            .addParam2("skipped", null)
            .awaitSuccess()

        val stores = result.getOrThrow()
        assertEquals(listOf("Kunming One", "Kunming Two"), stores.map { it.name })
        // A single entry shows that exactly one request went out, and that the null-valued
        // "skipped" parameter never reached the query.
        assertEquals(listOf<String?>("city=Kunming"), queries)
    }

    @Test
    fun curlCommandIsLoggedWithCancellingOff() = runBlocking {
        val lines = mutableListOf<String>()
        PririlixHttp.init(
            PririlixHttpConfig.ConfigBuilder()
                .setLoggingEnabled(true)
                .setCurlEnabled(true)
                .setLogListener { synchronized(lines) { lines.add(it) } }
                .setResponseBodyConverter(ValidatingResponseConverter(BaseGenericResponse::class.java))
                .build()
        )
        val type = object : TypeToken<List<Store>>() {}.type
        PririlixHttp.request<List<Store>>(type, "$base/web/api/stores").addParam2("city", "Kunming").awaitSuccess()

        // The listener may run off the test thread, so both reads lock on the list; the first
        // argument prints every logged line if no line starts with "curl ".
        assertTrue(synchronized(lines) { lines.toString() }, synchronized(lines) { lines.any { it.startsWith("curl ") } })
    }

    @Test
    fun serverErrorComesBackAsUserMessage() = runBlocking {
        val result = PririlixHttp.createRequest(Store::class.java, "$base/web/api/broken").awaitSuccess()

        val error = result.exceptionOrNull()
        assertTrue(error is ApiException)
        // The 500 reply has no body, so this text comes from PririlixHttp's own handling of the
        // failed status rather than from the server.
        assertEquals("服务器开小差，请稍后再试", error!!.message)
    }
}
