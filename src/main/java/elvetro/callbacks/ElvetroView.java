package elvetro.callbacks;

import app.ui.BaseView;

/**
 * View side of the elvetro screen; implementations here are always cast to ElvetroFragment.
 */
public interface ElvetroView extends BaseView {
}
