package unnamed;

import com.google.ar.sceneform.collision.Box;
import com.google.ar.sceneform.collision.Sphere;
import com.google.ar.sceneform.math.MathHelper;
import com.google.ar.sceneform.math.Matrix;
import com.google.ar.sceneform.math.Vector3;
import com.google.ar.sceneform.utilities.Preconditions;

import java.util.ArrayList;
import java.util.List;

/** Contains calculations for shape intersections. */
public final class CollisionUtils {
  /**
   * Check if two Boxes are intersecting, using the Separating Axis Theorem. Two boxes are
   * intersecting if they do not have a separating axis. The tested axes are the 3 face axes of
   * each box and the 9 cross products of their axes.
   */
  public static boolean boxIntersectsBox(Box box1, Box box2) {
    Preconditions.checkNotNull(box1, "Parameter \"box1\" was null.");
    Preconditions.checkNotNull(box2, "Parameter \"box2\" was null.");

    // Corners are computed once per box and reused for all 15 axes. Only their min and max
    // projections matter, so corner order is irrelevant.
    List<Vector3> box1Corners = getCorners(box1);
    List<Vector3> box2Corners = getCorners(box2);

    Matrix box1Rotation = box1.getRawRotationMatrix();
    Matrix box2Rotation = box2.getRawRotationMatrix();

    // First get the face axes.
    ArrayList<Vector3> separatingAxes = new ArrayList<>(15);
    separatingAxes.add(getXAxis(box1Rotation));
    separatingAxes.add(getYAxis(box1Rotation));
    separatingAxes.add(getZAxis(box1Rotation));
    separatingAxes.add(getXAxis(box2Rotation));
    separatingAxes.add(getYAxis(box2Rotation));
    separatingAxes.add(getZAxis(box2Rotation));

    // Then get the 9 edge axes. These are found using the cross product of the first three
    // (face) axes with the second three.
    for (int i = 0; i < 3; i++) {
      // Parallel face axes give a zero cross product. Every corner then projects to 0, both
      // intervals are [0, 0], and that axis can never report a separation.
      separatingAxes.add(Vector3.cross(separatingAxes.get(i), separatingAxes.get(3)));
      separatingAxes.add(Vector3.cross(separatingAxes.get(i), separatingAxes.get(4)));
      separatingAxes.add(Vector3.cross(separatingAxes.get(i), separatingAxes.get(5)));
    }

    // Iterate through the separating axes and test if the projection of box1 intersects
    // the projection of box2 on each axis. If there is any non-intersection of box1 and box2's
    // projection along any axis then they are not intersecting. If there is no axis where the
    // projections do not intersect then box1 and box2 are intersecting.
    for (int i = 0; i < separatingAxes.size(); i++) {
      Vector3 separatingAxis = separatingAxes.get(i);
      // -Float.MAX_VALUE is the lowest float. Float.MIN_VALUE is positive and would give the wrong
      // starting maximum when all projections are negative.
      float bot1 = Float.MAX_VALUE;
      float top1 = -Float.MAX_VALUE;

      for (int j = 0; j < box1Corners.size(); j++) {
        float vertProj = Vector3.dot(separatingAxis, box1Corners.get(j));
        bot1 = Math.min(vertProj, bot1);
        top1 = Math.max(vertProj, top1);
      }

      float bot2 = Float.MAX_VALUE;
      float top2 = -Float.MAX_VALUE;
      for (int j = 0; j < box2Corners.size(); j++) {
        float vertProj = Vector3.dot(separatingAxis, box2Corners.get(j));
        bot2 = Math.min(vertProj, bot2);
        top2 = Math.max(vertProj, top2);
      }

      // If there is no intersection then return that the Boxes do not intersect.
      if (!((bot2 <= top1) && (bot1 <= top2))) {
        // Reached only for disjoint intervals. Equal endpoints count as overlap, so boxes that
        // merely touch are reported as intersecting. Axes need not be unit length, because scaling
        // an axis scales both intervals alike.
        return false;
      }
    }

    // If all the projections of the Boxes intersect on all axes then the Boxes are intersecting.
    return true;
  }

