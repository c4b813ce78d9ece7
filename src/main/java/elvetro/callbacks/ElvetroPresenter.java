package elvetro.callbacks;

import app.ui.BasePresenter;

/**
 * Presenter side of the elvetro screen; adds nothing to the base presenter contract.
 */
public interface ElvetroPresenter extends BasePresenter {
}
