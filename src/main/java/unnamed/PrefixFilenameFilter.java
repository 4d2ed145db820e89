/*
 * Filter that keeps directory entries whose name starts with the prefix, case-sensitively; the
 * parent directory is ignored.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class PrefixFilenameFilter implements FilenameFilter {
   public final String prefix;

   public PrefixFilenameFilter(String prefix) {
      this.prefix = prefix;
   }

   @Override
   public final boolean accept(File file, String name) {
      return name.startsWith(this.prefix);
   }
}
