// The first commit's name (presenter.MenuPresenterImpl) of app.menu.MenuPresenter2, the menu presenter that MenuFragment creates.
package presenter;

import app.menu.MenuPresenter2;
import app.ui.BaseView;

public class MenuPresenterImpl extends MenuPresenter2 {
    /**
     * Adds nothing; it passes the view straight to MenuPresenter2.
     */
    public MenuPresenterImpl(BaseView view) {
        super(view);
    }
}
