/*
 * Firebase value encoder that writes a primitive into the encoder context: mode 0 adds the object
 * as a String, and any other mode adds it as a boolean.
 */
package unnamed;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

import java.io.IOException;

public final class PrimitiveValueEncoder implements ValueEncoder {
    public final int mode;

    public PrimitiveValueEncoder(int mode) {
        this.mode = mode;
    }

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        ValueEncoderContext valueEncoderContext = (ValueEncoderContext) context;
        // Touches JsonDataEncoderBuilder so its statics are initialized.
        Object builderDefaults = JsonDataEncoderBuilder.e;
        switch (this.mode) {
            case 0:
                String str = (String) obj;
                valueEncoderContext.add(str);
                return;
            default:
                Boolean bool = (Boolean) obj;
                // Unboxing happens here, so a null Boolean throws NullPointerException before
                // anything is written.
                valueEncoderContext.add(bool.booleanValue());
                return;
        }
    }
}
