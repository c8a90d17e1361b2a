// Stand-in for the historic-events server that the tutorial's "today in history" page asks (no such
// service can be had here): a small local HTTP server on this machine. GET /v1/data?month=M&day=D
// answers the list of com.jalmeria.model.HistoricEventModel in the JSON shape the app parses: one entry
// for that day, {"month","day","events":[{"year","desc"}]}, holding the data file's events of that month
// and day in the file's order. The data file (events.tsv beside this file unless one is given) holds one
// event a line: its date YYYY-MM-DD, a tab, what happened.
package historyserver

import com.google.gson.Gson
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress

class HistoryServer(private val dataFile: File = File("stubs/historyserver/events.tsv"), port: Int = 0) {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    val baseUrl: String get() = "http://localhost:${server.address.port}/"

    init {
        server.createContext("/v1/data") { exchange ->
            val query = exchange.requestURI.query.orEmpty().split("&")
                .associate { it.substringBefore("=") to it.substringAfter("=", "") }
            val month = query["month"]?.toIntOrNull()
            val day = query["day"]?.toIntOrNull()
            if (exchange.requestMethod != "GET" || month == null || day == null) {
                exchange.sendResponseHeaders(400, -1); exchange.close(); return@createContext
            }
            val events = dataFile.readLines().filter { it.isNotBlank() }.mapNotNull { line ->
                val (date, desc) = line.split("\t", limit = 2).takeIf { it.size == 2 } ?: return@mapNotNull null
                val (year, m, d) = date.split("-").takeIf { it.size == 3 } ?: return@mapNotNull null
                if (m.toInt() == month && d.toInt() == day) mapOf("year" to year, "desc" to desc) else null
            }
            val bytes = Gson().toJson(listOf(mapOf("month" to month, "day" to day, "events" to events))).toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
    }

    fun start(): HistoryServer = apply { server.start() }

    fun stop() = server.stop(0)
}
