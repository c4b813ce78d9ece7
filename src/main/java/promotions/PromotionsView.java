package promotions;

/**
 * View side of the promotions screen that its presenter drives.
 */
public interface PromotionsView {

    void setupViews();

    void setupTranslations();

    void setupFonts();

    /**
     * The presenter passes itself here from its own constructor.
     */
    void setPresenter(Object presenter);
}
