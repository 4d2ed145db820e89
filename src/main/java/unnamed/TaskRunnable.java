/*
 * Runnable that carries a target and an argument and, when run, delivers the argument to the
 * target in one of twelve ways chosen by kind. These cover request-finished listeners, back-press
 * registration, window split and layout listeners, coroutine resumption, job completion, font and
 * WebView start-up callbacks, and several calls into the ads SDK. Posting an instance moves that
 * delivery onto whatever thread runs it. Target and argument must match the casts of their kind,
 * or run throws ClassCastException.
 */
package unnamed;

import ads_mobile_sdk.ew1;
import ads_mobile_sdk.g43;
import ads_mobile_sdk.tf3;
import ads_mobile_sdk.wt0;
import ads_mobile_sdk.xk2;

import android.app.job.JobParameters;
import android.graphics.Typeface;
import android.net.Uri;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.core.content.res.ResourcesCompat;
import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewStartUpResult;
import androidx.window.embedding.ExtensionEmbeddingBackend;
import androidx.window.layout.WindowLayoutInfo;
import androidx.window.layout.adapter.sidecar.SidecarWindowBackend;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.common.util.concurrent.SettableFuture;

import java.util.ArrayList;

import kotlin.Unit;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.android.HandlerContext;

import org.chromium.net.RequestFinishedInfo;
import org.chromium.net.impl.VersionSafeCallbacks$RequestFinishedInfoListener;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public TaskRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0:
                final VersionSafeCallbacks$RequestFinishedInfoListener requestFinishedInfoListener = (VersionSafeCallbacks$RequestFinishedInfoListener) target;
                final RequestFinishedInfo requestFinishedInfo = (RequestFinishedInfo) argument;
                // Any Exception the listener throws is swallowed, so it never escapes run. Errors
                // still propagate.
                try {
                    requestFinishedInfoListener.onRequestFinished(requestFinishedInfo);
                } catch (Exception e) {
                    // Exceptions from the listener are ignored
                }
                return;
            case 1:
                ComponentActivity componentActivity = (ComponentActivity) target;
                final OnBackPressedDispatcher onBackPressedDispatcher = (OnBackPressedDispatcher) argument;
                int activityValue = ComponentActivity.b;
                // LifecycleRegistry requires addObserver on the main thread, so a kind-1 instance
                // must be run there.
                componentActivity.getLifecycle().addObserver(new DispatcherLifecycleObserver(0, onBackPressedDispatcher, componentActivity));
                return;
            case 2:
                ExtensionEmbeddingBackend.SplitListenerWrapper splitListenerWrapper = (ExtensionEmbeddingBackend.SplitListenerWrapper) target;
                ArrayList list = (ArrayList) argument;
                splitListenerWrapper.c.accept(list);
                return;
            case 3:
                CancellableContinuation cancellableContinuation = (CancellableContinuation) target;
                HandlerContext handlerContext = (HandlerContext) argument;
                int handlerValue = HandlerContext.f;
                // resumeUndispatched resumes on the current thread without going through
                // handlerContext's dispatch. This relies on the runnable already executing on that
                // dispatcher.
                cancellableContinuation.resumeUndispatched(handlerContext, Unit.INSTANCE);
                return;
            case 4:
                JobInfoSchedulerService jobInfoSchedulerService = (JobInfoSchedulerService) target;
                JobParameters jobParameters = (JobParameters) argument;
                int serviceValue = JobInfoSchedulerService.b;
                // Passing false tells JobScheduler the job is done and needs no reschedule.
                jobInfoSchedulerService.jobFinished(jobParameters, false);
                return;
            case 5:
                ((ResourcesCompat.FontCallback) target).onFontRetrieved((Typeface) argument);
                return;
            case 6:
                SidecarWindowBackend.WindowLayoutChangeCallbackWrapper windowLayoutChangeCallbackWrapper = (SidecarWindowBackend.WindowLayoutChangeCallbackWrapper) target;
                WindowLayoutInfo windowLayoutInfo = (WindowLayoutInfo) argument;
                windowLayoutChangeCallbackWrapper.c.accept(windowLayoutInfo);
                return;
            case 7:
                WebViewCompat.WebViewStartUpCallback webViewStartUpCallback = (WebViewCompat.WebViewStartUpCallback) target;
                WebViewStartUpResult webViewStartUpResult = (WebViewStartUpResult) argument;
                Uri uri = WebViewCompat.a;
                webViewStartUpCallback.onSuccess(webViewStartUpResult);
                return;
            // For kinds 8 to 11 the types come from the ads SDK. This class only casts target and
            // argument and forwards them.
            case 8:
                ew1.a((ew1) target, (String) argument);
                return;
            case 9:
                ((g43) target).b((xk2) argument);
                return;
            case 10:
                tf3.a((Integer) target, (Runnable) argument);
                return;
            // Covers kind 11 and any unlisted value.
            default:
                ((wt0) target).a((SettableFuture) argument);
                return;
        }
    }
}
