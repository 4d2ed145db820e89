/*
 * Wraps one object so it can be handed to many callback interfaces from Gson, OkHttp, Compose,
 * AndroidX, datatransport, Firebase, Play services tasks, Cronet and the ads SDK. The constructor
 * stores the target and a kind code. Each interface method casts the target to the type it
 * expects. Methods with several uses switch on kind to pick a branch. Both fields are final, so an
 * instance always forwards to the same target, and a target of the wrong type for the called
 * method ends in a ClassCastException.
 */
package unnamed;

import ads_mobile_sdk.f01;
import ads_mobile_sdk.pn1;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.view.View;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.result.ActivityResultCallback;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.ui.platform.AbstractComposeView;
import androidx.core.util.Predicate;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.customview.poolingcontainer.PoolingContainerListener;
import androidx.navigationevent.OnBackCompletedFallback;
import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewStartUpResult;

import com.airbnb.lottie.network.LottieNetworkCacheProvider;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.ads.mobile.sdk.h5.H5AdsWebViewClient;
import com.google.android.libraries.ads.mobile.sdk.h5.OnH5AdsEventListener;
import com.google.android.libraries.ads.mobile.sdk.rewarded.OnUserEarnedRewardListener;
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardItem;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.UnsafeAllocator;
import com.google.gson.internal.reflect.ReflectionHelper;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.internal._UtilJvmKt;

import org.chromium.net.impl.JavaUrlRequestUtils;
import org.chromium.net.impl.VersionSafeCallbacks$UploadDataProviderWrapper;

/**
 * Shared callback object; {@code kind} selects the behaviour where an interface
 * method serves several cases, and {@code target} is the wrapped object.
 */
public final class DispatchingCallback implements ActivityResultCallback, ObjectConstructor, Deferred.DeferredHandler, Continuation, OnH5AdsEventListener, InputConnectionCompat.OnCommitContentListener, JavaUrlRequestUtils.CheckedRunnable, LottieNetworkCacheProvider, OnBackCompletedFallback, Predicate, ObserverHandle, SynchronizationGuard.CriticalSection, PoolingContainerListener, WebViewCompat.WebViewStartUpCallback, EventListener.Factory, OnUserEarnedRewardListener, pn1 {
    /**
     * Branch selector read only by construct, execute, test and then; every other method ignores
     * it.
     */
    public final int kind;
    /**
     * The runtime type of this object must match whatever the called method casts it to.
     */
    public final Object target;

    public DispatchingCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object construct() {
        // Kind 1 calls a no-argument Constructor; any other kind allocates the Class without
        // running a constructor.
        switch (this.kind) {
            case 1: {
                Constructor constructor = (Constructor) this.target;
                Object instance = null;
                try {
                    // Reflection treats a null argument array as an empty argument list, so this
                    // call is a no-args call.
                    instance = constructor.newInstance(null);
                } catch (InstantiationException e) {
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args", e);
                } catch (InvocationTargetException e) {
                    // The cause is passed on so the reported error is the one thrown inside the
                    // constructor, not the reflection wrapper.
                    ExceptionUtils.fail("Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args", e.getCause());
                } catch (IllegalAccessException e) {
                    throw ReflectionHelper.createExceptionForUnexpectedIllegalAccess(e);
                }
                return instance;
            }
            default:
                Class cls = (Class) this.target;
                Exception e;
                try {
                    // Fallback for types with no usable no-args constructor; the new object's
                    // fields keep their default values.
                    return UnsafeAllocator.INSTANCE.newInstance(cls);
                } catch (Exception e2) {
                    e = e2;
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("Unable to create instance of ");
                    stringBuilder.append(cls);
                    stringBuilder.append(". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.");
                    throw new RuntimeException(stringBuilder.toString(), e);
                }
        }
    }

    @Override
    public final EventListener create(Call call) {
        // Builds the per-call listener from the stored listener and the call through OkHttp's
        // helper.
        return _UtilJvmKt.b((EventListener) this.target, call);
    }

    @Override
    public final void dispose() {
        Function2 function2 = (Function2) this.target;
        // Held under the global snapshot lock so the removal cannot race another thread reading or
        // replacing the observer list.
        synchronized (SnapshotKt.getLock()) {
            // minus returns a new list without this observer, and the field is reassigned rather
            // than changed in place.
            SnapshotKt.applyObservers = CollectionsKt.minus(SnapshotKt.applyObservers, function2);
        }
    }

