// Stand-in for the native side of core.bridge.Bridge (the gofly proxy core's JNI library), which
// can't be had here. A plain engine: it turns subscription links into a Clash-style profile,
// loads that profile (config.yaml), answers its proxy groups and proxies, keeps selections,
// measures delay with a TCP connect to each proxy's server:port (65535 = failed), reports traffic
// as zero and registers a beta account with a generated id. It forwards no packets: the tun fd is
// only held while the tunnel runs.
package com.calteto.overwall.core.bridge

import java.io.File
import java.net.InetSocketAddress
import java.net.Socket
import java.net.URLDecoder
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

internal object LibGofly {
    private class Node(val name: String, val type: String, val server: String?, val port: Int?)
    private class Group(val name: String, val type: String, val members: List<String>)

    private const val GLOBAL = "GLOBAL"
    private const val CONNECT_TIMEOUT_MS = 5000
    private const val DELAY_FAILED = 65535

    private val adapterTypes = mapOf(
        "direct" to "Direct", "reject" to "Reject", "ss" to "Shadowsocks", "ssr" to "ShadowsocksR",
        "vmess" to "Vmess", "vless" to "Vless", "trojan" to "Trojan", "hysteria2" to "Hysteria2",
        "tuic" to "Tuic", "socks5" to "Socks5", "http" to "Http", "select" to "Selector",
        "url-test" to "URLTest", "fallback" to "Fallback", "load-balance" to "LoadBalance", "relay" to "Relay",
    )

    private var mode = "rule"
    private var nodes = LinkedHashMap<String, Node>()
    private var groups = LinkedHashMap<String, Group>()
    private val selected = HashMap<String, String>()
    private val delays = ConcurrentHashMap<String, Int>()
    private val overrides = HashMap<Int, String>()
    private var installedApps = emptyMap<Int, String>()
    private var tunFd = -1
    private var logCallback: ((String) -> Unit)? = null

    fun registerAccount(): String = UUID.randomUUID().toString()

    // ---- profile generation ----

    private val template = """
mixed-port: 4088
allow-lan: false
mode: rule
log-level: info
proxies:
{{proxies}}
proxy-groups:
  - name: Proxy
    type: select
    proxies:
{{names}}
rules:
  - DOMAIN-SUFFIX,vungle.com,Proxy
  - DOMAIN-SUFFIX,liftoff.io,Proxy
  - DOMAIN-KEYWORD,googleads,Proxy
  - DOMAIN-KEYWORD,doubleclick,Proxy
  - DOMAIN-KEYWORD,googlesyndication,Proxy
  - GEOSITE,private,DIRECT
  - GEOIP,LAN,DIRECT,no-resolve
  - GEOIP,AUTO,DIRECT
  - MATCH,Proxy
""".trimStart()

    /**
     * sub holds server links, one a line. Masked nodes need a registered beta account; without
     * one, or when no link parses, the answer is blank.
     */
    fun generateConfigFromSub(sub: String, templateName: String, betaConfig: String, isMask: Boolean): String {
        if (isMask && betaConfig.isBlank()) return ""
        val proxies = ArrayList<LinkedHashMap<String, Any>>()
        for (line in sub.lines().map { it.trim() }.filter { it.isNotEmpty() }) {
            val proxy = runCatching { parseLink(line) }.getOrNull() ?: continue
            var name = proxy["name"] as String
            var n = 2
            while (proxies.any { it["name"] == name }) name = "${proxy["name"]} ${n++}"
            proxy["name"] = name
            proxies += proxy
        }
        if (proxies.isEmpty()) return ""
        log("Info", "Profile $templateName generated with ${proxies.size} proxies")
        val body = proxies.joinToString("\n") { p ->
            p.entries.mapIndexed { i, (k, v) -> (if (i == 0) "  - " else "    ") + "$k: ${yamlValue(v)}" }.joinToString("\n")
        }
        val names = proxies.joinToString("\n") { "      - ${yamlValue(it["name"]!!)}" }
        return template.replace("{{proxies}}", body).replace("{{names}}", names)
    }

    private fun yamlValue(v: Any): String = when (v) {
        is String -> "\"" + v.replace("\\", "\\\\").replace("\"", "\\\"") + "\""
        else -> v.toString()
    }

