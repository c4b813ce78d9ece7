/*
 * Finishes dismissing a dialog once its exit animation ends. Every mode first dismisses the
 * DialogInterface. Modes 1 to 4 and the default then call the matching fragment class's static
 * finishDismiss with the fragment and dialog. Mode 0 only dismisses. The stored fragment must be
 * of the type the mode names, or the cast fails.
 */
package app.auth3;

import android.content.DialogInterface;
import android.view.animation.Animation;

import app.ui.DialogHostFragment;

import com.ixravel.order.views.BookmarkAddressDialogFragment;
import com.ixravel.order.views.DineInTableNumberDialogFragment;
import com.ixravel.order.views.UpdateAddAddressDialogFragment;
import com.ixravel.verification.views.CodeDialogFragment;
import com.ixravel.verification.views.VerifyCodeDialogFragment;

public final class DismissAnimationListener implements Animation.AnimationListener {

    /**
     * Zero means dismiss only; 1 is BookmarkAddressDialogFragment, 2
     * DineInTableNumberDialogFragment, 3 UpdateAddAddressDialogFragment, 4 CodeDialogFragment, and
     * anything else VerifyCodeDialogFragment.
     */
    public final int mode;
    public final DialogHostFragment fragment;
    public final DialogInterface dialog;

    public DismissAnimationListener(final DialogHostFragment fragment, final DialogInterface dialog, final int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.dialog = dialog;
    }



    @Override
    public void onAnimationEnd(Animation animation) {

        switch (this.mode) {

            case 0:{

                this.dialog.dismiss();
                break;
            }

            case 1:{

                this.dialog.dismiss();
                // The dialog is already dismissed when finishDismiss runs, so the fragment's
                // follow-up work comes after the dialog closes.
                BookmarkAddressDialogFragment.finishDismiss((BookmarkAddressDialogFragment)this.fragment, this.dialog);
                break;
            }
            case 2:{

                this.dialog.dismiss();
                DineInTableNumberDialogFragment.finishDismiss((DineInTableNumberDialogFragment) this.fragment, this.dialog);
                break;
            }

            case 3:{


                this.dialog.dismiss();
                UpdateAddAddressDialogFragment.finishDismiss((UpdateAddAddressDialogFragment) this.fragment, this.dialog);
                break;

            }



            case 4:{


                this.dialog.dismiss();
                CodeDialogFragment.finishDismiss((CodeDialogFragment) this.fragment, this.dialog);
                break;

            }

            default:  {
                this.dialog.dismiss();
                VerifyCodeDialogFragment.finishDismiss((VerifyCodeDialogFragment) this.fragment, this.dialog);


            }
        }


        }

    /**
     * Repeats and starts need no handling; only the end of the animation triggers the dismissal.
     */
    @Override
    public void onAnimationRepeat(final Animation animation) {

    }

    @Override
    public void onAnimationStart(final Animation animation) {

    }
}
