package callbacks;

/**
 * Told when a subscription home row is tapped (SwitchClickListener kind 14), with the row's bound
 * value.
 */
public interface SubHomeItemListener {
    void onItemSelected(Integer position);
}
