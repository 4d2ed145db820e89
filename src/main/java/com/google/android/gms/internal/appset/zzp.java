/*
 * Client for the app-set ID API: a static Api descriptor is built once from a builder and client
 * key, and getAppSetIdInfo either schedules a read call through GoogleApi or returns an already
 * failed task.
 */
package com.google.android.gms.internal.appset;

import android.content.Context;

import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class zzp extends GoogleApi<Api.ApiOptions.NoOptions> implements AppSetIdClient {
    public static final Api k;
    public final Context i;
    public final GoogleApiAvailabilityLight j;
    
    static {
        Api.ClientKey clientKey = new Api.ClientKey<>();
        zzn clientBuilder = new zzn();
        k = new Api<>("AppSet.API", clientBuilder, clientKey);
    }
    
    public zzp(Context context, GoogleApiAvailabilityLight googleApiAvailability) {
        super(context, zzp.k, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS);
        this.i = context;
        this.j = googleApiAvailability;
    }
    
    @Override
    public final Task<AppSetIdInfo> getAppSetIdInfo() {
        // A result of 0 means Google Play services is present at the given minimum version; any
        // other result gives a task failing with an ApiException without contacting the service.
        if (this.j.isGooglePlayServicesAvailable(this.i, 212800000) == 0) {
            // Auto-resolution of missing features is off, so a device lacking the listed feature
            // fails the call instead of prompting an update.
            return doRead(TaskApiCall.builder().setFeatures(com.google.android.gms.appset.zze.zza).run(new zzm(this)).setAutoResolveMissingFeatures(false).setMethodKey(27601).build());
        }
        return Tasks.forException(new ApiException(new Status(17)));
    }
}