    private fun decode(s: String) = runCatching { URLDecoder.decode(s.replace("+", "%2B"), "UTF-8") }.getOrDefault(s)

    private fun base64(s: String): String {
        val clean = s.trim().replace('-', '+').replace('_', '/').trimEnd('=')
        return String(Base64.getDecoder().decode(clean + "=".repeat((4 - clean.length % 4) % 4)))
    }

    private fun hostPort(s: String): Pair<String, Int> {
        val host = if (s.startsWith("[")) s.substring(1, s.indexOf(']')) else s.substringBeforeLast(':')
        return host to s.substringAfterLast(':').toInt()
    }

    private fun proxy(name: String, type: String, server: String, port: Int, vararg extra: Pair<String, Any>) =
        linkedMapOf<String, Any>("name" to name.ifBlank { "$server:$port" }, "type" to type, "server" to server, "port" to port)
            .apply { extra.forEach { put(it.first, it.second) } }

    private fun parseLink(link: String): LinkedHashMap<String, Any>? {
        val scheme = link.substringBefore("://", "").lowercase()
        val rest = link.substringAfter("://")
        val name = decode(rest.substringAfter('#', ""))
        val main = rest.substringBefore('#')
        when (scheme) {
            "vmess" -> {
                val o = Json.parseToJsonElement(base64(main)) as JsonObject
                fun f(k: String) = o[k]?.jsonPrimitive?.contentOrNull ?: ""
                val extra = mutableListOf<Pair<String, Any>>("uuid" to f("id"), "alterId" to (f("aid").toIntOrNull() ?: 0), "cipher" to "auto")
                if (f("tls") == "tls") extra += "tls" to true
                if (f("net").isNotEmpty() && f("net") != "tcp") extra += "network" to f("net")
                return proxy(f("ps"), "vmess", f("add"), f("port").toInt(), *extra.toTypedArray())
            }
            "ss" -> {
                val plain = if ('@' in main) main else base64(main.substringBefore('?').substringBefore('/'))
                val user = plain.substringBeforeLast('@').let { if (':' in decode(it)) decode(it) else base64(it) }
                val (server, port) = hostPort(plain.substringAfterLast('@').substringBefore('?').substringBefore('/'))
                return proxy(name, "ss", server, port, "cipher" to user.substringBefore(':'), "password" to user.substringAfter(':'))
            }
            "", "http", "https" -> return null
            else -> {
                val authority = main.substringBefore('?').substringBefore('/')
                val user = decode(authority.substringBeforeLast('@', ""))
                val (server, port) = hostPort(authority.substringAfterLast('@'))
                val query = main.substringAfter('?', "").split('&').filter { '=' in it }
                    .associate { it.substringBefore('=') to decode(it.substringAfter('=')) }
                return when (scheme) {
                    "trojan" -> proxy(name, "trojan", server, port, "password" to user, *listOfNotNull(query["sni"]?.let { "sni" to it }).toTypedArray())
                    "vless" -> proxy(name, "vless", server, port, "uuid" to user, *listOfNotNull(query["sni"]?.let { "servername" to it }).toTypedArray())
                    "hysteria2", "hy2" -> proxy(name, "hysteria2", server, port, "password" to user)
                    else -> proxy(name, scheme, server, port)
                }
            }
        }
    }

    // ---- profile loading ----

    private fun unquote(s: String): String {
        val t = s.trim()
        if (t.length >= 2 && t.startsWith("\"") && t.endsWith("\"")) return t.substring(1, t.length - 1).replace("\\\"", "\"").replace("\\\\", "\\")
        if (t.length >= 2 && t.startsWith("'") && t.endsWith("'")) return t.substring(1, t.length - 1).replace("''", "'")
        return t
    }

