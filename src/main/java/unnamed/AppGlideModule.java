package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public abstract class AppGlideModule extends BaseModule {

    /**
     * Returns true by default; subclasses may override.
     */
    public boolean isManifestParsingEnabled() {
      return true;
    }

    /**
     * Hook for applying options to the given builder; does nothing by default.
     */
    public void applyOptions(@NonNull Context context, @NonNull com.bumptech.glide.b builder) {
      // No-Op
    }
}
