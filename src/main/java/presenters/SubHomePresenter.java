package presenters;

import callbacks.SubHomeItemListener;
import contracts.SubHomeItemView;

/**
 * Presenter of the subscription home screen: a tapped plan row opens the first pre-made plan
 * step, a tap on a row's calories shows the nutrition facts. kind is the screen code the view
 * passes (18 for the subscription home).
 */
public final class SubHomePresenter implements SubHomeItemListener {
    public final SubHomeItemView view;
    public final int kind;

    public SubHomePresenter(SubHomeItemView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    /**
     * The position is a boxed Integer, so a null position reaches openPreMadeStep1 unchanged.
     */
    @Override
    public void onItemSelected(Integer position) {
        view.openPreMadeStep1(position);
    }

    @Override
    public void showNutritionFacts() {
        // Both taps are routed to the view; kind is not consulted here.
        view.showNutritionFacts();
    }
}
