/*
 * Click action that composes and sends a feedback email. It reads the message, subject and two
 * Boolean toggles from Compose state at the moment it runs, so the latest edits are used; it
 * appends a separator and the optional UUID and device lines, then opens an email chooser. If
 * launching fails, a short toast is shown instead.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;

import com.calteto.overwall.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FeedbackEmailAction implements Function0 {
   public final MutableState includeDeviceInfo;
   public final MutableState includeUuid;
   public final MutableState messageState;
   public final String userUuid;
   public final MutableState subjectState;
   public final Context appContext;
   public final int osVersion;
   public final String cpuArch;

   public FeedbackEmailAction(String userUuid, int osVersion, String cpuArch, Context appContext, MutableState messageState, MutableState includeUuid, MutableState includeDeviceInfo, MutableState subjectState) {
      String brand = Build.BRAND;
      String model = Build.MODEL;
      String release = Build.VERSION.RELEASE;
      this.userUuid = userUuid;
      this.osVersion = osVersion;
      this.cpuArch = cpuArch;
      this.appContext = appContext;
      this.messageState = messageState;
      this.includeUuid = includeUuid;
      this.includeDeviceInfo = includeDeviceInfo;
      this.subjectState = subjectState;
   }

   @Override
   public final Object invoke() {
      // Brand, model and release are read from Build on each call, while osVersion and cpuArch
      // come from the constructor.
      String brand = Build.BRAND;
      String model = Build.MODEL;
      String release = Build.VERSION.RELEASE;
      Context context = this.appContext;
      StringBuilder builder = new StringBuilder();
      builder.append((String) this.messageState.getValue());
      builder.append("\n\n-----------------------\n");
      // A toggle holding null would fail on unboxing with a NullPointerException.
      if ((Boolean) this.includeUuid.getValue()) {
         builder.append("User UUID: " + this.userUuid + "\n");
      }

      if ((Boolean) this.includeDeviceInfo.getValue()) {
         // With both toggles off the body is just the message plus the dashed separator.
         builder.append("Device Info: " + brand + " - " + model + "\n");
         builder.append("Android Version: " + release + " (SDK " + this.osVersion + ")\n");
         builder.append("CPU Architecture: " + this.cpuArch + "\n");
      }

      // SENDTO with mailto data limits the targets to apps that handle email addresses.
      Intent intent = new Intent("android.intent.action.SENDTO");
      intent.setData(Uri.parse("mailto:support@mail.example"));
      intent.putExtra("android.intent.extra.SUBJECT", (String) this.subjectState.getValue());
      intent.putExtra("android.intent.extra.TEXT", builder.toString());

      try {
         // Any exception from startActivity is caught, so a missing handler shows the toast
         // instead of crashing the click.
         context.startActivity(Intent.createChooser(intent, "Send Email"));
      } catch (Exception exception) {
         Toast.makeText(context, context.getString(R.string.contact_no_email_client), 0).show();
      }

      return Unit.INSTANCE;
   }
}
