// Stand-in for the app's backend (the mirrors' /gofly/v3/list and the /cdn-cgi/trace location
// answer), for runs and tests: a loopback HTTP server that builds the node list from a data file
// (stubs/backend/nodes.json) and encrypts each server link with the app's own key scheme. Point
// the app at it with the system property gofly.backend = baseUrl.
package backend

import android.content.Context
import com.calteto.overwall.core.security.SecureIdentityManager
import com.calteto.overwall.features.main.model.GoFlyV3Node
import com.calteto.overwall.features.main.model.GoFlyV3NoticeBean
import com.calteto.overwall.features.main.model.GoFlyV3Response
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.TreeMap
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * The data file: the answer's fields with plain server links ("{port}" in a link becomes this
 * server's port), plus rewardNodes, whose servers join the first node's (the node the app loads)
 * for a request that carries G-App-Reward.
 */
@Serializable
private class BackendData(
    val nodes: List<GoFlyV3Node>,
    val rewardNodes: List<GoFlyV3Node> = emptyList(),
    val needReward: Boolean,
    val supportWindows: Boolean = true,
    val showInterstitialAd: Boolean = false,
    val notice: GoFlyV3NoticeBean?,
)

// The data file may carry // comments.
@OptIn(ExperimentalSerializationApi::class)
private val dataJson = Json { allowComments = true }

/**
 * context and keyBytes are the app's (AppKeyHolder.INSTANCE.get()); loc is the country code the
 * trace answers.
 */
class BackendServer(
    private val context: Context,
    private val keyBytes: ByteArray,
    @Volatile var loc: String = "US",
    @Volatile var dataFile: File = File("stubs/backend/nodes.json"),
    private val port: Int = 0,
) {
    private var server: HttpServer? = null

    /** Headers of the last /gofly/v3/list request (names case-insensitive), null before the first. */
    @Volatile var lastHeaders: Map<String, String>? = null
        private set

    val baseUrl: String get() = "http://127.0.0.1:${server!!.address.port}"

    fun start(): Int {
        val http = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0)
        http.createContext("/") { exchange ->
            exchange.use {
                try {
                    when {
                        it.requestMethod != "GET" -> reply(it, 405, "text/plain", "")
                        it.requestURI.path == "/gofly/v3/list" -> reply(it, 200, "application/json", list(it))
                        it.requestURI.path == "/cdn-cgi/trace" -> reply(it, 200, "text/plain", trace(it))
                        else -> reply(it, 404, "text/plain", "")
                    }
                } catch (e: Exception) {
                    // A data file that can't be read or decoded answers 500 with the reason.
                    reply(it, 500, "text/plain", e.toString())
                }
            }
        }
        http.start()
        server = http
        return http.address.port
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun list(exchange: HttpExchange): String {
        val headers = TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER)
        exchange.requestHeaders.forEach { (name, values) -> headers[name] = values.joinToString(",") }
        lastHeaders = headers
        val reward = headers["G-App-Reward"] != null
        val data = dataJson.decodeFromString<BackendData>(dataFile.readText())
        val port = server!!.address.port.toString()
        val crypto = SecureIdentityManager(context)
        val nodes = data.nodes.mapIndexed { i, node ->
            val servers = if (reward && i == 0) node.server + data.rewardNodes.flatMap { it.server } else node.server
            node.copy(server = servers.map { crypto.encryptForApp(context, it.replace("{port}", port), keyBytes)!! })
        }
        val answer = GoFlyV3Response(
            nodes = nodes,
            needReward = data.needReward && !reward,
            supportWindows = data.supportWindows,
            showInterstitialAd = data.showInterstitialAd,
            notice = if (headers["G-Include-Policy"] == "true") data.notice else null,
        )
        return Json.encodeToString(GoFlyV3Response.serializer(), answer)
    }

    private fun trace(exchange: HttpExchange): String = listOf(
        "h=127.0.0.1",
        "ip=127.0.0.1",
        "ts=${System.currentTimeMillis() / 1000.0}",
        "visit_scheme=http",
        "uag=${exchange.requestHeaders.getFirst("User-Agent") ?: ""}",
        "http=http/1.1",
        "loc=$loc",
        "tls=off",
    ).joinToString("\n", postfix = "\n")

    private fun reply(exchange: HttpExchange, code: Int, type: String, body: String) {
        val bytes = body.toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.set("Content-Type", "$type; charset=utf-8")
        // No kept-alive connections: a server restarted on the same port starts clean.
        exchange.responseHeaders.set("Connection", "close")
        exchange.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.write(bytes)
    }
}
