package com.bumptech.glide;

import com.shawarmahouse.androidapp.R;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;

import no.Failure;

/**
 * The screens' transition animations, as overridePendingTransition takes them: l/m when a screen opens over the
 * current one (the new one slides in from the right), n/o when it closes again (the one below slides back in).
 */
public final class c_2 {
    private c_2() {
    }

    /**
     * Use with m in one overridePendingTransition call: l animates the screen being opened, m the
     * one it covers.
     */
    public static int l() {
        return R.anim.slide_in_right;
    }

    public static int m() {
        return R.anim.slide_out_left;
    }

    /**
     * Use with o in one overridePendingTransition call when a screen closes: n brings the lower
     * screen back, o moves the closing one out.
     */
    public static int n() {
        return R.anim.slide_in_left;
    }

    public static int o() {
        return R.anim.slide_out_right;
    }

    /**
     * Runs block on its own thread and waits at most timeoutMillis for it: its value, or a Failure
     * holding what it threw (a timeout included). The device-fingerprint code reads its signals
     * through this.
     */
    public static Object p(long timeoutMillis, Function0<?> block) {
        // Each call gets its own single-thread executor, so a slow or stuck block never delays
        // another call's block.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            // The method reference turns the Kotlin function into a Callable, so block's return
            // value comes back through the Future.
            Future<?> future = executor.submit(block::invoke);
            // Throws TimeoutException once timeoutMillis has passed. Throws ExecutionException
            // when block threw.
            return future.get(timeoutMillis, TimeUnit.MILLISECONDS);
        } catch (Exception e) {
            // The cause unwraps an ExecutionException to the exception block itself threw. A
            // TimeoutException has no cause and is kept as it is.
            return new Failure(e.getCause() != null ? e.getCause() : e);
        } finally {
            // Runs on every path. shutdownNow interrupts a block still running after a timeout,
            // and a block that ignores interrupts keeps its thread until it returns.
            executor.shutdownNow();
        }
    }
    /** The first commit's name of androidx.core.os.bundleOf. */
    @SafeVarargs
    public static android.os.Bundle b(kotlin.Pair<String, ?>... pairs) {
        // Each pair's value must be a type a Bundle can hold, or bundleOf throws.
        return androidx.core.os.BundleKt.bundleOf(pairs);
    }

    /** The first commit's name of androidx.appcompat.content.res.AppCompatResources.getDrawable. */
    public static android.graphics.drawable.Drawable k(android.content.Context context, int resId) {
        return androidx.appcompat.content.res.AppCompatResources.getDrawable(context, resId);
    }

    /**
     * The first commit's name (c_2.F) of Play services' SafeParcelWriter.beginObjectHeader; objectHeaderId is the
     * id that beginObjectHeader writes (20293, the only one its callers pass).
     */
    public static int F(int objectHeaderId, android.os.Parcel parcel) {
        // objectHeaderId is not passed on. The returned start position must be handed to H for the
        // same parcel.
        return com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel);
    }

    /** The first commit's name (c_2.A) of SafeParcelWriter.writeParcelable (a null value writes nothing). */
    public static void A(android.os.Parcel parcel, int id, android.os.Parcelable value, int flags) {
        // The false argument makes a null value write nothing at all, so a reader finds no field
        // with that id.
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeParcelable(parcel, id, value, flags, false);
    }

    /** The first commit's name (c_2.H) of SafeParcelWriter.finishObjectHeader. */
    public static void H(int start, android.os.Parcel parcel) {
        // start must be the value F returned for this parcel. Finishing writes the object's total
        // length at that position, and a reader uses it to know where the object ends.
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    /** The first commit's name (c_2.B) of SafeParcelWriter.writeString (a null value writes nothing). */
    public static void B(android.os.Parcel parcel, int id, String value) {
        // As with A, false means a null string writes no field.
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, id, value, false);
    }

    /** The first commit's name (c_2.z) of SafeParcelWriter.writeLong. */
    public static void z(android.os.Parcel parcel, int id, long value) {
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeLong(parcel, id, value);
    }

    /** The first commit's name (c_2.x) of SafeParcelWriter.writeInt. */
    public static void x(android.os.Parcel parcel, int id, int value) {
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(parcel, id, value);
    }
}