  /**
   * Check if a sphere and a box are intersecting. This is done by finding the closest point on the
   * box to the sphere center and checking whether or not that point is within the sphere.
   */
  public static boolean sphereIntersectsBox(Sphere sphere, Box box) {
    Preconditions.checkNotNull(sphere, "Parameter \"sphere\" was null.");
    Preconditions.checkNotNull(box, "Parameter \"box\" was null.");

    Vector3 sphereCenter = sphere.getCenter();
    Vector3 boxCenter = new Vector3(box.getCenter());
    Vector3 deltaVec = Vector3.subtract(sphereCenter, box.getCenter());

    Matrix boxRotation = box.getRawRotationMatrix();
    Vector3 extents = box.getExtents();

    // Find the closest point on the box to the sphere center.
    // First just start with the center of the box. For each axis, starting with the box x axis, find
    // the distance to the sphere center along that axis and check whether it is outside the extents
    // for that axis. If it is, then set the new closest point for that axis to the value of the
    // max extent. Repeat for y and z axis. The resulting point is the closest point on the box to
    // the center of the sphere.
    Vector3 closestPoint = boxCenter;

    Vector3 boxXAxis = getXAxis(boxRotation);
    // Projecting the offset onto a box axis gives the sphere center's coordinate in the box frame,
    // provided the axes are unit length. It is clamped to [-extent, extent], so extents act as
    // half sizes. Example: with extent 1, a projection of 2.5 clamps to 1 and -0.4 stays.
    float distToCenterAlongXAxis = Vector3.dot(deltaVec, boxXAxis);

    float maxDistAlongXAxis = extents.x;
    if (distToCenterAlongXAxis > maxDistAlongXAxis) {
      distToCenterAlongXAxis = maxDistAlongXAxis;
    } else if (distToCenterAlongXAxis < -maxDistAlongXAxis) {
      distToCenterAlongXAxis = -maxDistAlongXAxis;
    }

    Vector3 xContribution = boxXAxis.scaled(distToCenterAlongXAxis);
    closestPoint = Vector3.add(closestPoint, xContribution);

    Vector3 boxYAxis = getYAxis(boxRotation);
    float distToCenterAlongYAxis = Vector3.dot(deltaVec, boxYAxis);

    float maxDistAlongYAxis = extents.y;
    if (distToCenterAlongYAxis > maxDistAlongYAxis) {
      distToCenterAlongYAxis = maxDistAlongYAxis;
    } else if (distToCenterAlongYAxis < -maxDistAlongYAxis) {
      distToCenterAlongYAxis = -maxDistAlongYAxis;
    }

    Vector3 yContribution = boxYAxis.scaled(distToCenterAlongYAxis);
    closestPoint = Vector3.add(closestPoint, yContribution);

    Vector3 boxZAxis = getZAxis(boxRotation);
    float distToCenterAlongZAxis = Vector3.dot(deltaVec, boxZAxis);

    float maxDistAlongZAxis = extents.z;

    if (distToCenterAlongZAxis > maxDistAlongZAxis) {
      distToCenterAlongZAxis = maxDistAlongZAxis;
    } else if (distToCenterAlongZAxis < -maxDistAlongZAxis) {
      distToCenterAlongZAxis = -maxDistAlongZAxis;
    }

    Vector3 zContribution = boxZAxis.scaled(distToCenterAlongZAxis);
    closestPoint = Vector3.add(closestPoint, zContribution);

    // If the distance from the center of the sphere to the closest point on the box is less than
    // the sphere radius then the sphere and box are intersecting.
    Vector3 sphereToBoxVec = Vector3.subtract(closestPoint, sphere.getCenter());
    float squaredDistSphereToBox = Vector3.dot(sphereToBoxVec, sphereToBoxVec);
    // Comparing squared lengths avoids a square root. A distance exactly equal to the radius still
    // counts as intersecting.
    if (squaredDistSphereToBox > sphere.getRadius() * sphere.getRadius()) {
      return false;
    }

    // A closest point that lies both on the sphere center and on the box center is counted
    // as an intersection.
    if (MathHelper.almostEqualRelativeAndAbs(squaredDistSphereToBox, 0.0f)) {
      Vector3 closestPointToBoxCenterVec = Vector3.subtract(closestPoint, box.getCenter());
      if (MathHelper.almostEqualRelativeAndAbs(Vector3.dot(closestPointToBoxCenterVec,
              closestPointToBoxCenterVec), 0.0f)) {
        return true;
      }
    }
    return true;
  }

  /**
   * Returns the corner points of the box.
   */
  public static List<Vector3> getCorners(Box box) {
    Preconditions.checkNotNull(box, "Parameter \"box\" was null.");

    Vector3 boxCenter = box.getCenter();
    Vector3 extents = box.getExtents();
    Matrix boxRotation = box.getRawRotationMatrix();
    Vector3 boxXAxis = getXAxis(boxRotation);
    Vector3 boxYAxis = getYAxis(boxRotation);
    Vector3 boxZAxis = getZAxis(boxRotation);

    // Extents are half sizes. Each corner is the center plus or minus each scaled axis, covering
    // all 8 sign combinations.
    Vector3 xContribution = boxXAxis.scaled(extents.x);
    Vector3 yContribution = boxYAxis.scaled(extents.y);
    Vector3 zContribution = boxZAxis.scaled(extents.z);

    ArrayList<Vector3> corners = new ArrayList<>(8);

    corners.add(
        Vector3.add(Vector3.add(Vector3.add(boxCenter, xContribution), yContribution), zContribution));
    corners.add(
        Vector3.add(Vector3.add(Vector3.subtract(boxCenter, xContribution), yContribution), zContribution));
    corners.add(
        Vector3.add(Vector3.subtract(Vector3.add(boxCenter, xContribution), yContribution), zContribution));
    corners.add(
        Vector3.subtract(Vector3.add(Vector3.add(boxCenter, xContribution), yContribution), zContribution));
    corners.add(
        Vector3.subtract(
            Vector3.subtract(Vector3.subtract(boxCenter, xContribution), yContribution),
            zContribution));
    corners.add(
        Vector3.subtract(
            Vector3.subtract(Vector3.add(boxCenter, xContribution), yContribution),
            zContribution));
    corners.add(
        Vector3.subtract(Vector3.add(Vector3.subtract(boxCenter, xContribution), yContribution), zContribution));
    corners.add(
        Vector3.add(Vector3.subtract(Vector3.subtract(boxCenter, xContribution), yContribution), zContribution));

    return corners;
  }

  public static Vector3 getXAxis(Matrix mat) {
    float[] data = mat.data;
    // Reads elements 0, 1 and 2 of the flat array. getYAxis and getZAxis shift the starting index
    // by four and eight.
    return new Vector3(data[0], data[1], data[2]);
  }

  public static Vector3 getYAxis(Matrix mat) {
    float[] data = mat.data;
    return new Vector3(data[4], data[5], data[6]);
  }

  public static Vector3 getZAxis(Matrix mat) {
    float[] data = mat.data;
    return new Vector3(data[8], data[9], data[10]);
  }
}
