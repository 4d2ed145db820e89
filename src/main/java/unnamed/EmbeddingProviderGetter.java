/*
 * Lets one class stand in for many no-argument suppliers. Each instance keeps a single selector,
 * and every invoke calls the matching static getter of SafeActivityEmbeddingComponentProvider
 * again and returns its result; this class stores no result of its own. Selectors 0 through 28
 * each map to exactly one getter, and no two cases share a getter.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.saveable.SaveableStateRegistryKt;
import androidx.window.embedding.SafeActivityEmbeddingComponentProvider;

import kotlin.jvm.functions.Function0;

/**
 * Returns the value of one of the static getters of
 * {@link SafeActivityEmbeddingComponentProvider}, chosen by the selector.
 * Any selector above 28 returns null.
 */
public final class EmbeddingProviderGetter implements Function0 {
    /**
     * Fixed at construction and read on every call, so one instance always goes to the same
     * getter.
     */
    public final int selector;

    /**
     * No range check is done here; a selector outside 0..28 is only noticed when invoke falls
     * through to the default case.
     */
    public EmbeddingProviderGetter(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Example: an instance built with 9 calls L() on each invoke, while one built with 29 or
        // -1 yields null.
        switch (this.selector) {
            case 0:
                return SafeActivityEmbeddingComponentProvider.y();
            case 1:
                return SafeActivityEmbeddingComponentProvider.M();
            case 2:
                return SafeActivityEmbeddingComponentProvider.p();
            case 3:
                return SafeActivityEmbeddingComponentProvider.m();
            case 4:
                return SafeActivityEmbeddingComponentProvider.x();
            case 5:
                return SafeActivityEmbeddingComponentProvider.o();
            case 6:
                return SafeActivityEmbeddingComponentProvider.c();
            case 7:
                return SafeActivityEmbeddingComponentProvider.e();
            case 8:
                return SafeActivityEmbeddingComponentProvider.j();
            case 9:
                return SafeActivityEmbeddingComponentProvider.L();
            case 10:
                return SafeActivityEmbeddingComponentProvider.h();
            case 11:
                return SafeActivityEmbeddingComponentProvider.g();
            case 12:
                return SafeActivityEmbeddingComponentProvider.i();
            case 13:
                return SafeActivityEmbeddingComponentProvider.n();
            case 14:
                return SafeActivityEmbeddingComponentProvider.w();
            case 15:
                return SafeActivityEmbeddingComponentProvider.G();
            case 16:
                return SafeActivityEmbeddingComponentProvider.z();
            case 17:
                return SafeActivityEmbeddingComponentProvider.b();
            case 18:
                return SafeActivityEmbeddingComponentProvider.H();
            case 19:
                return SafeActivityEmbeddingComponentProvider.l();
            case 20:
                return SafeActivityEmbeddingComponentProvider.u();
            case 21:
                return SafeActivityEmbeddingComponentProvider.A();
            case 22:
                return SafeActivityEmbeddingComponentProvider.D();
            case 23:
                return SafeActivityEmbeddingComponentProvider.k();
            case 24:
                return SafeActivityEmbeddingComponentProvider.d();
            case 25:
                return SafeActivityEmbeddingComponentProvider.K();
            case 26:
                return SafeActivityEmbeddingComponentProvider.v();
            case 27:
                return SafeActivityEmbeddingComponentProvider.s();
            case 28:
                return SafeActivityEmbeddingComponentProvider.E();
            // Negative selectors land here too, so any unmapped value gives null rather than an
            // exception; a caller that dereferences the result has to check for it.
            default:
                ProvidableCompositionLocal compositionLocal = SaveableStateRegistryKt.a;
                return null;
        }
    }
}
