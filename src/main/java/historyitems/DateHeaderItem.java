package historyitems;

/** The header row over one day's transactions, e.g. "March 05, 2024". */
public final class DateHeaderItem implements HistoryListItem {
    public String date;

    @Override
    public int getViewType() {
        // View type 0 must stay different from TransactionItem's 1.
        return 0;
    }
}
