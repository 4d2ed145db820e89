/*
 * Function that reads a value from a captured GapComposer on demand. Kind 1 and every other
 * nonzero kind return gapComposer.e(). The constructor taking a MovableContentStateReference sets
 * kind 0 and keeps only the composer.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.MovableContentStateReference;

import kotlin.jvm.functions.Function0;

public final class ComposerSupplier implements Function0 {
    public final int kind;
    public final GapComposer composer;

    public ComposerSupplier(GapComposer gapComposer, int kind) {
        this.kind = kind;
        this.composer = gapComposer;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        GapComposer gapComposer = this.composer;
        switch (kind) {
            case 0:
                throw null;
            case 1:
                return gapComposer.e();
            default:
                return gapComposer.e();
        }
    }

    public ComposerSupplier(GapComposer gapComposer, MovableContentStateReference movableContentStateReference) {
        this.kind = 0;
        this.composer = gapComposer;
    }
}
