package mvp;

import app.ui.BaseView;

/**
 * The pre-made subscription's first step (PreMadeStep1Activity), driven by a PreMadeStep1Presenter.
 */
public interface PreMadeStep1View extends BaseView {
}
