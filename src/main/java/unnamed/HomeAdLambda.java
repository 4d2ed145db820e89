/*
 * Replays a HomeBanner call as a Function2. It keeps the AdView, modifier and change flags from
 * construction and supplies the Composer passed to invoke. Both mode branches make the same call,
 * so the stored mode does not change the result.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.calteto.overwall.features.main.ui.screens.home.HomeContentKt;
import com.google.android.libraries.ads.mobile.sdk.banner.AdView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HomeAdLambda implements Function2 {
    public final AdView adView;

    public final Modifier modifier;

    public final int mode, changedBits;

    public HomeAdLambda(AdView adView, Modifier modifier, int changedBits, int mode) {
        this.mode = mode;
        this.adView = adView;
        this.modifier = modifier;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.mode) {
            case 0:
                Composer $composer = (Composer) object;
                ((Integer) object2).intValue();
                // Bit 0 is set on the stored flags before updateChangedFlags. The int argument to
                // invoke is unboxed but otherwise unused.
                HomeContentKt.HomeBanner(this.adView, modifier, $composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            default:
                Composer $composer1 = (Composer) object;
                ((Integer) object2).intValue();
                HomeContentKt.HomeBanner(this.adView, modifier, $composer1, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
        }
    }
}
