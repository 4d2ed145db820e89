/*
 * Click action that opens one of two fixed links through the Compose UriHandler: id 0 opens the
 * homepage link, and any other id opens the store listing.
 */
package unnamed;

import androidx.compose.ui.platform.UriHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenUriAction implements Function0 {
    public final int id;
    public final UriHandler uriHandler;

    public OpenUriAction(UriHandler uriHandler, int i) {
        this.id = i;
        this.uriHandler = uriHandler;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                // Any exception from openUri is swallowed, so a failed launch shows nothing and
                // the action still returns Unit.
                try {
                    this.uriHandler.openUri("https://www.homepage.example");
                } catch (Exception unused) {
                }
                return Unit.INSTANCE;
            default:
                try {
                    this.uriHandler.openUri("https://play.google.com/store/apps/details?id=com.example.app");
                } catch (Exception unused2) {
                }
                return Unit.INSTANCE;
        }
    }
}
