/*
 * A Gson ObjectConstructor that never produces an object: construct always throws JsonIOException
 * with the captured message.
 */
package unnamed;

import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;

public final class JsonErrorConstructor implements ObjectConstructor {
    public final int kind;
    public final String message;

    public JsonErrorConstructor(String message, int kind) {
        this.kind = kind;
        this.message = message;
    }

    @Override
    public final Object construct() {
        int kind = this.kind;
        String message = this.message;
        // All six branches throw the same exception, so kind has no observable effect. A null
        // message gives an exception with a null message.
        switch (kind) {
            case 0:
                throw new JsonIOException(message);
            case 1:
                throw new JsonIOException(message);
            case 2:
                throw new JsonIOException(message);
            case 3:
                throw new JsonIOException(message);
            case 4:
                throw new JsonIOException(message);
            default:
                throw new JsonIOException(message);
        }
    }
}
