package com.calteto.overwall.core.model

import java.util.Locale

private val flagRegex = Regex("""[\x{1F1E6}-\x{1F1FF}]{2}""")

/**
 * The name without a leading flag emoji and surrounding blanks.
 */
val Proxy.cleanedName: String
    get() = name.replace(flagRegex, "").trim().ifEmpty { name }

/**
 * Lower-case ISO country code taken from a flag emoji, a leading code ("JP 01", "US-West") or an
 * English country name in the node name; null when none is found.
 */
val Proxy.countryCode: String?
    get() {
        flagRegex.find(name)?.let { match ->
            val cps = match.value.codePoints().toArray()
            return cps.joinToString("") { (it - 0x1F1E6 + 'a'.code).toChar().toString() }
        }
        val codes = Locale.getISOCountries()
        val lead = cleanedName.takeWhile { it.isLetter() }
        if (lead.length == 2 && lead.uppercase() in codes) return lead.lowercase()
        return codes.filter { code ->
            val country = Locale("", code).getDisplayCountry(Locale.ENGLISH)
            country.isNotEmpty() && name.contains(country, ignoreCase = true)
        }.maxByOrNull { code ->
            Locale("", code).getDisplayCountry(Locale.ENGLISH).length
        }?.lowercase()
    }

/**
 * A short label for the protocol.
 */
val Proxy.displayType: String
    get() = when (type) {
        "Shadowsocks" -> "SS"
        "ShadowsocksR" -> "SSR"
        "Vmess" -> "VMess"
        "Vless" -> "VLESS"
        "Tuic" -> "TUIC"
        else -> type
    }
