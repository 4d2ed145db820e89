/*
 * Deferred action with two behaviours. For variants 0 and 1, it opens a fixed web address with an
 * ACTION_VIEW intent from the given Context, then runs a follow-up callback unless flag is set;
 * the two variants differ only in the address. Any other variant passes the receiver, the flag and
 * the extra (as a Settings object) to Http2Connection.ReaderRunnable.d and returns its result.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Settings;

public final class UrlOpener implements Function0 {
    public final int variant;
    public final Object receiver;
    public final boolean flag;
    public final Object extra;

    public UrlOpener(int variant, Object receiver, Object extra, boolean flag) {
        this.variant = variant;
        this.receiver = receiver;
        this.flag = flag;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        Object extra = this.extra;
        boolean flag = this.flag;
        Object receiver = this.receiver;
        switch (this.variant) {
            case 0:
                Context storeContext = (Context) receiver;
                Function0 afterStoreOpened = (Function0) extra;
                Intent storeIntent = new Intent("android.intent.action.VIEW");
                Uri storeUri = Uri.parse("https://play.google.com/store/apps/details?id=com.calteto.overwall");
                storeIntent.setData(storeUri);
                // setFlags is used rather than addFlags, so this value becomes the intent's whole
                // flag set.
                storeIntent.setFlags(268435456);
                storeContext.startActivity(storeIntent);
                // The callback runs only after startActivity returns, so if starting the activity
                // throws it is never run. With flag true it never runs at all.
                if (!flag) {
                    afterStoreOpened.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                Context siteContext = (Context) receiver;
                Function0 afterSiteOpened = (Function0) extra;
                Intent siteIntent = new Intent("android.intent.action.VIEW");
                Uri siteUri = Uri.parse("https://partner-site.example");
                siteIntent.setData(siteUri);
                siteIntent.setFlags(268435456);
                siteContext.startActivity(siteIntent);
                if (!flag) {
                    afterSiteOpened.invoke();
                }
                return Unit.INSTANCE;
            default:
                return Http2Connection.ReaderRunnable.d((Http2Connection.ReaderRunnable) receiver, flag, (Settings) extra);
        }
    }
}
