/*
 * Reports whether the display density or selected configuration fields changed since the last
 * call, keeping its own Configuration copy that updateFrom merges the current resources
 * configuration into on each call.
 */
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

public class DensityTracker {
  int densityDpi;
  final Configuration configuration = new Configuration();

  boolean densityChanged(Resources resources) {
    int changedBits = configuration.updateFrom(resources.getConfiguration());
    // 0x304: locale, screen layout or UI mode changed
    if (densityDpi != resources.getDisplayMetrics().densityDpi
        || (changedBits & 0x304) != 0) {
      // The new density is stored only on a reported change; densityDpi starts at 0, so the first
      // call returns true for any nonzero density.
      densityDpi = resources.getDisplayMetrics().densityDpi;
      return true;
    }
    return false;
  }
}
