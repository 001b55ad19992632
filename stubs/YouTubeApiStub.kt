// Stand-in for the YouTube Data API v3 server, which can't be reached here: a small HTTP server on
// this machine that answers GET playlistItems from stubs/<playlistId>.tsv (a video a line: id,
// title, description), paged by maxResults and pageToken, and serves a placeholder thumbnail.
package stubs

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder

object YouTubeApiStub {
    /** Starts the server on the port (0: any free one) and returns the API base URL. */
    fun start(port: Int = 0): String {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        val root = "http://127.0.0.1:${server.address.port}/"
        server.createContext("/youtube/v3/playlistItems") { ex ->
            val query = ex.requestURI.rawQuery.split("&").associate {
                it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8")
            }
            val file = File("stubs/${query["playlistId"]}.tsv")
            if (!file.isFile) return@createContext send(ex, 404, "{\"error\":{\"code\":404}}".toByteArray())
            val videos = file.readLines().map { it.split("\t") }
            val start = query["pageToken"]?.toInt() ?: 0
            val end = minOf(start + query.getValue("maxResults").toInt(), videos.size)
            val items = videos.subList(start, end).map { (id, title, description) ->
                val thumb = mapOf("url" to "${root}img/$id.png", "width" to 48, "height" to 48)
                mapOf("snippet" to mapOf("title" to title, "description" to description, "channelTitle" to "",
                    "thumbnails" to mapOf("default" to thumb, "high" to thumb), "resourceId" to mapOf("videoId" to id)))
            }
            val page = mutableMapOf("items" to items, "pageInfo" to mapOf("totalResults" to videos.size, "resultsPerPage" to end - start))
            if (end < videos.size) page["nextPageToken"] = "$end"
            send(ex, 200, Gson().toJson(page).toByteArray())
        }
        server.createContext("/img/") { ex -> send(ex, 200, File("src/main/res/mipmap/imgtemp.png").readBytes()) }
        server.start()
        return "${root}youtube/v3/"
    }

    private fun send(ex: HttpExchange, status: Int, body: ByteArray) {
        ex.sendResponseHeaders(status, body.size.toLong())
        ex.responseBody.use { it.write(body) }
    }
}
