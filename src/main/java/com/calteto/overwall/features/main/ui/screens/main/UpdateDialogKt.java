/*
 * Draws the update prompt as a Compose dialog. It loads a Lottie animation from a raw resource
 * and, only while showDialog is true, opens a Dialog whose content lambda receives checkedFlag,
 * onDismiss, the animation result and the Android context. The restart-group bookkeeping lets
 * Compose skip the body when the tracked arguments are unchanged and re-run just this function
 * later with the same arguments.
 */
package com.calteto.overwall.features.main.ui.screens.main;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;

import com.airbnb.lottie.compose.LottieCompositionResult;
import com.airbnb.lottie.compose.LottieCompositionSpec;
import com.airbnb.lottie.compose.RememberLottieCompositionKt;
import com.calteto.overwall.R$raw;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import unnamed.ComposableContentLambda;
import unnamed.DefaultValueProvider;
import unnamed.ThemeOrUpdateDialogLambda;

public abstract class UpdateDialogKt {
    public static final void UpdateDialog(boolean showDialog, boolean checkedFlag, int flags, Function0<Unit> onDismiss, Composer composer, int changed) {
        int i;
        // getClass() throws NullPointerException when onDismiss is null, so a null callback fails
        // here before any group is started.
        onDismiss.getClass();
        Composer restartComposer = composer.startRestartGroup(1749076667);
        // When the caller leaves bits 1 and 2 clear, the composer compares showDialog itself and
        // records 4 for changed or 2 for unchanged. The same pattern fills bits 32/16 for
        // checkedFlag and bits 2048/1024 for onDismiss. flags gets no bits here.
        if ((changed & 6) == 0) {
            i = (restartComposer.changed(showDialog) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= restartComposer.changed(checkedFlag) ? 32 : 16;
        }
        if ((changed & 3072) == 0) {
            i |= restartComposer.changedInstance(onDismiss) ? 2048 : 1024;
        }
        // 1043 masks the three "same" bits plus bit 0. If all three arguments are unchanged
        // (2+16+1024 = 1042) and bit 0 is clear, the first argument is false, and the composer may
        // skip the body unless it is forced to recompose.
        if (restartComposer.shouldExecute((i & 1043) != 1042, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1749076667, i, -1, "com.calteto.overwall.features.main.ui.screens.main.UpdateDialog (UpdateDialog.kt:31)");
            }
            Context context = restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The composition is remembered outside the showDialog branch, so the animation load
            // starts and survives even while the dialog is hidden.
            LottieCompositionResult lottieComposition = RememberLottieCompositionKt.rememberLottieComposition(LottieCompositionSpec.RawRes.box_impl(LottieCompositionSpec.RawRes.constructor_impl(R$raw.update)), null, null, null, null, null, restartComposer, 0, 62);
            if (showDialog) {
                restartComposer.startReplaceGroup(200240986);
                // The dismiss-request object is created only on the first composition, while the
                // slot is still empty, and is reused after that. So the Dialog receives the same
                // instance each time rather than onDismiss, which only reaches the content lambda.
                Object dismissAction = restartComposer.rememberedValue();
                if (dismissAction == Composer.Companion.getEmpty()) {
                    dismissAction = new DefaultValueProvider(23);
                    restartComposer.updateRememberedValue(dismissAction);
                }
                // The first two false arguments of DialogProperties turn off dismissal by back
                // press and by a tap outside the dialog. The content is a remembered composable
                // lambda that captures the current values.
                AndroidDialog_androidKt.Dialog((Function0) dismissAction, new DialogProperties(false, false, false, 4, null), (Function2) ComposableLambdaKt.rememberComposableLambda(1196188013, true,
                        new ComposableContentLambda(checkedFlag, onDismiss, lottieComposition, context), restartComposer, 54), restartComposer, 438, 0);
                restartComposer.endReplaceGroup();
            } else {
                // The hidden branch opens and closes an empty group under a different key, so
                // toggling showDialog swaps groups instead of leaving the slot table unbalanced.
                restartComposer.startReplaceGroup(205604327);
                restartComposer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // endRestartGroup returns null when the body read no observable state. Otherwise the scope
        // is given a lambda that re-calls UpdateDialog with the same arguments, so only this
        // function recomposes.
        ScopeUpdateScope firstFrameMillis = restartComposer.endRestartGroup();
        if (firstFrameMillis != null) {
            firstFrameMillis.updateScope(new ThemeOrUpdateDialogLambda(showDialog, checkedFlag, flags, onDismiss, changed));
        }
    }
}
