/*
 * Click handler with seven branches chosen by action. Each branch only reads a static member into
 * a local and returns: the current MainActivity, or a static value on the menu, menu home page,
 * payment or pre-made step screen class. A click neither uses the clicked view nor changes this
 * listener.
 */
package app.main;

import android.view.View;

import com.ixravel.main.MainActivity;
import com.ixravel.newmenu.views.NewMenuFragment;
import com.ixravel.newmenu.views.NewMenuHomePageFragment;
import com.ixravel.payment.views.PaymentActivity;
import com.ixravel.subscription.premade.views.PreMadeStep1Activity;

public final class PreloadClickListener implements View.OnClickListener {
    /**
     * Values 1 and 2 read the same NewMenuFragment value, and 3 and 4 the same
     * NewMenuHomePageFragment value. Value 5 reads PaymentActivity's value, and any value outside
     * 0 to 5 goes to the default branch.
     */
    public final int action;

    public PreloadClickListener(int i) {
        this.action = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                MainActivity instance = MainActivity.Companion.getCurrent();
                return;
            }
            case 1: {
                int marker = NewMenuFragment.stableFlag;
                return;
            }
            case 2: {
                int marker = NewMenuFragment.stableFlag;
                return;
            }
            case 3: {
                int marker = NewMenuHomePageFragment.initMarker;
                return;
            }
            case 4: {
                int marker = NewMenuHomePageFragment.initMarker;
                return;
            }
            case 5: {
                int marker = PaymentActivity.DEFAULT_VALUE;
                return;
            }
            default: {
                int marker = PreMadeStep1Activity.defaultIndex;
                return;
            }
        }
    }
}
