package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.module.LibraryGlideModule;

public abstract class AppGlideModule extends LibraryGlideModule {

    /**
     * Returns true by default; subclasses may override.
     */
    public boolean isManifestParsingEnabled() {
      return true;
    }

    /**
     * Hook for applying options to the given builder; does nothing by default.
     */
    public void applyOptions(@NonNull Context context, @NonNull com.bumptech.glide.GlideBuilder builder) {
      // No-Op
    }
}
