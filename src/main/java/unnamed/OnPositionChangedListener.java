/*
 * Callback that receives a new position as two float coordinates, x first and then y.
 */
package unnamed;

public interface OnPositionChangedListener {
    void onPositionChanged(float newXPercent, float newYPercent);
}
