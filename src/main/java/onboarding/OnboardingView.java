package onboarding;

/**
 * What the onboarding presenter asks of the onboarding screen and its pages.
 */
public interface OnboardingView {

    void setupViews();

    void setupFonts();

    void setupTranslations();

    /**
     * Takes Object, so an implementation casts the presenter itself.
     */
    void setPresenter(Object presenter);
}
