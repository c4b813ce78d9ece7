package paging;

/**
 * Told which page of a two-page selector became selected.
 */
public interface PageSelectionListener {
    /**
     * Called with the position of the page that became selected.
     */
    void onPageSelected(int position);
}
