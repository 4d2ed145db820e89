/*
 * Bundles several no-argument actions that need only a Context into one Function0, with the int
 * kind fixed at construction choosing which one invoke runs. Kinds 0 to 2 start user-facing
 * actions (sharing a store link, opening the store listing, requesting exemption from battery
 * optimizations) and return Unit. Kinds 3 to 5 resolve and return data store files. Kind 6 and any
 * other value return the directory from _Utils.getSafeCacheDir.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.datastore.DataStoreFile;
import androidx.datastore.preferences.PreferenceDataStoreFile;

import coil.util._Utils;

import com.calteto.overwall.R$string;
import com.calteto.overwall.features.main.ui.screens.settings.performance.AppPerformanceContentKt;
import com.google.firebase.sessions.FirebaseSessionsComponent;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AppActions implements Function0 {
    public final Context context;
    public final int kind;

    public AppActions(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The link is built from the running package name, so it always matches the
                // listing of the package actually installed.
                String str = "https://play.google.com/store/apps/details?id=" + this.context.getPackageName();
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", "GoFlyVPN");
                intent.putExtra("android.intent.extra.TEXT", "Try GoFlyVPN: " + str);
                // Wrapping the send intent in a chooser makes the system show its app picker with
                // the given title instead of going straight to a default share target.
                this.context.startActivity(Intent.createChooser(intent, "Share App"));
                return Unit.INSTANCE;
            case 1:
                Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + this.context.getPackageName()));
                Intent intent3 = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + this.context.getPackageName()));
                // The market: URI is tried first; if no activity accepts it, startActivity throws
                // and the https URL is tried instead. Only if that also fails is a toast shown,
                // where duration 0 is Toast.LENGTH_SHORT.
                try {
                    this.context.startActivity(intent2);
                } catch (Exception unused) {
                    try {
                        this.context.startActivity(intent3);
                    } catch (Exception unused2) {
                        Toast.makeText(this.context, this.context.getString(R$string.about_no_app_store), 0).show();
                    }
                }
                return Unit.INSTANCE;
            case 2:
                AppPerformanceContentKt.requestIgnoreBatteryOptimizations(this.context);
                return Unit.INSTANCE;
            case 3:
                // Only resolves the File for the preferences store named service_settings; nothing
                // is read or written here.
                return PreferenceDataStoreFile.preferencesDataStoreFile(this.context, "service_settings");
            case 4:
                // Kinds 4 and 5 differ only in the file name; each resolved File is passed to
                // MainModule.Companion.b and then returned to the caller.
                File dataStoreFile = DataStoreFile.dataStoreFile(this.context, "firebaseSessions/sessionConfigsDataStore.data");
                FirebaseSessionsComponent.MainModule.Companion.b(dataStoreFile);
                return dataStoreFile;
            case 5:
                File dataStoreFile2 = DataStoreFile.dataStoreFile(this.context, "firebaseSessions/sessionDataStore.data");
                FirebaseSessionsComponent.MainModule.Companion.b(dataStoreFile2);
                return dataStoreFile2;
            case 6:
                return _Utils.getSafeCacheDir(this.context);
            default:
                return _Utils.getSafeCacheDir(this.context);
        }
    }
}
