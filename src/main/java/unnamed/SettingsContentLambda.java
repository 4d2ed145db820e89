/*
 * Composable content for two settings sections, chosen by variant. When the changed mask allows
 * it, each section draws two PreferenceRow items split by a PreferenceDivider, each with an icon
 * lambda, a title string resource, a trailing lambda and a click callback built around onNavigate.
 * Click callbacks are kept in the composer's remembered slots and rebuilt only when onNavigate
 * changes, so recompositions reuse them. When skipping is allowed and nothing changed, the section
 * is skipped entirely and the previous output stays.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.calteto.overwall.R;
import com.calteto.overwall.features.main.ui.components.MainUiColors;
import com.calteto.overwall.features.main.ui.screens.settings.components.SettingsPreferenceComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SettingsContentLambda implements Function3 {
   public final MainUiColors colors;
   public final Function1 onNavigate;
   // 0 = app and ad preference rows, otherwise privacy policy and about rows
   public final int variant;

   public SettingsContentLambda(MainUiColors colors, Function1 onNavigate, int variant) {
      this.variant = variant;
      this.colors = colors;
      this.onNavigate = onNavigate;
   }

   @Override
   public final Object invoke(Object scope, Object composerObject, Object changedObject) {
      // Read once up front, so both branches pass the same onNavigate to composer.changed and to
      // the callbacks.
      Function1 onNavigate = this.onNavigate;
      switch (this.variant) {
         case 0:
            {
               Composer composer = (Composer) composerObject;
               int changed = (Integer) changedObject;
               // The first argument is true unless bits 0 and 4 of changed are exactly 0 and 1:
               // changed 16 gives 16 and may be skipped, while changed 17 gives 17 and must run;
               // the low bit is passed as the force flag.
               if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                  // Tracing is started only when a trace is in progress, and the same check guards
                  // traceEventEnd below, so start and end stay paired.
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(1479060931, changed, -1,
                           "com.calteto.overwall.features.main.ui.screens.settings.SettingsContent.<anonymous>.<anonymous> (SettingsContent.kt:164)");
                  }
                  MainUiColors colors = this.colors;
                  // The icon and trailing slots are rememberComposableLambda wrappers, so each
                  // keeps the same lambda instance across recompositions as long as the group key
                  // and its position are unchanged.
                  ComposableLambda appIcon = ComposableLambdaKt.rememberComposableLambda(1712014262, true,
                        new ColorsLambda(colors, 21), composer, 54);
                  String appTitle = StringResources_androidKt.stringResource(R.string.settings_app_preferences, composer, 0);
                  ComposableLambda appTrailing = ComposableLambdaKt.rememberComposableLambda(768019444, true,
                        new ColorsLambda(colors, 22), composer, 54);
                  // changed(onNavigate) is checked before rememberedValue is read; the remembered
                  // slots are matched by position, so this call order must stay the same on every
                  // recomposition.
                  boolean appChanged = composer.changed(onNavigate);
                  Object appClick = composer.rememberedValue();
                  // On first composition the slot holds the Empty sentinel, so a callback is
                  // created then, and again whenever onNavigate is a different value.
                  if (appChanged || appClick == Composer.Companion.getEmpty()) {
                     appClick = new CallbackAction(8, onNavigate);
                     composer.updateRememberedValue(appClick);
                  }
                  SettingsPreferenceComponentsKt.PreferenceRow(colors, (Function2) appIcon, appTitle, (Function2) appTrailing,
                        (Function0) appClick, composer, 3120, 0);
                  // The divider sits only between the two rows; nothing follows the second row.
                  SettingsPreferenceComponentsKt.PreferenceDivider(colors, composer, 0);
                  ComposableLambda adIcon = ComposableLambdaKt.rememberComposableLambda(73700909, true,
                        new ColorsLambda(colors, 23), composer, 54);
                  String adTitle = StringResources_androidKt.stringResource(R.string.settings_ad_preferences, composer, 0);
                  ComposableLambda adTrailing = ComposableLambdaKt.rememberComposableLambda(-867219733, true,
                        new ColorsLambda(colors, 24), composer, 54);
                  // The second row keeps its own remembered slot; reusing the first row's value
                  // would send both clicks to the same callback.
                  boolean adChanged = composer.changed(onNavigate);
                  Object adClick = composer.rememberedValue();
                  if (adChanged || adClick == Composer.Companion.getEmpty()) {
                     adClick = new CallbackAction(9, onNavigate);
                     composer.updateRememberedValue(adClick);
                  }
                  SettingsPreferenceComponentsKt.PreferenceRow(colors, (Function2) adIcon, adTitle, (Function2) adTrailing,
                        (Function0) adClick, composer, 3120, 0);
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }
               } else {
                  // Skipping leaves this group's previous output and remembered callbacks in
                  // place.
                  composer.skipToGroupEnd();
               }
               return Unit.INSTANCE;
            }
         default:
            {
               Composer composer = (Composer) composerObject;
               int changed = (Integer) changedObject;
               // Same skip rule as the first branch: changed 16 may skip, while any value with bit
               // 0 set always runs.
               if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(-1105255518, changed, -1,
                           "com.calteto.overwall.features.main.ui.screens.settings.SettingsContent.<anonymous>.<anonymous> (SettingsContent.kt:186)");
                  }
                  MainUiColors colors = this.colors;
                  ComposableLambda privacyIcon = ComposableLambdaKt.rememberComposableLambda(-872302187, true,
                        new ColorsLambda(colors, 17), composer, 54);
                  String privacyTitle = StringResources_androidKt.stringResource(R.string.settings_privacy_policy, composer, 0);
                  ComposableLambda privacyTrailing = ComposableLambdaKt.rememberComposableLambda(-1816297005, true,
                        new ColorsLambda(colors, 18), composer, 54);
                  // This branch follows the same remember order as the first one, using
                  // CallbackAction tags 6 and 7 instead of 8 and 9.
                  boolean privacyChanged = composer.changed(onNavigate);
                  Object privacyClick = composer.rememberedValue();
                  if (privacyChanged || privacyClick == Composer.Companion.getEmpty()) {
                     privacyClick = new CallbackAction(6, onNavigate);
                     composer.updateRememberedValue(privacyClick);
                  }
                  SettingsPreferenceComponentsKt.PreferenceRow(colors, (Function2) privacyIcon, privacyTitle, (Function2) privacyTrailing,
                        (Function0) privacyClick, composer, 3120, 0);
                  SettingsPreferenceComponentsKt.PreferenceDivider(colors, composer, 0);
                  ComposableLambda aboutIcon = ComposableLambdaKt.rememberComposableLambda(1784351756, true,
                        new ColorsLambda(colors, 19), composer, 54);
                  String aboutTitle = StringResources_androidKt.stringResource(R.string.settings_about, composer, 0);
                  ComposableLambda aboutTrailing = ComposableLambdaKt.rememberComposableLambda(843431114, true,
                        new ColorsLambda(colors, 20), composer, 54);
                  boolean aboutChanged = composer.changed(onNavigate);
                  Object aboutClick = composer.rememberedValue();
                  if (aboutChanged || aboutClick == Composer.Companion.getEmpty()) {
                     aboutClick = new CallbackAction(7, onNavigate);
                     composer.updateRememberedValue(aboutClick);
                  }
                  // Flags 3120 and 0 are passed unchanged, exactly as for the other three rows.
                  SettingsPreferenceComponentsKt.PreferenceRow(colors, (Function2) aboutIcon, aboutTitle, (Function2) aboutTrailing,
                        (Function0) aboutClick, composer, 3120, 0);
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }
               } else {
                  composer.skipToGroupEnd();
               }
               return Unit.INSTANCE;
            }
      }
   }
}
