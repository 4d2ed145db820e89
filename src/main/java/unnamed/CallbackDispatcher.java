/*
 * Packages the delivery of one int value as a Runnable that can be handed to anything that
 * executes Runnables.
 */
package unnamed;

import ads_mobile_sdk.wl3;

import androidx.core.content.res.ResourcesCompat;

import java.util.function.IntConsumer;

import org.chromium.net.impl.VersionSafeCallbacks$UrlRequestStatusListener;

/** Passes the stored int value to the stored callback; the kind selects the callback type. */
public final class CallbackDispatcher implements Runnable {
  public final int kind;
  public final Object target;
  public final int value;

  public CallbackDispatcher(Object target, int value, int kind) {
    this.kind = kind;
    this.target = target;
    this.value = value;
  }

  @Override // java.lang.Runnable
  public final void run() {
    // Kind 0 feeds an IntConsumer, 1 reports a request status, 2 reports a font retrieval failure,
    // and any other kind calls a on a wl3. The target must have the matching type, or the cast
    // throws ClassCastException.
    switch (this.kind) {
      case 0:
        ((IntConsumer) this.target).accept(this.value);
        break;
      case 1:
        ((VersionSafeCallbacks$UrlRequestStatusListener) this.target).onStatus(this.value);
        break;
      case 2:
        ((ResourcesCompat.FontCallback) this.target).onFontRetrievalFailed(this.value);
        break;
      default:
        ((wl3) this.target).a(this.value);
        break;
    }
  }
}
