/*
 * Writes and loads the core proxy configuration at start-up and again after each profile or
 * override broadcast or reload signal. Each pass builds YAML from the stored subscription URL, or
 * from a fixed direct-only template, and edits it with regexes for the user's location and routing
 * mode. It then writes gofly/config.yaml under filesDir and awaits Gofly.load on that directory. A
 * successful load sets the current profile and sends a profile-loaded notice, while the first
 * exception ends the loop and is enqueued as a LoadException.
 */
package com.calteto.overwall.service.gofly.module

import android.app.Service

import com.calteto.overwall.common.constants.Intents
import com.calteto.overwall.common.log.Log
import com.calteto.overwall.core.Gofly
import com.calteto.overwall.service.StatusProvider
import com.calteto.overwall.service.store.ServiceStore
import com.calteto.overwall.service.util.sendProfileLoaded

import java.util.UUID

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.selects.select

class ConfigurationModule(service: Service) : Module<ConfigurationModule.LoadException>(service) {
    data class LoadException(
        val message: String,
    )

    /**
     * Conflated, so several reload requests made before the loop reads the channel collapse into a
     * single pass.
     */
    val reloadSignal = Channel<Unit>(Channel.CONFLATED)

    override suspend fun run() {
        val broadcasts = receiveBroadcast { addAction(Intents.ACTION_PROFILE_CHANGED); addAction(Intents.ACTION_OVERRIDE_CHANGED) }

        /**
         * Queues an initial reload so the first select returns at once and a config is written at
         * start-up.
         */
        reloadSignal.trySend(Unit)
        /**
         * Generated once per run, so every successful load in this run reports the same request
         * id.
         */
        val reloadRequestId = UUID.randomUUID()

        val store = ServiceStore(service)

        var exception: Exception? = null

        while (true) {
            // Wait for a broadcast or a queued reload request
            select {
                broadcasts.onReceive {
                }

                reloadSignal.onReceive {
                }
            }

            try {
                val filesDir = service.filesDir
                val goflyDir = filesDir.resolve("gofly")
                val configFile = goflyDir.resolve("config.yaml")

                if (!goflyDir.exists()) {
                    goflyDir.mkdirs()
                }

                val templatesDir = goflyDir.resolve("templates")
                val subsDir = goflyDir.resolve("subs")

                if (!templatesDir.exists()) templatesDir.mkdirs()
                if (!subsDir.exists()) subsDir.mkdirs()

                val rawSubUrl = store.subscriptionUrl
                var content: String

                if (rawSubUrl.isNotBlank()) {
                    Log.d("Generating config from subscription URL")
                    content = Gofly.generateConfigFromSub(
                        rawSubUrl,
                        "template_meta.yaml",
                        store.goflyBetaConfig,
                        store.selectedNodeIsMask,
                    )

                    // A blank result from the generator is replaced by the same direct-only
                    // template used when no URL is set.
                    if (content.isBlank()) {
                        Log.w("Generated config is blank, fallback to template")
                        content = """
mixed-port: 4088
allow-lan: true
mode: rule
log-level: silent
proxies:
  - name: "Direct Node"
    type: direct
proxy-groups:
  - name: Proxy
    type: select
    proxies:
      - "Direct Node"
rules:
  - MATCH,Proxy
                        """.trimIndent()
                    }
                } else {
                    content = """
mixed-port: 4088
allow-lan: true
mode: rule
log-level: silent
proxies:
  - name: "Direct Node"
    type: direct
proxy-groups:
  - name: Proxy
    type: select
    proxies:
      - "Direct Node"
rules:
  - MATCH,Proxy
                    """.trimIndent()
                }

                // Drops every list line that carries a GEOSITE rule, together with its line break;
                // for example, "  - GEOSITE,x,DIRECT" followed by a newline is removed entirely.
                content = content.replace(Regex("""(?m)^[ \t]*-[ \t]*GEOSITE,.*(?:\r?\n)?"""), "")

                val userLoc = store.getValidUserLocation()
                // Rule mode needs both a valid stored location and a routing mode other than
                // Global in any case, so a stored location with the mode "global" still gives
                // global.
                val useRuleMode = userLoc != null && !store.routingMode.equals("Global", ignoreCase = true)
                val targetMode = if (useRuleMode) "rule" else "global"

                if (useRuleMode) {
                    // Points the AUTO or USER-LOC GEOIP direct rule at the user's location;
                    // requireNotNull cannot throw here because useRuleMode already implies that
                    // userLoc is non-null.
                    content = content.replace(
                        Regex("""GEOIP,(?:AUTO|USER-LOC),DIRECT"""),
                        "GEOIP,${requireNotNull(userLoc)},DIRECT",
                    )
                } else {
                    // In global mode the whole GEOIP direct line is removed, and the listed domain
                    // rules routed to Proxy are then stripped as well.
                    content = content.replace(
                        Regex("""(?m)^[ \t]*-[ \t]*GEOIP,(?:AUTO|USER-LOC),DIRECT[ \t]*(?:\r?\n)?"""),
                        "",
                    )
                }

                if (!useRuleMode) {
                    content = content.replace(
                        Regex("""(?m)^[ \t]*-[ \t]*(?:DOMAIN-SUFFIX,(?:vungle\.com|liftoff\.io),Proxy|DOMAIN-KEYWORD,(?:googleads|doubleclick|googlesyndication|gvt1|gstatic|liftoff|vungle),Proxy)[ \t]*(?:\r?\n)?"""),
                        "",
                    )
                }

                // Replaces a top-level mode line, or adds one at the start if there is none.
                val modeLine = Regex("""(?m)^mode:\s*\w+""")
                if (modeLine.containsMatchIn(content)) {
                    // Every top-level mode line is rewritten, so a generated "mode: rule" becomes
                    // "mode: global" when rule mode is off.
                    content = content.replace(modeLine, "mode: $targetMode")
                } else {
                    content = "mode: $targetMode\n" + content
                }

                configFile.writeText(content)

                // Waits for the core to finish loading before reporting success, so the profile
                // notice always follows a completed load.
                Gofly.load(goflyDir).await()

                StatusProvider.setCurrentProfile("config.yaml")
                sendProfileLoaded(service, reloadRequestId)
                Log.d("Profile loaded successfully")
            } catch (e: Exception) {
                // Any failure while writing or loading ends reloading for good, and the module
                // then reports a single error and run returns.
                exception = e
                break
            }
        }

        /**
         * A null exception message is reported as "Unknown".
         */
        enqueueEvent(
            LoadException(
                exception?.message ?: "Unknown",
            ),
        )
    }
}
