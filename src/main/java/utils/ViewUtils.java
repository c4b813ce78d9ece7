package utils;

import android.animation.Animator;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** View helpers the screens share. */
public final class ViewUtils {

    private ViewUtils() {
    }

    /**
     * Turns the view from {@code from} to {@code to} degrees (around its horizontal axis when {@code aroundX}, else
     * around its vertical axis), with the camera set back by the screen's density so the turn keeps its depth.
     */
    public static void animateRotation(float from, float to, boolean aroundX, View view, WindowManager windowManager,
                                       Animator.AnimatorListener listener) {
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        // Scaled by density so the perspective looks the same on every screen: density 2 gives
        // 16000.
        view.setCameraDistance(8000 * metrics.density);
        if (aroundX) {
            // The start angle is set first, so the turn always begins at from, not at the view's
            // current rotation.
            view.setRotationX(from);
            view.animate().rotationX(to).setListener(listener).start();
        } else {
            view.setRotationY(from);
            view.animate().rotationY(to).setListener(listener).start();
        }
    }

    /** Loads the image at {@code url} into the view. */
    public static void loadImage(ImageView view, String url) {
        // Glide.with(view) ties the load to the lifecycle of the view's host.
        Glide.with(view).load(url).into(view);
    }
}
