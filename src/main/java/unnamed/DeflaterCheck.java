/*
 * Defers work on a captured Deflater. When invoked, it passes the Deflater to ktor's DeflaterKt.b
 * for kind 0 and to DeflaterKt.a for any other kind, returning that result.
 */
package unnamed;

import io.ktor.util.DeflaterKt;

import java.util.zip.Deflater;

import kotlin.jvm.functions.Function0;

public final class DeflaterCheck implements Function0 {
    public final int kind;
    public final Deflater deflater;

    public DeflaterCheck(Deflater deflater, int kind) {
        this.kind = kind;
        this.deflater = deflater;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Deflater deflater = this.deflater;
        switch (kind) {
            case 0:
                return DeflaterKt.b(deflater);
            default:
                return DeflaterKt.a(deflater);
        }
    }
}
