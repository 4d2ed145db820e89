/*
 * Zero-argument function over a Ktor PartData that returns PartData.a of it for variant 0 and
 * PartData.b of it for any other variant, each evaluated anew on every invoke.
 */
package unnamed;

import io.ktor.http.content.PartData;

import kotlin.jvm.functions.Function0;

public final class PartDataAccessor implements Function0 {
    public final int variant;
    public final PartData partData;

    public PartDataAccessor(PartData partData, int variant) {
        this.variant = variant;
        this.partData = partData;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return PartData.a(this.partData);
            default:
                return PartData.b(this.partData);
        }
    }
}
