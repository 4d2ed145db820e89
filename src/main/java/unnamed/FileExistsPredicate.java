/*
 * Predicate that passes a java.io.File only when it exists; any other object type makes the cast
 * throw.
 */
package unnamed;

import java.io.File;
import java.util.function.Predicate;

public final class FileExistsPredicate implements Predicate {
    @Override
    public final boolean test(Object object) {
        return ((File)object).exists();
    }

    public FileExistsPredicate() {
    }
}
