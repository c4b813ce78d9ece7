package callbacks;

/**
 * Receiver of taps on subscription home rows; SubHomeAdapter hands it to each SubHomeViewHolder.
 */
public interface SubHomeItemListener {
}
