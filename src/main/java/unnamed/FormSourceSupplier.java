/*
 * Defers a call on a stored kotlinx-io Source until invoke runs. Kind 0 goes to FormDslKt.e and
 * any other kind goes to FormDslKt.d, and that call's result is returned.
 */
package unnamed;

import io.ktor.client.request.forms.FormDslKt;

import kotlin.jvm.functions.Function0;

import kotlinx.io.Source;

public final class FormSourceSupplier implements Function0 {
    public final int kind;
    public final Source source;

    public FormSourceSupplier(Source source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return FormDslKt.e(this.source);
            default:
                return FormDslKt.d(this.source);
        }
    }
}
