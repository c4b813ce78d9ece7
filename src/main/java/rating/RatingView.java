package rating;

/**
 * View side of the order ratings sheet and of its rows, set up by a RatingsPresenter.
 */
public interface RatingView {

    /**
     * RatingsPresenter calls this from its constructor, before any ratings are set.
     */
    void setPresenter(Object presenter);

    void setupViews();

    void setupFonts();

    void setupTranslations();
}
