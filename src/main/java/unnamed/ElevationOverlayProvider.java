package unnamed;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.graphics.ColorUtils;

import com.google.android.material.R;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;

/**
 * A class that calculates and composites overlays to the passed surface color based on elevation.
 *
 * <p>It checks the {@link ThemeUtils#resolveBoolean(Context, int, boolean)} to see if
 * {@code elevationOverlayEnabled}. If {@code elevationOverlayEnabled} is {@code false}, the {@code
 * compositeOverlayIfNeeded} method will return the passed in {@code backgroundColor}, otherwise
 * the {@code backgroundColor} will be composited with {@code elevationOverlayColor} based on the
 * alpha determined by the passed in {@code elevation}.
 */
public class ElevationOverlayProvider {

  private final boolean elevationOverlayEnabled;
  private final int elevationOverlayColor;
  private final int surfaceColor;
  private final float displayDensity;

  /**
   * Constructs the ElevationOverlayProvider, extracting the relevant theming attributes from a
   * given context.
   */
  public ElevationOverlayProvider(@NonNull Context context) {
    elevationOverlayEnabled =
        MaterialAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
    elevationOverlayColor =
        MaterialColors.getColor(context, R.attr.elevationOverlayColor, 0);
    surfaceColor = MaterialColors.getColor(context, R.attr.colorSurface, 0);
    displayDensity = context.getResources().getDisplayMetrics().density;
  }

  /**
   * Returns whether the given {@link ColorInt} matches the {@code surfaceColor} that was provided
   * via the theme.
   */
  private boolean isSurfaceColor(@ColorInt int color) {
    return ColorUtils.setAlphaComponent(color, 255) == surfaceColor;
  }

  /**
   * Composites an overlay with the {@code elevationOverlayColor} provided via the theme, and the
   * passed in {@code backgroundColor}. The alpha of the color will be determined by the passed in
   * {@code elevation} and {@code displayDensity}.
   *
   * <p>Note: This method should be called if the developer has already ensured that the passed in
   * {@code backgroundColor} matches the {@code surfaceColor} that was provided via the theme.
   * Otherwise, the resulting overlaid color may be inaccurate.
   */
  @ColorInt
  public int compositeOverlay(@ColorInt int backgroundColor, float elevation) {
    float overlayAlphaFraction = calculateOverlayAlpha(elevation);
    int backgroundAlpha = Color.alpha(backgroundColor);

    // Composite onto the opaque background color, then restore the original background alpha.
    return ColorUtils.setAlphaComponent(
        MaterialColors.layer(
            ColorUtils.setAlphaComponent(backgroundColor, 255), elevationOverlayColor, overlayAlphaFraction),
        backgroundAlpha);
  }

  /**
   * Composites an overlay (if needed) with the {@code elevationOverlayColor} provided via the
   * theme, and the passed in {@code backgroundColor}. The alpha of the overlay will be determined
   * by the passed in {@code elevation} and {@code displayDensity}.
   *
   * <p>If {@code elevationOverlayEnabled} is {@code false}, the original {@code backgroundColor}
   * will be returned. If the {@code backgroundColor} is not equal to the {@code surfaceColor}
   * provided by the theme the original {@code backgroundColor} will be returned.
   */
  @ColorInt
  public int compositeOverlayIfNeeded(@ColorInt int backgroundColor, float elevation) {
    return elevationOverlayEnabled && isSurfaceColor(backgroundColor)
        ? compositeOverlay(backgroundColor, elevation)
        : backgroundColor;
  }

  /**
   * Returns whether theme elevation overlay enabled value is true or false, indicating whether
   * {@link #compositeOverlayIfNeeded} will perform a compositing operation.
   */
  public boolean isThemeElevationOverlayEnabled() {
    return elevationOverlayEnabled;
  }

  /**
   * Calculates the alpha of the color that will be composited on top of the surface color.
   *
   * @param elevation the elevation in pixels
   * @return the alpha between 0 and 1
   */
  public float calculateOverlayAlpha(float elevation) {
    if (displayDensity <= 0 || elevation <= 0) {
      return 0;
    }

    float dp = elevation / displayDensity;
    float alphaValue = 4.5f * (float) Math.log1p(dp) + 2f;
    return Math.min(alphaValue / 100, 1f);
  }
}
