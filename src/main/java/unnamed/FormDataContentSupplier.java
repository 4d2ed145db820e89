/*
 * Defers one of two calls on a stored byte array behind a Function0. Which call runs depends on
 * which constructor was used.
 */
package unnamed;

import io.ktor.client.request.forms.FormDslKt;
import io.ktor.client.request.forms.MultiPartFormDataContent;

import kotlin.jvm.functions.Function0;

public final class FormDataContentSupplier implements Function0 {
    public final byte[] bytes;

    /**
     * Casts the argument to byte[], so any other type throws ClassCastException here. Sets variant
     * 0.
     */
    public FormDataContentSupplier(Object obj) {
        this.variant = 0;
        this.bytes = (byte[]) obj;
    }

    public final int variant;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variant 0 passes the bytes to FormDslKt.a, and every other value passes them to
        // MultiPartFormDataContent.a.
        return switch (this.variant) {
            case 0 -> {
                yield FormDslKt.a(this.bytes);

            }
            default -> {
                yield MultiPartFormDataContent.a(this.bytes);

            }
        };
    }

    /**
     * Typed constructor that sets variant 1.
     */
    public FormDataContentSupplier(byte[] bytes) {
        this.variant = 1;
        this.bytes = bytes;
    }
}
