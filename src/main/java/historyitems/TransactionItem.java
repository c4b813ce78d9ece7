package historyitems;

import com.ixravel.solosdk.api.models.objects.LoyaltyTransaction;

/** One loyalty transaction's row. */
public final class TransactionItem implements HistoryListItem {
    public LoyaltyTransaction transaction;

    @Override
    public int getViewType() {
        // View type 1 must stay different from DateHeaderItem's 0.
        return 1;
    }
}
