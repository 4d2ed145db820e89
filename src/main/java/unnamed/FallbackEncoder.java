/*
 * Encoder that always refuses: for any mode value, encode throws EncodingException naming the
 * object's canonical class and never writes to the context.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

// Java Lambda class for Encoder.
public final class FallbackEncoder implements ObjectEncoder {
    public final int mode;

    public FallbackEncoder(final int mode) {
        this.mode = mode;
    }

    @Override
    public final void encode(final Object obj, final Object obj2) {
        // The context is cast before the mode is checked, so a second argument that is not an
        // ObjectEncoderContext throws ClassCastException instead of EncodingException.
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) obj2;
        switch (this.mode) {
            case 0:
                FallbackEncoder fallbackEncoder = JsonDataEncoderBuilder.e;
                // getCanonicalName returns null for anonymous and local classes, and the message
                // then ends in "null". A null object throws NullPointerException here instead.
                throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
            default:
                throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
        }
    }
}
