package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;

/**
 * A class that creates a Path given a {@link ShapeAppearanceModel}, interpolation, bounds, and an
 * optional {@link PathListener}.
 */
public class ShapeAppearancePathBuilder {

  private final ShapePath[] cornerPaths = new ShapePath[4];
  private final Matrix[] cornerTransforms = new Matrix[4];
  private final Matrix[] edgeTransforms = new Matrix[4];
  private final PointF tempPoint = new PointF();
  private final Path combinedPath = new Path();
  private final Path boundsPath = new Path();
  private final ShapePath tempShapePath = new ShapePath();
  private final float[] tempPoints = new float[2];
  private final float[] tempPoints2 = new float[2];
  private boolean operationsEnabled = true;

  /** A listener used for retrieving the corner and edge paths. */
  @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
  public interface PathListener {
    /**
     * Called when the corner {@link ShapePath} is evaluated. This {@link ShapePath} represents a
     * corner of the {@link ShapeAppearancePathBuilder} for a given index that starts from the right
     * of the top edge and continues clockwise through its bounds. The passed {@link ShapePath} is
     * NOT transformed by the given transform; the transform that should be applied to the
     * {@link ShapePath} is passed alongside it. Use {@link ShapePath#applyToPath(Matrix, Path)} to
     * attach the {@link ShapePath} to a transformed {@link Path}.
     *
     * @param shapePath The {@link ShapePath} representing the created corner at the given index
     * @param matrix The transform to be applied to the {@link ShapePath}
     * @param cornerIndex The index of the corner ranging from [0..4).
     */
    void onCornerPath(ShapePath shapePath, Matrix matrix, int cornerIndex);

    /**
     * Called when the edge {@link ShapePath} is evaluated. This {@link ShapePath} represents an
     * edge of the {@link ShapeAppearancePathBuilder} for a given index that starts from the right
     * of the top edge and continues clockwise through its bounds. The passed {@link ShapePath} is
     * NOT transformed by the given transform; the transform that should be applied to the
     * {@link ShapePath} is passed alongside it. Use {@link ShapePath#applyToPath(Matrix, Path)} to
     * attach the {@link ShapePath} to a transformed {@link Path}.
     *
     * @param shapePath The {@link ShapePath} representing the created edge at the given index
     * @param matrix The transform to be applied to the {@link ShapePath}
     * @param edgeIndex The index of the edge ranging from [0..4).
     */
    void onEdgePath(ShapePath shapePath, Matrix matrix, int edgeIndex);
  }

  // Used to group parameters for the set corner and set edge methods
  static final class ShapeParams {
    @Nullable public final PathListener listener;

    @NonNull public final RectF bounds;
    @NonNull public final ShapeAppearanceModel shapeAppearanceModel;

    public final float interpolation;

    @NonNull public final Path path;

    ShapeParams(@NonNull ShapeAppearanceModel shapeAppearanceModel, float interpolation,
                            RectF bounds, @Nullable PathListener listener, Path path) {
      this.listener = listener;
      this.shapeAppearanceModel = shapeAppearanceModel;
      this.interpolation = interpolation;
      this.bounds = bounds;
      this.path = path;
    }
  }

  /** Populates all four cornerPaths and corner/edgeTransforms on construction. */
  public ShapeAppearancePathBuilder() {
    for (int i = 0; i < 4; i++) {
      cornerPaths[i] = new ShapePath();
      cornerTransforms[i] = new Matrix();
      edgeTransforms[i] = new Matrix();
    }
  }

  /** Returns a path based on the passed bounds, model and interpolation. */
  public void getPath(
      ShapeAppearanceModel shapeAppearanceModel, float interpolation, RectF bounds, @NonNull Path path) {
    getPathWithListener(shapeAppearanceModel, interpolation, bounds, null, path);
  }

