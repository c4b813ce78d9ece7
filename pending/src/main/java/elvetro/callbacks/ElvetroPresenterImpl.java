package elvetro.callbacks;

import com.ixravel.elvetro.ElvetroFragment;
import com.ixravel.solosdk.api.models.objects.elvetro.CarMaker;

import app.ui.BaseView;

import java.util.List;

/**
 * Holds the cached colors and makers and the view it drives.
 */
public final class ElvetroPresenterImpl implements ElvetroPresenter {

    public List<String> colors;
    public List<CarMaker> makers;

    public final ElvetroView view;

    public ElvetroPresenterImpl(BaseView view) {
        // The presenter registers itself with the view on construction; the view must be a
        // ElvetroFragment or this cast throws.
        this.view = (ElvetroView) view;
        ((ElvetroFragment) this.view).setPresenter(this);
    }
}
