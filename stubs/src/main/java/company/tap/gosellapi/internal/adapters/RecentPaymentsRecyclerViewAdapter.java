// Stand-in for a library-internal class that the first commit names but doesn't hold (Tap goSell SDK: the saved-cards list of its payment screen); only the members the project's code calls.
package company.tap.gosellapi.internal.adapters;

import android.view.View;

/** The payment screen's list of recently used cards; only its row's long press is named. */
public final class RecentPaymentsRecyclerViewAdapter {
    private RecentPaymentsRecyclerViewAdapter() {
    }

    public static final class RecentPaymentsViewHolder {
        private RecentPaymentsViewHolder() {
        }

        /** A saved-card row takes its long press (the SDK's card editing isn't here), so it reports it handled. */
        public static boolean J(View view) {
            return true;
        }
    }
}
