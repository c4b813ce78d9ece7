package animation;

/**
 * The interpolation a driver-marker animation is built with (TaskRunnable kind 21 makes one per
 * animation). MarkerAnimator carries it and applies the spherical interpolation between the two
 * positions itself.
 */
public class LatLngInterpolator {
}
