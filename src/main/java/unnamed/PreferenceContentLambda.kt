/*
 * Emits the body of a Compose column in one of two layouts, chosen by variant: settings rows built
 * from PreferenceRow and PreferenceDivider, or permission and language rows placed inside a column
 * layout node that this code creates itself. The two secondary constructors fix the variant and
 * pack the objects each layout needs into the shared stateHolder and handler slots, which invoke
 * casts back before use. Both branches follow the same pattern: ask the composer whether the group
 * can be skipped, then build each row's icon, title, trailing content and a click action kept in
 * the composition's remembered slots. Click actions are rebuilt only when a value they capture
 * changes, so the order of rememberedValue reads must stay the same on every composition.
 */
package unnamed

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Apps
import androidx.compose.material.icons.outlined.BatterySaver
import androidx.compose.material.icons.outlined.Notifications
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.calteto.overwall.R
import com.calteto.overwall.features.main.model.MainUiState
import com.calteto.overwall.features.main.ui.components.MainUiColors
import com.calteto.overwall.features.main.ui.screens.settings.components.PreferenceDivider
import com.calteto.overwall.features.main.ui.screens.settings.components.PreferenceRow
import com.calteto.overwall.features.main.ui.screens.welcome.LanguageRowItem
import com.calteto.overwall.features.main.ui.screens.welcome.PermissionRowItem

/**
 * Column content shared by two screens: variant 0 renders the settings preference rows,
 * variant 1 renders the onboarding permission list.
 */
