// Stand-in for the book reader's catalogue server (its address is not in the app): a small local HTTP
// server on this machine that serves the EPUB files of a folder (stubs/bookserver/books, written by
// tools/MakeBooks.java). GET v1/books?_p=<page from 1>&_l=<limit> lists them by file name as the JSON
// array the app's Book parses, each entry read from the EPUB itself (its OPF metadata, its text's word
// count); a page past the end comes back short or empty. GET v1/files/<name>.epub serves the EPUB and
// GET v1/covers/<name>.jpeg the cover image it holds.
package bookserver

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.zip.ZipFile

class BookServer(private val folder: File = File("stubs/bookserver/books"), port: Int = 0) {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    val baseUrl: String get() = "http://localhost:${server.address.port}/"

    /** The books served, in order. */
    val files: List<File> get() = folder.listFiles { f -> f.name.endsWith(".epub") }.orEmpty().sortedBy { it.name }

    init {
        server.createContext("/v1/books") { exchange ->
            val query = exchange.requestURI.rawQuery.orEmpty().split("&").associate { it.substringBefore("=") to it.substringAfter("=") }
            val page = query["_p"]?.toIntOrNull() ?: 1
            val limit = query["_l"]?.toIntOrNull() ?: 20
            val books = files.drop((page - 1).coerceAtLeast(0) * limit).take(limit).map { describe(it) }
            send(exchange, "application/json", Gson().toJson(books).toByteArray())
        }
        server.createContext("/v1/files/") { exchange ->
            val file = files.find { it.name == exchange.requestURI.path.substringAfterLast("/") }
            if (file == null) notFound(exchange) else send(exchange, "application/epub+zip", file.readBytes())
        }
        server.createContext("/v1/covers/") { exchange ->
            val name = exchange.requestURI.path.substringAfterLast("/").removeSuffix(".jpeg") + ".epub"
            val cover = files.find { it.name == name }?.let { file -> ZipFile(file).use { zip ->
                val opfPath = opfPath(zip)
                val href = coverHref(read(zip, opfPath)) ?: return@use null
                zip.getEntry(opfPath.substringBeforeLast("/", "").let { if (it.isEmpty()) href else "$it/$href" })?.let { zip.getInputStream(it).readBytes() }
            } }
            if (cover == null) notFound(exchange) else send(exchange, "image/jpeg", cover)
        }
    }

    /** A book's catalogue entry, in the fields Book parses. */
    private fun describe(file: File): Map<String, String> = ZipFile(file).use { zip ->
        val opfPath = opfPath(zip)
        val opf = read(zip, opfPath)
        val dir = opfPath.substringBeforeLast("/", "")
        val text = Regex("<itemref[^>]*idref=\"([^\"]+)\"").findAll(opf).mapNotNull { ref ->
            val href = Regex("<item[^>]*id=\"${ref.groupValues[1]}\"[^>]*href=\"([^\"]+)\"").find(opf)?.groupValues?.get(1)
            href?.let { read(zip, if (dir.isEmpty()) it else "$dir/$it") }
        }.joinToString(" ") { it.substringAfter("<body").replace(Regex("<[^>]*>"), " ") }
        val words = text.split(Regex("\\s+")).count { it.any(Char::isLetterOrDigit) }
        val base = file.name.removeSuffix(".epub")
        mapOf(
            "name" to dc(opf, "title"), "description" to dc(opf, "description"), "author" to dc(opf, "creator"),
            "about_author" to (Regex("<meta name=\"about_author\" content=\"([^\"]*)\"").find(opf)?.groupValues?.get(1) ?: ""),
            "publishedDate" to dc(opf, "date"), "words" to words.toString(), "language" to dc(opf, "language"),
            "category" to dc(opf, "subject"), "url" to "${baseUrl}v1/files/${file.name}", "image" to "${baseUrl}v1/covers/$base.jpeg",
        )
    }

    private fun dc(opf: String, element: String) = Regex("<dc:$element[^>]*>([^<]*)</dc:$element>").find(opf)?.groupValues?.get(1) ?: ""

    private fun coverHref(opf: String): String? {
        val id = Regex("<meta name=\"cover\" content=\"([^\"]+)\"").find(opf)?.groupValues?.get(1) ?: return null
        return Regex("<item[^>]*id=\"$id\"[^>]*href=\"([^\"]+)\"").find(opf)?.groupValues?.get(1)
    }

    private fun opfPath(zip: ZipFile) = Regex("full-path=\"([^\"]+)\"").find(read(zip, "META-INF/container.xml"))!!.groupValues[1]

    private fun read(zip: ZipFile, name: String) = zip.getInputStream(zip.getEntry(name)).readBytes().toString(Charsets.UTF_8)

    private fun send(exchange: HttpExchange, type: String, bytes: ByteArray) {
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun notFound(exchange: HttpExchange) {
        exchange.sendResponseHeaders(404, -1)
        exchange.close()
    }

    fun start(): BookServer = apply { server.start() }

    fun stop() = server.stop(0)
}
