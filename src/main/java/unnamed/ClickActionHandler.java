/*
 * Runs the welcome screen's click actions, picking one by kind, and shares one Boolean dialog
 * state across every kind: kinds 0, 1 and 2 write it, while kind 3 and the default read it and do
 * nothing while it is true.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;

import com.calteto.overwall.R;
import com.calteto.overwall.features.main.ui.screens.welcome.WelcomeScreenKt;

import java.util.Objects;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * WelcomeScreen click handlers. Kinds: 0 sets the state and opens the app's details settings,
 * 1 opens the official website, 2 copies the website address, 3 opens the app's details settings
 * unless the state is set, any other calls openBatteryOptimizationSettings unless the state is set
 */
public final class ClickActionHandler implements Function0 {
  /**
   * Selects the branch in invoke; any value other than 0 to 3 falls to the default branch.
   */
  public final int kind;
  public final Context context;
  /**
   * Must hold a non-null Boolean, because kinds 3 and default unbox its value without a null
   * check.
   */
  public final MutableState dialogState;

  public ClickActionHandler(Context context, MutableState dialogState, int kind) {
    this.kind = kind;
    this.context = context;
    this.dialogState = dialogState;
  }

  @Override public Object invoke() {
    switch (kind) {
      case 0:
        // The state is set before the launch, so it stays true even when startActivity throws.
        dialogState.setValue(Boolean.TRUE);
        // A failed launch, such as no activity handling the settings action, is printed and
        // swallowed, and invoke still returns Unit.
        try {
          Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
          Uri pkg = Uri.fromParts("package", context.getPackageName(), null);
          intent.setData(pkg);
          context.startActivity(intent);
        } catch (Exception ex) {
          ex.printStackTrace();
        }
        return Unit.INSTANCE;
      case 1: {
        // Any Throwable from parsing or launching is caught and wrapped in a Result that is not
        // read, so the state is still cleared afterward.
        try {
          Result.Companion companion = Result.Companion;
          // requireNonNull turns a null parse result into a NullPointerException, which the catch
          // below absorbs.
          Intent intent = new Intent("android.intent.action.VIEW", Objects.requireNonNull(Uri.parse("https://official-site.example")));
          context.startActivity(intent);
          Result.constructor_impl(Unit.INSTANCE);
        } catch (Throwable th) {
          Result.Companion companion2 = Result.Companion;
          Result.constructor_impl(ResultKt.createFailure(th));
        }
        // The dialog closes whether or not the browser opened.
        dialogState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
      }
      case 2: {
        dialogState.setValue(Boolean.FALSE);
        // The lookup by the "clipboard" service name is cast to ClipboardManager without a null
        // check.
        Object systemService = context.getSystemService("clipboard");
        ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText("Official Website", "https://official-site.example"));
        Toast.makeText(context, context.getString(R.string.settings_link_copied), Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
      }
      case 3: {
        // For example, with the state true nothing is launched and Unit is returned; with it false
        // the same settings screen as kind 0 opens.
        if (!((Boolean) dialogState.getValue()).booleanValue()) {
          try {
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
            context.startActivity(intent);
          } catch (Exception ex) {
            ex.printStackTrace();
          }
        }
        return Unit.INSTANCE;
      }
      default: {
        // This guard is the same as kind 3's: a true state skips the battery optimization call.
        if (!((Boolean) dialogState.getValue()).booleanValue()) {
          WelcomeScreenKt.openBatteryOptimizationSettings(context);
        }
        return Unit.INSTANCE;
      }
    }
  }
}