    @Override
    public final Object execute() {
        // Runs as a critical section under the datatransport guard; kind 14 returns the stored
        // client metrics, 15 returns the cleanup result, and 16 and the default return null.
        switch (this.kind) {
            case 14:
                return ((ClientHealthMetricsStore) this.target).loadClientMetrics();
            case 15:
                return ((EventStore) this.target).cleanUp();
            case 16:
                ((Uploader) this.target).clientHealthMetricsStore.resetClientMetrics();
                return null;
            default:
                WorkInitializer workInitializer = (WorkInitializer) this.target;
                // Every context the event store reports as active is handed back to the scheduler.
                for (TransportContext transportContext : workInitializer.store.loadActiveContexts()) {
                    workInitializer.scheduler.schedule(transportContext, 1);
                }
                return null;
        }
    }

    @Override
    public final void handle(Provider provider) {
        CrashlyticsNativeComponentDeferredProxy crashlyticsNativeComponentDeferredProxy = (CrashlyticsNativeComponentDeferredProxy) this.target;
        Logger.getLogger().d("Crashlytics native component now available.");
        // Publishes the component once the deferred provider resolves, so the proxy can use it
        // from then on.
        crashlyticsNativeComponentDeferredProxy.availableNativeComponent.set((CrashlyticsNativeComponent) provider.get());
    }

    @Override
    public final void onActivityResult(Object obj) {
        ((Function1) ((State) this.target).getValue()).invoke(obj);
    }

    @Override
    public final void onBackCompletedFallback() {
        // The fallback may be unset, and in that case a completed back gesture does nothing here.
        Runnable runnable = ((OnBackPressedDispatcher) this.target).fallbackOnBackPressed;
        if (runnable != null) {
            runnable.run();
        }
    }

    @Override
    public final boolean onCommitContent(InputContentInfoCompat inputContentInfoCompat, int i, Bundle bundle) {
        View view = (View) this.target;
        // Bit 1 is the read-URI permission grant flag; only then is permission requested and the
        // raw input content info added to the extras.
        if ((i & 1) != 0) {
            try {
                inputContentInfoCompat.requestPermission();
            } catch (Exception unused) {
                // A failed permission request rejects the content.
                return false;
            }
            Parcelable parcelable = (Parcelable) inputContentInfoCompat.unwrap();
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                // Copied so the caller's Bundle is not changed when the extra is added.
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        // Source 2 is the input-method source; performReceiveContent returns the unhandled part or
        // null, so this returns true only when the view consumed everything.
        return ViewCompat.performReceiveContent(view, new ContentInfoCompat.Builder(new ClipData(inputContentInfoCompat.getDescription(), new ClipData.Item(inputContentInfoCompat.getContentUri())), 2).setLinkUri(inputContentInfoCompat.getLinkUri()).setExtras(bundle).build()) == null;
    }

    @Override
    public final void onH5AdsEvent(String str) {
        H5AdsWebViewClient.b((H5AdsWebViewClient) this.target, str);
    }

    @Override
    public final void onRelease() {
        ((AbstractComposeView) this.target).disposeComposition();
    }

    @Override
    public final void onSuccess(WebViewStartUpResult webViewStartUpResult) {
        androidx.webkit.WebViewCompat.WebViewStartUpCallback webViewStartUpCallback = (androidx.webkit.WebViewCompat.WebViewStartUpCallback) this.target;
        Uri uri = androidx.webkit.WebViewCompat.a;
        // The wrapped callback gets the result on the main thread, whatever thread reported
        // success.
        new Handler(Looper.getMainLooper()).post(new TaskRunnable(7, webViewStartUpCallback, webViewStartUpResult));
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        // Hands the earned reward to the ads helper together with the wrapped object.
        f01.a((f01) this.target, rewardItem);
    }

    @Override
    public final void run_2() throws IOException {
        ((VersionSafeCallbacks$UploadDataProviderWrapper) this.target).close();
    }

    @Override
    public final boolean test(Object obj) {
        // Kind 11 passes the target as a plain value to Predicate.c; any other kind requires the
        // target itself to be a Predicate.
        switch (this.kind) {
            case 11:
                return Predicate.c(this.target, obj);
            default:
                return Predicate.a((Predicate) this.target, obj);
        }
    }

    @Override
    public final Object then(Task task) throws Exception {
        // The incoming task is ignored: kind 4 chains to the Task the Callable returns, kind 5
        // runs the Runnable and yields a completed task with a null result, and the default
        // releases the latch.
        switch (this.kind) {
            case 4:
                return (Task) ((Callable) this.target).call();
            case 5:
                ((Runnable) this.target).run();
                return Tasks.forResult(null);
            default:
                CountDownLatch countDownLatch = (CountDownLatch) this.target;
                ExecutorService executor = Utils.a;
                // Lowers the latch count by one, so a thread waiting on it can go on once the
                // count reaches zero.
                countDownLatch.countDown();
                return null;
        }
    }
}