    /**
     * Reads the block-style YAML this engine writes: top-level scalars and the proxies /
     * proxy-groups lists of maps, whose values may be lists of scalars.
     */
    private fun parseProfile(text: String): Pair<Map<String, String>, Map<String, List<Map<String, Any>>>> {
        val top = HashMap<String, String>()
        val lists = HashMap<String, MutableList<MutableMap<String, Any>>>()
        var section: String? = null
        var item: MutableMap<String, Any>? = null
        var itemIndent = 0
        var subList: MutableList<String>? = null
        for (raw in text.lines()) {
            val t = raw.trim()
            if (t.isEmpty() || t.startsWith("#")) continue
            val indent = raw.length - raw.trimStart().length
            if (indent == 0) {
                section = t.substringBefore(':')
                val v = t.substringAfter(':', "").trim()
                if (v.isNotEmpty()) top[section] = unquote(v)
                item = null
                subList = null
                continue
            }
            if (section != "proxies" && section != "proxy-groups") continue
            var entry = t
            if (t.startsWith("- ")) {
                if (item != null && indent > itemIndent && subList != null) {
                    subList.add(unquote(t.substring(2)))
                    continue
                }
                item = LinkedHashMap<String, Any>().also { lists.getOrPut(section) { ArrayList() }.add(it) }
                itemIndent = indent
                entry = t.substring(2)
            }
            val map = item ?: continue
            val key = entry.substringBefore(':').trim()
            val value = entry.substringAfter(':', "").trim()
            if (value.isEmpty()) {
                subList = ArrayList<String>().also { map[key] = it }
            } else {
                map[key] = unquote(value)
                subList = null
            }
        }
        return top to lists
    }

    @Synchronized
    fun load(path: String) {
        val file = File(path, "config.yaml")
        require(file.isFile) { "Profile not found: ${file.path}" }
        val (top, lists) = parseProfile(file.readText())
        val newNodes = LinkedHashMap<String, Node>()
        for (p in lists["proxies"].orEmpty()) {
            val name = p["name"] as? String ?: throw IllegalArgumentException("Proxy without name")
            val type = p["type"] as? String ?: throw IllegalArgumentException("Proxy $name without type")
            newNodes[name] = Node(name, adapterTypes[type] ?: type.replaceFirstChar { it.uppercase() },
                p["server"] as? String, (p["port"] as? String)?.toIntOrNull())
        }
        val newGroups = LinkedHashMap<String, Group>()
        val known = newNodes.keys + lists["proxy-groups"].orEmpty().mapNotNull { it["name"] as? String } + listOf("DIRECT", "REJECT")
        for (g in lists["proxy-groups"].orEmpty()) {
            val name = g["name"] as? String ?: throw IllegalArgumentException("Proxy group without name")
            @Suppress("UNCHECKED_CAST")
            val members = (g["proxies"] as? List<String>).orEmpty()
            members.forEach { require(it in known) { "Group $name: proxy $it not found" } }
            newGroups[name] = Group(name, adapterTypes[g["type"] as? String] ?: "Selector", members)
        }
        mode = top["mode"]?.lowercase() ?: "rule"
        nodes = newNodes
        groups = newGroups
        selected.keys.retainAll { key -> key in groupNames(false) }
        delays.clear()
        log("Info", "Profile loaded: ${nodes.size} proxies, ${groups.size} groups, mode $mode")
    }

    // ---- queries ----

    private fun groupNames(excludeNotSelectable: Boolean): List<String> {
        val names = groups.values.filter { !excludeNotSelectable || it.type == "Selector" }.map { it.name }
        return if (mode == "global") listOf(GLOBAL) + names else names
    }

    private fun members(group: String): List<String>? = when (group) {
        GLOBAL -> listOf("DIRECT", "REJECT") + groups.keys + nodes.keys
        else -> groups[group]?.members
    }

    private fun now(group: String): String {
        val members = members(group).orEmpty()
        return selected[group]?.takeIf { it in members } ?: members.firstOrNull() ?: ""
    }

    private fun delayOf(name: String, depth: Int = 0): Int =
        if (name in groups && depth < 8) delayOf(now(name), depth + 1) else delays[name] ?: 0

    @Synchronized
    fun queryTunnelState(): String = buildJsonObject {
        put("mode", mode.replaceFirstChar { it.uppercase() })
    }.toString()

    fun queryTrafficNow(): Long = 0L

    fun queryTrafficTotal(): Long = 0L

