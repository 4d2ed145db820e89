/*
 * Produces a result from the stored target, in a way chosen by the kind code. Kinds 1 to 4 wrap a
 * WebView support-library boundary interface in the matching androidx.webkit class: reply proxy,
 * navigation, page or render process. Kind 0 returns the target unchanged, and kinds 5 to 8 and
 * all other codes call a getter on the target's own type. The target must match the kind, or call
 * throws ClassCastException.
 */
package unnamed;

import ads_mobile_sdk.bm0;
import ads_mobile_sdk.km3;
import ads_mobile_sdk.ll1;
import ads_mobile_sdk.mm0;

import androidx.webkit.internal.JavaScriptReplyProxyImpl;
import androidx.webkit.internal.NavigationImpl;
import androidx.webkit.internal.PageImpl;
import androidx.webkit.internal.WebViewRenderProcessImpl;

import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewNavigationBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewPageBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewRendererBoundaryInterface;

public final class ProxyWrapperCallable implements Callable {
    public final Object target;
    public final int kind;

    public ProxyWrapperCallable(final Object o, final int kind) {
        this.kind = kind;
        this.target = o;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 6: {
                return ((ll1)this.target).get();
            }
            case 5: {
                return ((bm0)this.target).c();
            }
            case 8: {
                return ((mm0)this.target).b();
            }
            // Codes 9 and above, and negative codes, reach this default branch.
            default: {
                return ((ads_mobile_sdk.qg)this.target).b();
            }
            case 7: {
                return ((km3)this.target).b();
            }
            case 0: {
                // Returns the target unchanged, so a value that already exists can be passed where
                // a Callable is expected.
                return this.target;
            }
            case 1: {
                return new JavaScriptReplyProxyImpl((JsReplyProxyBoundaryInterface)this.target);
            }
            case 4: {
                return new WebViewRenderProcessImpl((WebViewRendererBoundaryInterface)this.target);
            }
            case 3: {
                return new PageImpl((WebViewPageBoundaryInterface)this.target);
            }
            case 2: {
                final WebViewNavigationBoundaryInterface webViewNavigationBoundaryInterface = (WebViewNavigationBoundaryInterface)this.target;
                // Unlike the other wrappers, which take the interface in their constructor,
                // NavigationImpl is built with no arguments and its boundary field is set
                // afterwards.
                final NavigationImpl navigation = new NavigationImpl();
                navigation.a = webViewNavigationBoundaryInterface;
                return navigation;
            }
        }
    }
}
