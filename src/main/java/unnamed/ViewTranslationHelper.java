/*
 * Gathers static wrappers around the Android ContentInfo and view translation APIs, so callers can
 * build content payloads and translation requests through one class. setTextValue writes into a
 * request under the "android:text" key, and getTranslatedText reads a response under that same
 * key.
 */
package unnamed;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.autofill.AutofillId;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationCallback;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;

public abstract class ViewTranslationHelper {
    /**
     * This is only a cast: an object that is not a ViewTranslationCallback throws
     * ClassCastException, while null passes through.
     */
    public static ViewTranslationCallback asViewTranslationCallback(Object obj) {
        return (ViewTranslationCallback) obj;
    }

    public static TranslationResponseValue getTranslatedText(ViewTranslationResponse viewTranslationResponse) {
        return viewTranslationResponse.getValue("android:text");
    }

    /**
     * The source given here is the builder's initial source; setContentSource can replace it
     * later.
     */
    public static ContentInfo.Builder newContentInfoBuilder(ClipData clipData, int source) {
        return new ContentInfo.Builder(clipData, source);
    }

    /**
     * virtualChildId identifies a virtual child within the view that autofillId refers to.
     */
    public static ViewTranslationRequest.Builder newViewTranslationRequestBuilder(AutofillId autofillId, long virtualChildId) {
        return new ViewTranslationRequest.Builder(autofillId, virtualChildId);
    }

    public static void noop() {}

    public static void setContentClip(ContentInfo.Builder builder, ClipData clipData) {
        builder.setClip(clipData);
    }

    public static void setContentExtras(ContentInfo.Builder builder, Bundle bundle) {
        builder.setExtras(bundle);
    }

    public static void setContentFlags(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    public static void setContentLinkUri(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }

    public static void setContentSource(ContentInfo.Builder builder, int source) {
        builder.setSource(source);
    }

    public static void setTextValue(ViewTranslationRequest.Builder builder, TranslationRequestValue translationRequestValue) {
        builder.setValue("android:text", translationRequestValue);
    }
}