  /**
   * Returns a path based on the passed bounds, model, interpolation, and listener, which listens to
   * the corner and edge {@link ShapePath} creation, responding to the draw order of the paths.
   */
  @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
  public void getPathWithListener(
      ShapeAppearanceModel shapeAppearanceModel,
      float interpolation,
      RectF bounds,
      PathListener listener,
      @NonNull Path path) {
    path.rewind();
    combinedPath.rewind();
    boundsPath.rewind();
    boundsPath.addRect(bounds, Path.Direction.CW);
    ShapeParams shapeParams =
        new ShapeParams(shapeAppearanceModel, interpolation, bounds, listener, path);

    // Build corner and edge paths.
    for (int index = 0; index < 4; index++) {
      setCornerMatrix(shapeParams, index);
      setEdgeMatrix(index);
    }
    for (int index = 0; index < 4; index++) {
      appendCornerPath(shapeParams, index);
      appendEdgePath(shapeParams, index);
    }

    path.close();
    combinedPath.close();
    // The combinedPath stays empty when no edge was clipped against the bounds.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && !combinedPath.isEmpty()) {
      path.op(combinedPath, Path.Op.UNION);
    }
  }

  /**
   * Appends the corner shape paths to the passed in path. These paths are all transformed by the
   * matrices in cornerTransforms.
   *
   * <p>If the {@link ShapeAppearancePathBuilder.PathListener} is provided, provides the {@link
   * ShapePath} that represents the corner and its respective index.
   */
  private void appendCornerPath(@NonNull ShapeParams shapeParams, int index) {
    tempPoints[0] = cornerPaths[index].getStartX();
    tempPoints[1] = cornerPaths[index].getStartY();

    cornerTransforms[index].mapPoints(tempPoints);
    if (index == 0) {
      shapeParams.path.moveTo(tempPoints[0], tempPoints[1]);
    } else {
      shapeParams.path.lineTo(tempPoints[0], tempPoints[1]);
    }
    cornerPaths[index].applyToPath(cornerTransforms[index], shapeParams.path);
    if (shapeParams.listener != null) {
      shapeParams.listener.onCornerPath(cornerPaths[index], cornerTransforms[index], index);
    }
  }

  /**
   * Appends the edge shape paths to the passed in path. These paths are all transformed by the
   * matrices in edgeTransforms.
   *
   * <p>If the {@link ShapeAppearancePathBuilder.PathListener} is provided, provides the {@link
   * ShapePath} that represents the edge and its respective index.
   */
  private void appendEdgePath(@NonNull ShapeParams shapeParams, int index) {
    int nextIndex = (index + 1) % 4;
    tempPoints[0] = cornerPaths[index].getEndX();
    tempPoints[1] = cornerPaths[index].getEndY();

    cornerTransforms[index].mapPoints(tempPoints);
    // The edge ends where the next corner starts.
    tempPoints2[0] = cornerPaths[nextIndex].getStartX();
    tempPoints2[1] = cornerPaths[nextIndex].getStartY();

    cornerTransforms[nextIndex].mapPoints(tempPoints2);
    float length =
        (float) Math.hypot(tempPoints[0] - tempPoints2[0], tempPoints[1] - tempPoints2[1]);
    // Shorten the length slightly, never below zero.
    length = Math.max(length - 0.001f, 0);
    float edgeCenterDistance = getEdgeCenterDistance(shapeParams.bounds, index);
    tempShapePath.reset(0f, 0f);

    ShadowRenderer shadowRenderer = getEdgeShadow(index, shapeParams.shapeAppearanceModel);
    shadowRenderer.getEdgePath(
        length,
        edgeCenterDistance,
        shapeParams.interpolation,
            tempShapePath);

    Path edgePath = new Path();
    tempShapePath.applyToPath(edgeTransforms[index], edgePath);
    if (operationsEnabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      if (shadowRenderer.forceIntersection() || intersectsEdge(edgePath, index) || intersectsEdge(edgePath, nextIndex)) {
        // Clip the edge against the bounds and collect it in the combined path.
        edgePath.op(edgePath, boundsPath, Path.Op.DIFFERENCE);
        tempPoints[0] = tempShapePath.getStartX();
        tempPoints[1] = tempShapePath.getStartY();
        edgeTransforms[index].mapPoints(tempPoints);
        combinedPath.moveTo(tempPoints[0], tempPoints[1]);
        tempShapePath.applyToPath(edgeTransforms[index], combinedPath);
      } else {
        tempShapePath.applyToPath(edgeTransforms[index], shapeParams.path);
      }
    } else {
      tempShapePath.applyToPath(edgeTransforms[index], shapeParams.path);
    }
    if (shapeParams.listener != null) {
      shapeParams.listener.onEdgePath(tempShapePath, edgeTransforms[index], index);
    }
  }

  /**
   * Gets the distance of the edge specified by the edgeIndex from the center of the given bounds.
   */
  private float getEdgeCenterDistance(@NonNull RectF bounds, int edgeIndex) {
    tempPoints[0] = cornerPaths[edgeIndex].endX;
    tempPoints[1] = cornerPaths[edgeIndex].endY;
    cornerTransforms[edgeIndex].mapPoints(tempPoints);
    float edgeCenterDistance;
    if (edgeIndex == 1 || edgeIndex == 3) {
      edgeCenterDistance = Math.abs(bounds.centerX() - tempPoints[0]);
    } else {
      edgeCenterDistance = Math.abs(bounds.centerY() - tempPoints[1]);
    }
    return edgeCenterDistance;
  }

  /** Gets the {@link ShadowRenderer} for an edge specified by the edgeIndex. */
  private ShadowRenderer getEdgeShadow(int edgeIndex, @NonNull ShapeAppearanceModel shapeAppearanceModel) {
    switch (edgeIndex) {
      case 1:
        return shapeAppearanceModel.getBottomShadowRenderer();
      case 2:
        return shapeAppearanceModel.getLeftShadowRenderer();
      case 3:
        return shapeAppearanceModel.getTopShadowRenderer();
      case 0:
      default:
        return shapeAppearanceModel.getRightShadowRenderer();
    }
  }

  private EdgeTreatment getEdgeTreatment(int index, @NonNull ShapeAppearanceModel shapeAppearanceModel) {
    switch (index) {
      case 1:
        return shapeAppearanceModel.getBottomRightEdgeTreatment();
      case 2:
        return shapeAppearanceModel.getBottomLeftEdgeTreatment();
      case 3:
        return shapeAppearanceModel.getTopLeftEdgeTreatment();
      case 0:
      default:
        return shapeAppearanceModel.getTopRightEdgeTreatment();
    }
  }

  /** Gets the {@link CornerTreatment} for a corner specified by the cornerIndex. */
  private CornerTreatment getCornerTreatment(int cornerIndex, @NonNull ShapeAppearanceModel shapeAppearanceModel) {
    switch (cornerIndex) {
      case 1:
        return shapeAppearanceModel.getBottomRightCornerTreatment();
      case 2:
        return shapeAppearanceModel.getBottomLeftCornerTreatment();
      case 3:
        return shapeAppearanceModel.getTopLeftCornerTreatment();
      default:
        return shapeAppearanceModel.getTopRightCornerTreatment();
    }
  }

  /**
   * Returns the angle that separates edge i from edge i+1, where the index is formed when walking
   * around the path clockwise.
   */
  private float getEdgeAngle(int i) {
    return (i + 1) * 90;
  }

  @RequiresApi(19)
  private boolean intersectsEdge(Path edgePath, int edgeIndex) {
    Path cornerPath = new Path();
    cornerPaths[edgeIndex].applyToPath(cornerTransforms[edgeIndex], cornerPath);

    RectF bound = new RectF();
    edgePath.computeBounds(bound, true);
    cornerPath.computeBounds(bound, true);
    edgePath.op(cornerPath, Path.Op.INTERSECT);

    edgePath.computeBounds(bound, true);
    return !bound.isEmpty() || bound.width() > 1 && bound.height() > 1;
  }

  private void setCornerMatrix(@NonNull ShapeParams shapeParams, int index) {
    float interpolation = shapeParams.interpolation;
    EdgeTreatment edgeTreatment = getEdgeTreatment(index, shapeParams.shapeAppearanceModel);
    CornerTreatment cornerTreatment = getCornerTreatment(index, shapeParams.shapeAppearanceModel);
    edgeTreatment.getCornerPath(
        cornerPaths[index], 90.0f, interpolation, shapeParams.bounds, cornerTreatment);
    float edgeAngle = getEdgeAngle(index);
    cornerTransforms[index].reset();
    getEdgePoint(index, shapeParams.bounds, tempPoint);
    cornerTransforms[index].setTranslate(tempPoint.x, tempPoint.y);
    cornerTransforms[index].preRotate(edgeAngle);
  }

  private void setEdgeMatrix(int index) {
    tempPoints[0] = cornerPaths[index].getEndX();
    tempPoints[1] = cornerPaths[index].getEndY();
    cornerTransforms[index].mapPoints(tempPoints);
    float edgeAngle = getEdgeAngle(index);
    edgeTransforms[index].reset();
    edgeTransforms[index].setTranslate(tempPoints[0], tempPoints[1]);
    edgeTransforms[index].preRotate(edgeAngle);
  }

  /** Gets the edge point from the bounds specified by its index. */
  private void getEdgePoint(int index, @NonNull RectF bounds, @NonNull PointF point) {
    switch (index) {
      case 1:
        point.set(bounds.right, bounds.bottom);
        break;
      case 2:
        point.set(bounds.left, bounds.bottom);
        break;
      case 3:
        point.set(bounds.left, bounds.top);
        break;
      case 0:
      default:
        point.set(bounds.right, bounds.top);
        break;
    }
  }
}
