package listeners;

/**
 * What a SavedCardsAdapter reports its card rows to (SavedCardsDialog).
 */
public interface CardActionListener {
}
