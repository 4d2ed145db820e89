/*
 * Defers one of three calls that take the stored target and long value, picking one by variant
 * when invoke runs. The calls are a shader from a ShaderBrush, or a static helper on
 * Http2Connection or RealWebSocket. The target must match the type the variant casts to, or invoke
 * throws ClassCastException.
 */
package unnamed;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ShaderBrush;
import androidx.compose.ui.text.platform.AndroidTextPaint;

import kotlin.jvm.functions.Function0;

import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.ws.RealWebSocket;

public final class BrushShaderFactory implements Function0 {
    public final int variant;
    public final long value;
    public final Object target;

    public BrushShaderFactory(Object target, long value, int variant) {
        this.variant = variant;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        Object target = this.target;
        long value = this.value;
        switch (this.variant) {
            case 0:
                Brush brush = (Brush) target;
                int paintField = AndroidTextPaint.j;
                // The long is handed over as the packed size argument that the shader is created
                // for.
                return ((ShaderBrush) brush).createShader_uvyYCjk(value);
            case 1:
                return Http2Connection.e((Http2Connection) target, value);
            default:
                // Variant 2 and any other number end up here.
                return RealWebSocket.d((RealWebSocket) target, value);
        }
    }
}
