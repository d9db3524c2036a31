/*
 * Turns a pair of ShapeData keyframes into an android Path for a given keyframeProgress. getValue
 * works out each coordinate of the result with ExecutorsRegistrar$$ExternalSyntheticLambda5.m from
 * the end value, start value, progress and start value. The coordinates covered are the initial
 * point and, for each curve, both control points and the vertex. It writes them into the reused
 * tempShapeData, then walks those curves to rebuild tempPath. Both buffers belong to the instance
 * and are overwritten on every call, so a returned Path changes on the next call. The code also
 * writes to the static MiscUtils.pathFromDataCurrentPoint.
 */
package com.airbnb.lottie.animation.keyframe;

import android.graphics.Path;
import android.graphics.PointF;

import com.airbnb.lottie.model.CubicCurveData;
import com.airbnb.lottie.model.content.ShapeData;
import com.airbnb.lottie.utils.Logger;
import com.airbnb.lottie.utils.MiscUtils;
import com.airbnb.lottie.value.Keyframe;
import com.google.firebase.concurrent.ExecutorsRegistrar$$ExternalSyntheticLambda5;

import java.util.List;

public final class ShapeKeyframeAnimation extends BaseKeyframeAnimation<ShapeData, Path> {
  // Reused buffer that holds the interpolated shape.
  public final ShapeData tempShapeData = new ShapeData();

  /**
   * The same Path object is returned by every call and reset at the start of each.
   */
  public final Path tempPath;

  public ShapeKeyframeAnimation(List<Keyframe<ShapeData>> keyframes) {
    super(keyframes);
    tempPath = new Path();
  }

  @Override
  public Path getValue(Keyframe<ShapeData> keyframe, float keyframeProgress) {
    // Both values are dereferenced without checks, so the keyframe must have a start and an end
    // shape.
    ShapeData shapeStart = keyframe.startValue;
    ShapeData shapeEnd = keyframe.endValue;
    ShapeData shapeData = tempShapeData;
    // Created on first use, then reused on later calls.
    if (shapeData.initialPoint == null) {
      shapeData.initialPoint = new PointF();
    }
    // The result is closed if either shape is closed. An open start and a closed end give a closed
    // path at every progress.
    shapeData.closed = shapeStart.closed || shapeEnd.closed;

    List<CubicCurveData> startCurves = shapeStart.curves;
    List<CubicCurveData> endCurves = shapeEnd.curves;
    // A count mismatch only logs a warning. The code then uses the smaller count.
    if (startCurves.size() != endCurves.size()) {
      Logger.warning("Curves must have the same number of control points. Shape 1: " + startCurves.size()
          + "\tShape 2: " + endCurves.size());
    }

    // Resize the buffer to the smaller of the two curve counts.
    int points = Math.min(startCurves.size(), endCurves.size());
    // The buffer is grown or trimmed to exactly points entries. For example, with 5 buffered
    // curves, a start of 4 and an end of 6, points is 4 and one curve is removed from the tail.
    List<CubicCurveData> curves = shapeData.curves;
    if (curves.size() < points) {
      for (int i = curves.size(); i < points; i++) {
        curves.add(new CubicCurveData());
      }
    } else if (curves.size() > points) {
      // Each pass removes the current last element, so the loop runs curves.size() - points times.
      for (int i = curves.size() - 1; i >= points; i--) {
        curves.remove(curves.size() - 1);
      }
    }

    PointF startInitial = shapeStart.initialPoint;
    PointF endInitial = shapeEnd.initialPoint;
    PointF unusedCurrentPoint = MiscUtils.pathFromDataCurrentPoint;
    // x and y are computed separately from the same four-argument form.
    float initialX = ExecutorsRegistrar$$ExternalSyntheticLambda5.m(endInitial.x, startInitial.x, keyframeProgress, startInitial.x);
    float initialY = ExecutorsRegistrar$$ExternalSyntheticLambda5.m(endInitial.y, startInitial.y, keyframeProgress, startInitial.y);
    if (shapeData.initialPoint == null) {
      shapeData.initialPoint = new PointF();
    }
    shapeData.initialPoint.set(initialX, initialY);

    // Indexes stop at min(start, end) - 1, so both source lists stay in range. Each index is
    // independent, so the backward order does not change the result.
    for (int i = curves.size() - 1; i >= 0; i--) {
      CubicCurveData startCurve = startCurves.get(i);
      CubicCurveData endCurve = endCurves.get(i);

      PointF startControl1 = startCurve.controlPoint1;
      PointF endControl1 = endCurve.controlPoint1;
      float control1X = ExecutorsRegistrar$$ExternalSyntheticLambda5.m(endControl1.x, startControl1.x, keyframeProgress, startControl1.x);
      float control1Y = ExecutorsRegistrar$$ExternalSyntheticLambda5.m(endControl1.y, startControl1.y, keyframeProgress, startControl1.y);
      // Overwrites the buffer's existing point in place instead of allocating a new one.
      curves.get(i).controlPoint1.set(control1X, control1Y);

      PointF startControl2 = startCurve.controlPoint2;
      PointF endControl2 = endCurve.controlPoint2;
      float control2X = ExecutorsRegistrar$$ExternalSyntheticLambda5.m(endControl2.x, startControl2.x, keyframeProgress, startControl2.x);
      float control2Y = ExecutorsRegistrar$$ExternalSyntheticLambda5.m(endControl2.y, startControl2.y, keyframeProgress, startControl2.y);
      curves.get(i).controlPoint2.set(control2X, control2Y);

      PointF startVertex = startCurve.vertex;
      PointF endVertex = endCurve.vertex;
      float vertexX = ExecutorsRegistrar$$ExternalSyntheticLambda5.m(endVertex.x, startVertex.x, keyframeProgress, startVertex.x);
      float vertexY = ExecutorsRegistrar$$ExternalSyntheticLambda5.m(endVertex.y, startVertex.y, keyframeProgress, startVertex.y);
      curves.get(i).vertex.set(vertexX, vertexY);
    }

    Path path = tempPath;
    // Without the reset, each call would append to the previous call's path.
    path.reset();
    PointF initialPoint = shapeData.initialPoint;
    path.moveTo(initialPoint.x, initialPoint.y);
    // A static scratch point shared by every caller of MiscUtils.pathFromDataCurrentPoint,
    // overwritten here on each call.
    PointF currentPoint = MiscUtils.pathFromDataCurrentPoint;
    currentPoint.set(initialPoint.x, initialPoint.y);
    for (int i = 0; i < curves.size(); i++) {
      CubicCurveData curve = curves.get(i);
      PointF controlPoint1 = curve.controlPoint1;
      // PointF.equals compares floats exactly, so a near-equal control point still produces a
      // cubic.
      boolean startsAtCurrent = controlPoint1.equals(currentPoint);
      PointF controlPoint2 = curve.controlPoint2;
      PointF vertex = curve.vertex;
      // Control points on the endpoints make the segment a straight line.
      if (startsAtCurrent && controlPoint2.equals(vertex)) {
        // For example, current (0,0), control1 (0,0), control2 (10,0) and vertex (10,0) give
        // lineTo(10,0).
        path.lineTo(vertex.x, vertex.y);
      } else {
        path.cubicTo(controlPoint1.x, controlPoint1.y, controlPoint2.x, controlPoint2.y, vertex.x, vertex.y);
      }
      // The next segment's first control point is compared against this vertex.
      currentPoint.set(vertex.x, vertex.y);
    }
    if (shapeData.closed) {
      // Closing adds a segment from the last vertex back to the initial point.
      path.close();
    }
    return path;
  }
}
