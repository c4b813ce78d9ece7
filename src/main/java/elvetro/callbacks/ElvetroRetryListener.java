/*
 * Click listener that toggles the fragment's cars list whatever type it was created with, since
 * both branches make the same call.
 */
package elvetro.callbacks;

import android.view.View;

import com.ixravel.elvetro.ElvetroFragment;

public final class ElvetroRetryListener implements View.OnClickListener {
    /**
     * Stored, but it does not change the outcome; every value leads to toggleCarsList.
     */
    public final int type;
    public final ElvetroFragment fragment;

    public ElvetroRetryListener(final ElvetroFragment fragment, final int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        final int type = this.type;
        final ElvetroFragment fragment = this.fragment;
        switch (type) {
            case 0: {
                fragment.toggleCarsList();
                break;
            }

            default: {
                fragment.toggleCarsList();
            }
        }
    }
}