    @Synchronized
    fun queryGroupNames(excludeNotSelectable: Boolean): String =
        JsonArray(groupNames(excludeNotSelectable).map { JsonPrimitive(it) }).toString()

    @Synchronized
    fun queryGroup(name: String, sort: String): String? {
        val members = members(name) ?: return null
        val proxies = members.map { m ->
            val type = when {
                m == GLOBAL -> "Selector"
                m in groups -> groups[m]!!.type
                m == "DIRECT" && m !in nodes -> "Direct"
                m == "REJECT" && m !in nodes -> "Reject"
                else -> nodes[m]?.type ?: "Unknown"
            }
            Triple(m, type, delayOf(m))
        }.let { list ->
            when (sort) {
                "Title" -> list.sortedBy { it.first }
                "Delay" -> list.sortedBy { if (it.third in 1 until DELAY_FAILED) it.third else Int.MAX_VALUE }
                else -> list
            }
        }
        return buildJsonObject {
            put("proxies", buildJsonArray {
                proxies.forEach { (n, type, delay) ->
                    add(buildJsonObject {
                        put("name", n)
                        put("type", type)
                        put("delay", delay)
                        put("isGroup", n in groups)
                    })
                }
            })
            put("now", now(name))
        }.toString()
    }

    fun queryConfiguration(): String = "{}"

    fun queryProviders(): String = "[]"

    @Synchronized
    fun patchSelector(selector: String, name: String): Boolean {
        val type = if (selector == GLOBAL) "Selector" else groups[selector]?.type
        if (type != "Selector" || name !in members(selector).orEmpty()) return false
        selected[selector] = name
        log("Info", "[$selector] selected $name")
        return true
    }

    /**
     * Connects to every proxy of the group at once and keeps each time in ms; a failed or timed
     * out connect counts 65535. Members without a server (groups, DIRECT, REJECT) are skipped.
     */
    fun healthCheck(name: String) {
        val targets = synchronized(this) {
            val members = members(name) ?: throw IllegalArgumentException("Group $name not found")
            members.mapNotNull { nodes[it] }.filter { it.server != null && it.port != null }
        }
        runBlocking(Dispatchers.IO) {
            targets.map { node ->
                async {
                    val start = System.nanoTime()
                    val delay = try {
                        Socket().use { it.connect(InetSocketAddress(node.server, node.port!!), CONNECT_TIMEOUT_MS) }
                        ((System.nanoTime() - start) / 1_000_000).toInt().coerceIn(1, DELAY_FAILED - 1)
                    } catch (e: Exception) {
                        DELAY_FAILED
                    }
                    delays[node.name] = delay
                }
            }.awaitAll()
        }
        log("Info", "Health check of $name: ${targets.size} proxies tested")
    }

    fun updateProvider(type: String, name: String) {
        throw IllegalArgumentException("$type provider $name not found")
    }

    @Synchronized
    fun readOverride(slot: Int): String = overrides[slot] ?: "{}"

    @Synchronized
    fun writeOverride(slot: Int, content: String) {
        overrides[slot] = content
    }

    @Synchronized
    fun clearOverride(slot: Int) {
        overrides.remove(slot)
    }

    @Synchronized
    fun notifyInstalledAppChanged(uidList: String) {
        installedApps = uidList.lines().filter { ':' in it }
            .associate { it.substringBefore(':').toInt() to it.substringAfter(':') }
    }

    @Synchronized
    fun startTun(fd: Int) {
        tunFd = fd
        log("Info", "TUN attached (fd $fd), ${installedApps.size} apps known")
    }

    @Synchronized
    fun stopTun() {
        if (tunFd != -1) log("Info", "TUN detached")
        tunFd = -1
    }

    // ---- logs ----

    @Synchronized
    fun subscribeLogcat(callback: (String) -> Unit) {
        logCallback = callback
    }

    @Synchronized
    fun unsubscribeLogcat(callback: (String) -> Unit) {
        if (logCallback === callback) logCallback = null
    }

    private fun log(level: String, message: String) {
        val callback = synchronized(this) { logCallback } ?: return
        callback(buildJsonObject {
            put("level", level)
            put("message", message)
            put("time", System.currentTimeMillis())
        }.toString())
    }
}