class PreferenceContentLambda private constructor(
    val variant: Int,
    val colors: MainUiColors,
    val context: Context,
    val permissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
    val languageName: String,
    val permissionGranted: MutableState<Boolean>,
    val appearanceState: MutableState<Boolean>,
    val appListGranted: MutableState<Boolean>,
    val stateHolder: Any,
    val handler: Any
) : Function3<ColumnScope, Composer, Int, Unit> {

    /**
     * Sets variant 1. batteryState is stored in stateHolder and languageDialogState in handler,
     * and the else branch of invoke casts both back to MutableState<Boolean>.
     */
    constructor(
        colors: MainUiColors,
        context: Context,
        permissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
        languageName: String,
        permissionGranted: MutableState<Boolean>,
        appearanceState: MutableState<Boolean>,
        appListGranted: MutableState<Boolean>,
        batteryState: MutableState<Boolean>,
        languageDialogState: MutableState<Boolean>
    ) : this(
        1,
        colors,
        context,
        permissionLauncher,
        languageName,
        permissionGranted,
        appearanceState,
        appListGranted,
        batteryState,
        languageDialogState
    )

    /**
     * Sets variant 0. The MainUiState goes into stateHolder and onAction into handler. The
     * argument order differs from the primary constructor: state comes before context, and
     * languageName comes after appearanceState.
     */
    constructor(
        colors: MainUiColors,
        state: MainUiState,
        context: Context,
        onAction: Function1<*, *>,
        permissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
        permissionGranted: MutableState<Boolean>,
        appearanceState: MutableState<Boolean>,
        languageName: String,
        appListGranted: MutableState<Boolean>
    ) : this(
        0,
        colors,
        context,
        permissionLauncher,
        languageName,
        permissionGranted,
        appearanceState,
        appListGranted,
        state,
        onAction
    )

    /**
     * p2 is the active composer and p3 carries the caller's change flags. The casts of stateHolder
     * and handler are only valid for the constructor that set the matching variant.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: ColumnScope, p2: Composer, p3: Int) {
        val composer = p2
        val changed = p3
        // Only variant 0 selects the settings rows; every other value falls through to the
        // permission-list branch.
        when (variant) {
            0 -> {
                val state = stateHolder as MainUiState
                val onAction = handler as Function1<*, *>
                // shouldExecute lets the composer skip the whole group when the flags report no
                // change and nothing forces a run. The else branch must then call skipToGroupEnd,
                // which keeps the previously emitted rows unchanged.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Tracing is paired: traceEventStart here and traceEventEnd at the end of the
                    // same branch, both only while a trace is in progress.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -99966339,
                            changed,
                            -1,
                            "com.calteto.overwall.features.main.ui.screens.settings.performance.AppPerformanceContent.<anonymous>.<anonymous> (AppPerformanceContent.kt:114)"
                        )
                    }
                    val colors = this.colors
                    // rememberComposableLambda keeps one lambda instance per key across
                    // recompositions and refreshes its captured values. Each row slot here uses
                    // its own key.
                    val notificationIcon = rememberComposableLambda(
                        1997324720,
                        true,
                        PreferenceIconLambda(colors, 3),
                        composer,
                        54
                    )
                    val notificationTitle = stringResource(R.string.settings_push_notifications, composer, 0)
                    val context = this.context
                    val permissionLauncher = this.permissionLauncher
                    val notificationTrailing = rememberComposableLambda(
                        -777374098,
                        true,
                        NotificationStatusLambda(state, context, onAction, permissionLauncher, colors, 0),
                        composer,
                        54
                    )
                    // The notification click captures state, context, onAction and the launcher,
                    // so a change in any of them rebuilds it. The non-short-circuit or makes every
                    // changed call run, and each call consumes its own change-tracking slot, so
                    // the slots stay aligned across compositions.
                    val notificationInvalid = composer.changedInstance(state) or
                        composer.changedInstance(context) or
                        composer.changed(onAction) or
                        composer.changedInstance(permissionLauncher)
                    // rememberedValue returns Composer.Empty on first composition; after that the
                    // stored action is reused unless the inputs above changed.
                    var notificationClick = composer.rememberedValue()
                    if (notificationInvalid || notificationClick == Composer.Empty) {
                        val action = NotificationClickAction(state, context, onAction, permissionLauncher, 0)
                        composer.updateRememberedValue(action)
                        notificationClick = action
                    }
                    PreferenceRow(
                        colors,
                        notificationIcon,
                        notificationTitle,
                        notificationTrailing,
                        notificationClick as Function0<Unit>,
                        composer,
                        3120,
                        0
                    )
                    // The battery row is only offered while the app is still restricted
                    if (!permissionGranted.value) {
                        // The battery row sits in its own replace group, and the else branch opens
                        // an empty group with a different key. Toggling permissionGranted
                        // therefore swaps one group for the other without shifting the remembered
                        // slots of the rows that follow.
                        composer.startReplaceGroup(-1681892833)
                        PreferenceDivider(colors, composer, 0)
                        val batteryIcon = rememberComposableLambda(
                            1911811211,
                            true,
                            PreferenceIconLambda(colors, 4),
                            composer,
                            54
                        )
                        val batteryTitle = stringResource(R.string.settings_battery_unrestricted, composer, 0)
                        val batteryTrailing = rememberComposableLambda(
                            252513225,
                            true,
                            BatteryStatusLambda(0, context, colors),
                            composer,
                            54
                        )
                        // The battery click captures only context, so only a new context instance
                        // rebuilds it.
                        val contextChanged = composer.changedInstance(context)
                        var batteryClick = composer.rememberedValue()
                        if (contextChanged || batteryClick == Composer.Empty) {
                            batteryClick = ContextClickAction(context, 2)
                            composer.updateRememberedValue(batteryClick)
                        }
                        PreferenceRow(
                            colors,
                            batteryIcon,
                            batteryTitle,
                            batteryTrailing,
                            batteryClick as Function0<Unit>,
                            composer,
                            3120,
                            0
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1680749243)
                        composer.endReplaceGroup()
                    }
                    PreferenceDivider(colors, composer, 0)
                    val appearanceIcon = rememberComposableLambda(
                        -1096219545,
                        true,
                        PreferenceIconLambda(colors, 5),
                        composer,
                        54
                    )
                    val appearanceTitle = stringResource(R.string.settings_appearance, composer, 0)
                    val appearanceTrailing = rememberComposableLambda(
                        -407092827,
                        true,
                        UiStateValueLambda(state, colors, 0),
                        composer,
                        54
                    )
                    // The appearance and language clicks capture only MutableState objects. They
                    // are created once, on first composition, with no change check, so later
                    // recompositions keep the first instances.
                    var appearanceClick = composer.rememberedValue()
                    if (appearanceClick == Composer.Empty) {
                        appearanceClick = StateClickAction(appearanceState, 2)
                        composer.updateRememberedValue(appearanceClick)
                    }
                    PreferenceRow(
                        colors,
                        appearanceIcon,
                        appearanceTitle,
                        appearanceTrailing,
                        appearanceClick as Function0<Unit>,
                        composer,
                        27696,
                        0
                    )
                    PreferenceDivider(colors, composer, 0)
                    val languageIcon = rememberComposableLambda(
                        -1249992600,
                        true,
                        PreferenceIconLambda(colors, 6),
                        composer,
                        54
                    )
                    val languageTitle = stringResource(R.string.settings_language, composer, 0)
                    val languageTrailing = rememberComposableLambda(
                        -560865882,
                        true,
                        TextValueLambda(languageName, colors, 2),
                        composer,
                        54
                    )
                    var languageClick = composer.rememberedValue()
                    if (languageClick == Composer.Empty) {
                        // The language row's click is built as a StateClickAction over
                        // appListGranted.
                        languageClick = StateClickAction(appListGranted, 1)
                        composer.updateRememberedValue(languageClick)
                    }
                    PreferenceRow(
                        colors,
                        languageIcon,
                        languageTitle,
                        languageTrailing,
                        languageClick as Function0<Unit>,
                        composer,
                        27696,
                        0
                    )
                    // Closes the trace opened at the start of the branch, before the group ends.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // In this branch stateHolder holds the battery state and handler holds the
                // language dialog state, as arranged by the nine-argument MutableState
                // constructor.
                val batteryState = stateHolder as MutableState<Boolean>
                val languageDialogState = handler as MutableState<Boolean>
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1713833460,
                            changed,
                            -1,
                            "com.calteto.overwall.features.main.ui.screens.welcome.OnboardingPageTwo.<anonymous>.<anonymous>.<anonymous> (WelcomeScreen.kt:438)"
                        )
                    }
                    val companion = Modifier
                    val modifier = companion.fillMaxWidth()
                    // The measure policy stacks children from the top, aligned to the start edge,
                    // and the modifier makes the column fill the full width.
                    val policy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(modifier)
                    val nodeCompanion = ComposeUiNode.Companion
                    val constructor = nodeCompanion.Constructor
                    // Emitting a layout node needs an applier. Without one, invalidApplier is
                    // called before any node work.
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    // A new ComposeUiNode is created while inserting and the existing node is
                    // reused on recomposition. Every row emitted before endNode becomes a child of
                    // this column.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val nodeComposer = composer
                    // The measure policy, composition locals, materialized modifier and composite
                    // key hash are applied to the node right after it is created or reused and
                    // before any child is emitted.
                    ComposeSupport.setMeasurePolicyAndLocals(
                        nodeCompanion,
                        nodeComposer,
                        policy,
                        nodeComposer,
                        currentCompositionLocalMap
                    )
                    Updater<ComposeUiNode>(nodeComposer).set(
                        materialized,
                        ComposeSupport.setCompositeKeyHash(nodeCompanion, nodeComposer, hashCode, nodeComposer)
                    )
                    val outlined = Icons.Outlined
                    val notifications = outlined.Notifications
                    val notificationTitle = stringResource(R.string.welcome_permission_notification, composer, 0)
                    val notificationDesc = stringResource(R.string.welcome_permission_desc_notification, composer, 0)
                    // Reading permissionGranted.value here ties this row to that state, so a
                    // change recomposes the row with the new granted flag.
                    val notificationGranted = permissionGranted.value
                    val context = this.context
                    val contextChanged = composer.changedInstance(context)
                    val permissionLauncher = this.permissionLauncher
                    val notificationInvalid = contextChanged or composer.changedInstance(permissionLauncher)
                    var notificationClick = composer.rememberedValue()
                    // This notification click captures context, the launcher and two
                    // MutableStates, but only context and the launcher are checked for changes. A
                    // different state instance alone does not rebuild it.
                    if (notificationInvalid || notificationClick == Composer.Empty) {
                        notificationClick = NotificationClickAction(
                            context,
                            permissionLauncher,
                            permissionGranted,
                            appearanceState
                        )
                        composer.updateRememberedValue(notificationClick)
                    }
                    val onNotificationClick = notificationClick as Function0<Unit>
                    val colors = this.colors
                    PermissionRowItem(
                        notifications,
                        notificationTitle,
                        notificationDesc,
                        notificationGranted,
                        colors,
                        onNotificationClick,
                        composer,
                        0
                    )
                    // Each divider is inset 16.dp horizontally and uses the theme's outlineVariant
                    // color at half alpha. The same settings repeat between every pair of rows.
                    val dividerModifier = companion.padding(horizontal = 16.dp)
                    val theme = MaterialTheme
                    HorizontalDivider(
                        dividerModifier,
                        0.0f,
                        theme.colorScheme.outlineVariant.copy(alpha = 0.5f),
                        composer,
                        6,
                        2
                    )
                    val apps = outlined.Apps
                    val appListTitle = stringResource(R.string.welcome_permission_app_list, composer, 0)
                    val appListDesc = stringResource(R.string.welcome_permission_desc_app_list, composer, 0)
                    // The app-list row shows appListGranted's current value, and reading it here
                    // makes the row recompose when that value changes.
                    val appListValue = appListGranted.value
                    val appListContextChanged = composer.changedInstance(context)
                    var appListClick = composer.rememberedValue()
                    if (appListContextChanged || appListClick == Composer.Empty) {
                        // The app-list and battery rows both use PermissionCheckAction and differ
                        // by the state passed in and the trailing number. Each one is rebuilt only
                        // when context changes.
                        appListClick = PermissionCheckAction(context, appListGranted, 3)
                        composer.updateRememberedValue(appListClick)
                    }
                    PermissionRowItem(
                        apps,
                        appListTitle,
                        appListDesc,
                        appListValue,
                        colors,
                        appListClick as Function0<Unit>,
                        composer,
                        0
                    )
                    HorizontalDivider(
                        companion.padding(horizontal = 16.dp),
                        0.0f,
                        theme.colorScheme.outlineVariant.copy(alpha = 0.5f),
                        composer,
                        6,
                        2
                    )
                    val batterySaver = outlined.BatterySaver
                    val batteryTitle = stringResource(R.string.welcome_permission_battery, composer, 0)
                    val batteryDesc = stringResource(R.string.welcome_permission_desc_battery, composer, 0)
                    // The battery row's granted flag comes from batteryState, which is held in
                    // stateHolder in this variant.
                    val batteryValue = batteryState.value
                    val batteryContextChanged = composer.changedInstance(context)
                    var batteryClick = composer.rememberedValue()
                    if (batteryContextChanged || batteryClick == Composer.Empty) {
                        batteryClick = PermissionCheckAction(context, batteryState, 4)
                        composer.updateRememberedValue(batteryClick)
                    }
                    PermissionRowItem(
                        batterySaver,
                        batteryTitle,
                        batteryDesc,
                        batteryValue,
                        colors,
                        batteryClick as Function0<Unit>,
                        composer,
                        0
                    )
                    HorizontalDivider(
                        companion.padding(horizontal = 16.dp),
                        0.0f,
                        theme.colorScheme.outlineVariant.copy(alpha = 0.5f),
                        composer,
                        6,
                        2
                    )
                    // Unlike the other rows, the language row uses a vector drawable instead of a
                    // Material icon and shows languageName as its value.
                    val globeIcon = ImageVector.vectorResource(R.drawable.ic_globe_book, composer, 6)
                    val languageTitle = stringResource(R.string.settings_language, composer, 0)
                    var languageClick = composer.rememberedValue()
                    if (languageClick == Composer.Empty) {
                        // The language click is remembered once, with no change check, and wraps
                        // languageDialogState in a MutableStateAction.
                        languageClick = MutableStateAction(languageDialogState, 0)
                        composer.updateRememberedValue(languageClick)
                    }
                    val onLanguageClick = languageClick as Function0<Unit>
                    LanguageRowItem(globeIcon, languageTitle, languageName, colors, onLanguageClick, composer, 24576)
                    // Closes the column node opened by startReusableNode, so it must run after the
                    // last child row and before the trace ends.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // When the group is skipped, the column node and all its rows from the
                    // previous composition stay as they were.
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
