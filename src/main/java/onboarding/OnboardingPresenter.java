package onboarding;

import app.ui.BasePresenter;

/**
 * Presenter of the onboarding screen and pages: holds the view and registers itself with it on
 * construction (the pages call their setup through presenter.view).
 */
public final class OnboardingPresenter implements BasePresenter {
    public final OnboardingView view;

    public OnboardingPresenter(OnboardingView view) {
        this.view = view;
        // view is assigned first, so a setPresenter that reads presenter.view already finds it.
        view.setPresenter(this);
    }
}
