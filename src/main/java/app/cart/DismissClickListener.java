/*
 * A dialog button listener that, for every kind, only dismisses the dialog it is handed; seven
 * shared instances cover kinds 0 to 6.
 */
package app.cart;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

// Dialog button listeners that only dismiss the dialog
public final class DismissClickListener implements DialogInterface.OnClickListener {
    /**
     * Apart from kind, these instances hold no state, so any number of dialogs can reuse them.
     */
    public static final DismissClickListener DISMISS_A = new DismissClickListener(0);
    public static final DismissClickListener DISMISS_B = new DismissClickListener(1);
    public static final DismissClickListener DISMISS_C = new DismissClickListener(2);
    public static final DismissClickListener DISMISS_D = new DismissClickListener(3);
    public static final DismissClickListener DISMISS_E = new DismissClickListener(4);
    public static final DismissClickListener DISMISS_F = new DismissClickListener(5);
    public static final DismissClickListener DISMISS_G = new DismissClickListener(6);

    public final int kind;

    public DismissClickListener(int kind) { this.kind = kind; }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Kinds 0, 1, 2 and 5 reject a null dialog through checkNotNullParameter before
        // dismissing. Kinds 3, 4 and the default call dismiss directly, so a null dialog fails
        // there with a NullPointerException instead.
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(dialog, "dialogInterface");
                dialog.dismiss();
                break;
            case 1:
                Intrinsics.checkNotNullParameter(dialog, "dialogInterface");
                dialog.dismiss();
                break;
            case 2:
                Intrinsics.checkNotNullParameter(dialog, "dialogInterface");
                dialog.dismiss();
                break;
            case 3:
                dialog.dismiss();
                break;
            case 4:
                dialog.dismiss();
                break;
            case 5:
                Intrinsics.checkNotNullParameter(dialog, "dialogInterface");
                dialog.dismiss();
                break;
            // Covers DISMISS_G and any other kind passed to the public constructor.
            default:
                dialog.dismiss();
                break;
        }
    }
}
