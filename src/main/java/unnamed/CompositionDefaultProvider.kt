/*
 * Returns a default value chosen by the index fixed at construction, so one class serves as many
 * distinct no-argument factories. Each call to invoke re-evaluates its branch, so the random and
 * UUID cases yield a fresh value every time, while the other branches hand back shared objects or
 * call static factories. Indices 7 and 15 give null and 16 raises an error. Any index not listed,
 * including a negative one, falls through to the last branch.
 */
package unnamed

import androidx.compose.foundation.text.autofillHighlightColor
import androidx.compose.material3.DefaultBasicAlertDialogOverride
import androidx.compose.material3.DefaultSingleRowTopAppBarOverride
import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.composeRuntimeError
import androidx.compose.ui.graphics.SolidColor
import com.calteto.overwall.core.model.ConfigurationOverride
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.api.ClientPluginInstance
import io.ktor.client.plugins.cache.storage.CacheStorage
import io.ktor.client.plugins.cookies.AcceptAllCookiesStorage
import io.ktor.client.request.ClientUpgradeContent
import java.util.UUID
import kotlin.random.Random

// Default value factories, selected by index.
class CompositionDefaultProvider(private val index: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (index) {
            0 -> AcceptAllCookiesStorage.c()
            // The nextInt bound is exclusive, so the result spans 65536 to 2147483647. The largest
            // sum is 2147418111 + 65536, which is exactly Int.MAX_VALUE, so the addition cannot
            // overflow.
            1 -> Random.nextInt(2147418112) + 65536
            2 -> UUID.randomUUID().toString()
            3 -> DefaultBasicAlertDialogOverride
            4 -> DefaultSingleRowTopAppBarOverride
            5 -> DefaultTwoRowsTopAppBarOverride
            6 -> SolidColor(autofillHighlightColor())
            7 -> null
            8 -> CacheStorage.a()
            9 -> ClientPluginBuilder.a()
            10 -> ClientPluginInstance.a()
            11 -> ClientUpgradeContent.a()
            12 -> lightColorScheme()
            13 -> true
            14 -> Unit
            15 -> null
            // This branch raises an error instead of returning a value, so a caller that reaches
            // index 16 never gets a default.
            16 -> composeRuntimeError("Unexpected call to default provider")
            17 -> ConfigurationOverride.c()
            18 -> ConfigurationOverride.b()
            19 -> ConfigurationOverride.a()
            20 -> ConfigurationOverride.e()
            21 -> ConfigurationOverride.d()
            22 -> ConfigurationOverride.Dns.e()
            23 -> ConfigurationOverride.Dns.f()
            24 -> ConfigurationOverride.Dns.a()
            25 -> ConfigurationOverride.Dns.b()
            26 -> ConfigurationOverride.Dns.d()
            27 -> ConfigurationOverride.Dns.c()
            28 -> ConfigurationOverride.Dns.g()
            else -> ConfigurationOverride.DnsEnhancedMode.a()
        }
    }
}
