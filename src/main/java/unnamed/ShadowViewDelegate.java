package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

/**
 * Lets a shadowed view receive its shadow padding and background from a caller.
 */
public interface ShadowViewDelegate {
    void setShadowPadding(int left, int top, int right, int bottom);

    void setBackgroundDrawable(@Nullable Drawable drawable);

    boolean isUsable();
}
