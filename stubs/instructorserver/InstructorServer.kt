// Stand-in for the AI instructor's chat server (an OpenAI-like assistant service that can't be had
// here): a small local HTTP server on this machine. It takes the app's POST
// /assistants/{assistant}/messages (multipart parts "message", "threadId", "stream"), keeps each
// thread's messages, and answers one compact JSON line {"message","threadId","timestamp"}. There is no
// language model: the reply hands the user's message back as it came.
package instructorserver

import com.google.gson.Gson
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Instant
import java.util.UUID

class InstructorServer(port: Int = 0) {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    /** The messages each thread received, in order. */
    val threads = mutableMapOf<String, MutableList<String>>()

    val baseUrl: String get() = "http://localhost:${server.address.port}/"

    init {
        server.createContext("/assistants/") { exchange ->
            val contentType = exchange.requestHeaders.getFirst("Content-Type").orEmpty()
            val path = exchange.requestURI.path
            if (exchange.requestMethod != "POST" || !path.endsWith("/messages") || !contentType.contains("boundary=")) {
                exchange.sendResponseHeaders(404, -1); exchange.close(); return@createContext
            }
            val parts = parts(String(exchange.requestBody.readBytes()), contentType.substringAfter("boundary="))
            val message = parts["message"].orEmpty()
            val threadId = parts["threadId"].takeUnless { it.isNullOrEmpty() } ?: UUID.randomUUID().toString()
            synchronized(threads) { threads.getOrPut(threadId) { mutableListOf() }.add(message) }
            val line = Gson().toJson(mapOf("message" to message, "threadId" to threadId, "timestamp" to Instant.now().toString())) + "\n"
            val bytes = line.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/x-ndjson")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
    }

    /** The named parts of a multipart/form-data body. */
    private fun parts(body: String, boundary: String): Map<String, String> =
        body.split("--$boundary").mapNotNull { part ->
            val name = Regex("name=\"([^\"]+)\"").find(part)?.groupValues?.get(1) ?: return@mapNotNull null
            name to part.substringAfter("\r\n\r\n").removeSuffix("\r\n")
        }.toMap()

    fun start(): InstructorServer = apply { server.start() }

    fun stop() = server.stop(0)
}
