/*
 * Implements a two-argument function object that does one of two unrelated jobs, picked by a kind
 * code fixed at construction. With kind 0 it is the composable body of the about screen's feature
 * section: a bold heading followed by three icon rows, all inside a padded, full-width column.
 * With kind 1 it forwards a retry config, a delay context and an integer, together with both
 * stored Long values, to HttpRequestRetryConfig.d and returns that result. The constructor a
 * caller uses decides the kind, so the kind is never passed in directly.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.SettingsKt
import androidx.compose.material.icons.outlined.ShieldKt
import androidx.compose.material.icons.outlined.SpeedKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnitKt
import com.calteto.overwall.R
import com.calteto.overwall.features.main.ui.components.MainUiColors
import com.calteto.overwall.features.main.ui.screens.settings.about.AboutComponentsKt
import io.ktor.client.plugins.HttpRequestRetryConfig
import io.ktor.client.plugins.HttpRetryDelayContext

/**
 * Kind 0 draws the feature list of the about screen; kind 1 computes a retry delay.
 */
class AboutFeatureLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val iconColor: Long,
    @JvmField val accentColor: Long,
    @JvmField val config: Any
) : (Any?, Any?) -> Any? {
    /**
     * Picks kind 1; the Long values arrive in the order iconColor, config, accentColor and are
     * stored unchanged for the retry call.
     */
    constructor(iconColor: Long, config: HttpRequestRetryConfig, accentColor: Long) : this(1, iconColor, accentColor, config)
    /**
     * Picks kind 0; the colors object becomes config, and the two Long values are the icon and
     * accent colors handed to every feature row.
     */
    constructor(config: MainUiColors, iconColor: Long, accentColor: Long) : this(0, iconColor, accentColor, config)

    /**
     * Arguments must match the kind: a Composer and an Int for kind 0, a HttpRetryDelayContext and
     * an Int otherwise; any other pairing fails with ClassCastException at the casts below.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        val config = this.config
        return when (kind) {
            0 -> {
                val colors = config as MainUiColors
                val composer = first as Composer
                val intValue = second as Int
                // The first argument is false only when the low two bits of the Int are exactly 2,
                // for example 2 or 6, which lets the composer skip this body and jump to the group
                // end in the else branch; values such as 0, 1 or 3 make the body run.
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    // Trace start and end sit behind the same check, so a trace section is only
                    // opened when one will be closed after the children.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1936322649, intValue, -1,
                            "com.calteto.overwall.features.main.ui.screens.settings.about.AboutContent.<anonymous>.<anonymous> (AboutContent.kt:291)")
                    }
                    // Full width with 20 dp padding on every side; the padding is applied after
                    // the width, so it sits inside the full-width box.
                    val modifier = PaddingKt.padding_3ABfNKs(SizeKt.`fillMaxWidth$default`(Modifier.Companion_2,
                        0.0f, 1, null), Dp.constructor_impl(20.0f))
                    // Children stack top to bottom with a 16 dp gap between each pair and are
                    // aligned to the start edge.
                    val policy: MeasurePolicy = ColumnKt.columnMeasurePolicy(
                        Arrangement.spacedBy_0680j_4(Dp.constructor_impl(16.0f)),
                        Alignment.Companion_2.getStart(), composer, 6)
                    val hashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val currentCompositionLocalMap = composer.getCurrentCompositionLocalMap()
                    val modifier1 = ComposedModifierKt.materializeModifier(composer, modifier)
                    val companion = ComposeUiNode.Companion_2
                    val constructor = companion.getConstructor()
                    // A layout node cannot be emitted without an applier, so this path stops
                    // before any node work is done.
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier()
                    }
                    // On first composition a new node is created; on recomposition the existing
                    // one is reused. This start must be matched by the endNode call after the
                    // children.
                    composer.startReusableNode()
                    if (composer.getInserting()) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val composer1 = Updater.constructor_impl(composer)
                    // The node's measure policy and composition locals are set first, then the
                    // composite key hash, and the materialized modifier last.
                    NodeUpdates.setMeasurePolicyAndLocals(companion, composer1, policy, composer1, currentCompositionLocalMap)
                    Updater.set_impl(composer1, modifier1, NodeUpdates.setCompositeKeyHash(companion, composer1, hashCode, composer1))
                    // Section heading: the main-features string in the colors object's text color,
                    // at 16 sp and bold.
                    TextKt.Text_Nvy7gAk(StringResources_androidKt.stringResource(R.string.about_main_features,
                        composer, 0), null, colors.getText_0d7_KjU(), null, TextUnitKt.getSp(16), null,
                        FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 1597440, 0, 262058)
                    val outlined = Icons.Outlined
                    val shield: ImageVector = ShieldKt.getShield(outlined)
                    val s = StringResources_androidKt.stringResource(R.string.about_feature_secure, composer, 0)
                    val s1 = StringResources_androidKt.stringResource(R.string.about_feature_security, composer, 0)
                    val textColor = colors.getText_0d7_KjU()
                    val subtextColor = colors.getSubtext_0d7_KjU()
                    val iconColor = this.iconColor
                    val accentColor = this.accentColor
                    // First of three rows with one shape: an outlined icon, the two stored Long
                    // colors, a title string and a subtitle string, plus text and subtext colors
                    // from the colors object.
                    AboutComponentsKt.FeatureRowItem_Ib_Wnyo(shield, iconColor, accentColor, s, s1, textColor, subtextColor,
                        composer, 0)
                    // Speed icon row; its text and subtext colors are read again from the colors
                    // object instead of reusing the locals above.
                    AboutComponentsKt.FeatureRowItem_Ib_Wnyo(SpeedKt.getSpeed(outlined), iconColor, accentColor,
                        StringResources_androidKt.stringResource(R.string.about_feature_speed, composer, 0),
                        StringResources_androidKt.stringResource(R.string.about_feature_stable, composer, 0),
                        colors.getText_0d7_KjU(), colors.getSubtext_0d7_KjU(), composer, 0)
                    AboutComponentsKt.FeatureRowItem_Ib_Wnyo(SettingsKt.getSettings(outlined), iconColor, accentColor,
                        StringResources_androidKt.stringResource(R.string.about_feature_easy, composer, 0),
                        StringResources_androidKt.stringResource(R.string.about_feature_design, composer, 0),
                        colors.getText_0d7_KjU(), colors.getSubtext_0d7_KjU(), composer, 0)
                    // Closes the column node; the heading and the three rows emitted above become
                    // its children.
                    composer.endNode()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    // When skipped, the output from the previous composition is kept as it is.
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                // Kind 1: both Long fields are passed through untouched next to the config, so for
                // this kind they hold whatever the first constructor received.
                val retryConfig = config as HttpRequestRetryConfig
                val context = first as HttpRetryDelayContext
                val intValue = second as Int
                HttpRequestRetryConfig.d(iconColor, retryConfig, accentColor, context, intValue)
            }
        }
    }
}
