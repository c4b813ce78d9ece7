package historyitems;

/**
 * A row of the loyalty points history (LoyaltyHistoryAdapter): 0 a date header, 1 a transaction.
 */
public interface HistoryListItem {
    /**
     * Only 0 and 1 are in use, so a new row kind needs another value.
     */
    int getViewType();
}
