/*
 * Handles clicks on the points history screen by action code. Code 0 goes back, code 1 sets result
 * 1024 and goes back, and other codes flip the sort order and redraw the list.
 */
package app.loyalty;

import android.view.View;

import com.ixravel.loyalty.LoyaltyPointsHistory;
import com.ixravel.solosdk.api.models.objects.LoyaltyTransaction;

import java.util.ArrayList;

public final class PointsHistoryClickListener implements View.OnClickListener {

    public final LoyaltyPointsHistory history;
    public final int                  action;

    public PointsHistoryClickListener(LoyaltyPointsHistory history, int action) {
        this.action = action;
        this.history = history;
    }

    @Override
    public void onClick(View v) {

        switch (action) {
            case 0:
                history.onBackPressed();
                break;
            case 1:
                // Result 1024 returns to the loyalty activity, which opened this screen with
                // request code 1111.
                history.setResult(1024);
                history.onBackPressed();
                break;
            default:
                LoyaltyPresenter presenter = (LoyaltyPresenter) history.presenter;
                // isFirstLoad doubles as the sort direction: TransactionDateComparator puts the
                // newest first while it is true. Each click therefore reverses the order before
                // the transactions are regrouped.
                presenter.isFirstLoad = !presenter.isFirstLoad;
                presenter.groupTransactionsByDate();
                LoyaltyView view = presenter.view;
                boolean isFirstLoad = presenter.isFirstLoad;
                ArrayList<LoyaltyTransaction> transactions = presenter.transactions;
                view.showTransactions(transactions, isFirstLoad);
        }
    }
}
