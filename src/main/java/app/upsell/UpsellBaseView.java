package app.upsell;

import app.ui.BasePresenter;

import com.ixravel.upsell.UpsellViewHolder;

/**
 * What the upsell list asks of its presenter: row binding, quantity changes and submitting.
 */
public interface UpsellBaseView extends BasePresenter {
    void updateQuantity(int position, boolean increment);

    boolean isAllZero();

    void submitUpsell();

    void bindItem(int position, UpsellViewHolder holder);
}
