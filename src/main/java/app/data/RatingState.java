/*
 * Process-wide flag for whether a rating was already requested; it is held only in memory, so it
 * starts false in each new process.
 */
package app.data;

public enum RatingState {
        INSTANCE;

        private boolean hasShownRating = false;

        public final boolean getHasShownRating() {
            return hasShownRating;
        }

        public final void setHasShownRating(boolean hasShownRating) {
            this.hasShownRating = hasShownRating;
        }
    }
