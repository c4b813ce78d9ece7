package branches;

import app.ui.BasePresenter;

/**
 * Branches Presenter Contract
 */
public interface BranchesPresenterContract extends BasePresenter {
}
