/*
 * Creates empty enum-keyed collections for Gson from a declared generic type: mode 0 yields an
 * EnumSet and any other mode an EnumMap, both typed by the first type argument. When that argument
 * cannot be read as a Class, TypeErrors.invalidType gets the type and a message prefix, and if
 * that call returns, construct hands back null.
 */
package unnamed;

import com.google.gson.internal.ObjectConstructor;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumMap;
import java.util.EnumSet;

public final class EnumCollectionConstructor implements ObjectConstructor {
    public final int mode;
    public final Type type;

    public EnumCollectionConstructor(Type type, int mode) {
        this.mode = mode;
        this.type = type;
    }

    @Override
    public final Object construct() {
        Object result = null;
        switch (this.mode) {
            case 0:
                if (this.type instanceof ParameterizedType) {
                    // For EnumSet<Color> the first actual argument is Color.class, giving
                    // EnumSet.noneOf(Color.class); a wildcard or type variable is not a Class and
                    // takes the error path.
                    Type elementType = ((ParameterizedType) this.type).getActualTypeArguments()[0];
                    if (elementType instanceof Class) {
                        result = EnumSet.noneOf((Class) elementType);
                    } else {
                        TypeErrors.invalidType(this.type, "Invalid EnumSet type: ");
                    }
                } else {
                    TypeErrors.invalidType(this.type, "Invalid EnumSet type: ");
                }
                return result;
            default:
                if (this.type instanceof ParameterizedType) {
                    Type keyType = ((ParameterizedType) this.type).getActualTypeArguments()[0];
                    if (keyType instanceof Class) {
                        result = new EnumMap<>((Class) keyType);
                    } else {
                        TypeErrors.invalidType(this.type, "Invalid EnumMap type: ");
                    }
                } else {
                    TypeErrors.invalidType(this.type, "Invalid EnumMap type: ");
                }
                return result;
        }
    }
}
