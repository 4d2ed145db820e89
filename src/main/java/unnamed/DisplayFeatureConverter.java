/*
 * Converts one SidecarDisplayFeature through the static SidecarAdapter.c, packaged as a Kotlin
 * Function1 that can be passed wherever a mapping function is taken.
 */
package unnamed;

import androidx.window.layout.adapter.sidecar.SidecarAdapter;
import androidx.window.sidecar.SidecarDisplayFeature;

import kotlin.jvm.functions.Function1;

public final class DisplayFeatureConverter implements Function1 {
    @Override
    public final Object invoke(Object displayFeature) {
        return SidecarAdapter.c((SidecarDisplayFeature) displayFeature);
    }
}
