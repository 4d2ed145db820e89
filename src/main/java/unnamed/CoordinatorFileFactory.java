/*
 * Supplies files and a shared counter for a MultiProcessCoordinator. Kind 1 builds the counter
 * from a new instance with kind 2, which falls into the default branch and produces the file named
 * with suffix e.
 */
package unnamed;

import androidx.datastore.core.MultiProcessCoordinator;
import androidx.datastore.core.SharedCounter;

import java.io.File;

import kotlin.jvm.functions.Function0;

/** MultiProcessCoordinator Function0 callbacks. Kinds: 0 and any other create a file next to the coordinator's file, 1 creates the shared counter */
public final class CoordinatorFileFactory implements Function0 {
  public final int kind;
  public final MultiProcessCoordinator coordinator;

  public CoordinatorFileFactory(MultiProcessCoordinator coordinator, int kind) {
    this.kind = kind;
    this.coordinator = coordinator;
  }

  @Override public Object invoke() {
    switch (kind) {
      case 0: {
        // The suffix d is joined straight onto b's absolute path, with no separator added.
        File file = new File(coordinator.b.getAbsolutePath() + coordinator.d);
        // MultiProcessCoordinator.a runs on the file before it is returned.
        MultiProcessCoordinator.a(file);
        return file;
      }
      case 1:
        return SharedCounter.Factory.create$datastore_core(new CoordinatorFileFactory(coordinator, 2));
      default: {
        File file = new File(coordinator.b.getAbsolutePath() + coordinator.e);
        MultiProcessCoordinator.a(file);
        return file;
      }
    }
  }
}
