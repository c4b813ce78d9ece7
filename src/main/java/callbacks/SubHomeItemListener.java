package callbacks;

/**
 * Receiver of taps on subscription home rows; SubHomeAdapter hands it to each SubHomeViewHolder,
 * and a row's tap (SwitchClickListener kind 14) passes the row's bound value.
 */
public interface SubHomeItemListener {
    void onItemSelected(Integer position);
}
