/*
 * Writes one pass of the cart's price summary into the fragment's secondary binding, using values
 * captured at construction. It shows the formatted price, a negated alrajhiAmount row when that
 * amount is positive, a savings hint from grandTotal minus alrajhiAmount, the service-charge list,
 * and the total clamped at zero, or a zero price when the presenter reports an empty cart. It then
 * posts a kind-1 CartUiRunnable to the main looper to hide the loading animation. The first time a
 * positive total is shown, it sets pendingRefresh and invokes a kind-2 CartActionHandler on the
 * hosting BaseActivity.
 */
package app.cart;

import android.os.Handler;
import android.os.Looper;
import android.text.SpannedString;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.data.ConstantsHolder;
import app.order2.CartPresenter;
import app.order2.OrderView;
import app.ui.binding.FeedScreenBinding;

import ui.binding.CartFragmentBinding;

import com.ixravel.base.BaseActivity;
import com.ixravel.cart.views.CartFragment;
import com.ixravel.cart.views.NonScrollingLayoutManager;

import app.util.PriceFormatter;

import orders.ServiceChargesAdapter;

import app.barcode.encode.InitialConfigAlt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import java.util.ArrayList;

/**
 * Fills in the cart's price summary: price, discount, savings, service charges and total.
 */
public final class CartTotalsUpdater implements Runnable {
    public final CartFragment cartFragment;
    /**
     * The total to display; it is stored on the fragment as given and clamped at zero only for the
     * label.
     */
    public final double amount;
    /**
     * The base from which alrajhiAmount is subtracted to get the savings hint.
     */
    public final double grandTotal;
    /**
     * Shown negated only when positive, and always subtracted from grandTotal.
     */
    public final double alrajhiAmount;
    public final double price;
    public final boolean taxInclusive;
    /**
     * The service charges; a non-empty list fills the secondary list and an empty one clears it.
     * It must be non-null, because run checks it first.
     */
    public final java.util.ArrayList charges;

    /**
     * The argument order differs from the field order: the first double is grandTotal and the
     * second is amount, so callers must pass them in that order.
     */
    public CartTotalsUpdater(double grandTotal, double amount, CartFragment cartFragment, double price, boolean taxInclusive, double alrajhiAmount, java.util.ArrayList charges) {
        this.cartFragment = cartFragment;
        this.amount = amount;
        this.grandTotal = grandTotal;
        this.alrajhiAmount = alrajhiAmount;
        this.price = price;
        this.taxInclusive = taxInclusive;
        this.charges = charges;
    }

    /**
     * Sets views directly, so it must run on the main thread, as Android requires for view
     * changes.
     */
    @Override
    public void run() {
        double actual = grandTotal;
        double total = amount;
        // Both checks throw at once if the fragment or the charges list is null, before any view
        // or field is touched.
        Intrinsics.checkNotNullParameter(cartFragment, "this$0");
        Intrinsics.checkNotNullParameter(charges, "$charges");
        // The fragment keeps the unclamped amount, so a negative amount is stored as negative even
        // though the label below shows zero.
        cartFragment.total = total;
        CartFragmentBinding cartFragmentBinding = cartFragment.binding;
        // Stays null unless the binding is present at the final lookup; that lookup throws
        // otherwise, so the code never dereferences it as null.
        TextView textView = null;
        if (cartFragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            cartFragmentBinding = null;
        }
        TextView textView2 = ((FeedScreenBinding) cartFragmentBinding.secondary).valueText;
        InitialConfigAlt initialConfig = ConstantsHolder.defaultSize;
        // The same config object and arguments format the total label near the end of run, so the
        // price and the total render alike.
        SpannedString slug = InitialConfigAlt.formatCurrencyDefaults(initialConfig, price, true, taxInclusive, 8);
        textView2.setText(slug);
        // Only a positive alrajhiAmount shows the action row; zero or a negative value hides it.
        if (alrajhiAmount > 0.0d) {
            String balance = PriceFormatter.formatPrice(alrajhiAmount).toString();
            Intrinsics.checkNotNullExpressionValue(balance, "getFormattedPrice(alrajhiAmount).toString()");
            // Forces a leading minus so the amount reads as a deduction: if formatPrice gives
            // "12.50", the row shows "-12.50". A string that already starts with "-", or is
            // exactly "0", is left as it is.
            if (!Intrinsics.areEqual("0", balance) && !StringsKt.startsWith(balance, "-", false)) {
                balance = "-" + balance;
            }
            CartFragmentBinding cartFragmentBinding2 = cartFragment.binding;
            if (cartFragmentBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                cartFragmentBinding2 = null;
            }
            ((FeedScreenBinding) cartFragmentBinding2.secondary).countText.setText(balance);
            CartFragmentBinding cartFragmentBinding3 = cartFragment.binding;
            if (cartFragmentBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                cartFragmentBinding3 = null;
            }
            ((FeedScreenBinding) cartFragmentBinding3.secondary).actionRow.setVisibility(View.VISIBLE);
        } else {
            CartFragmentBinding cartFragmentBinding4 = cartFragment.binding;
            if (cartFragmentBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                cartFragmentBinding4 = null;
            }
            ((FeedScreenBinding) cartFragmentBinding4.secondary).actionRow.setVisibility(View.GONE);
        }
        // Example: grandTotal 50 and alrajhiAmount 12.5 give savings of 37.5, which shows the
        // hint; equal values give exactly 0 and hide the bottom layout.
        double savings = actual - alrajhiAmount;
        CartFragmentBinding cartFragmentBinding5 = cartFragment.binding;
        if (cartFragmentBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            cartFragmentBinding5 = null;
        }
        ((FeedScreenBinding) cartFragmentBinding5.secondary).animationView.setVisibility(View.GONE);
        if (savings == 0.0d) {
            CartFragmentBinding cartFragmentBinding6 = cartFragment.binding;
            if (cartFragmentBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                cartFragmentBinding6 = null;
            }
            ((FeedScreenBinding) cartFragmentBinding6.secondary).bottomLayout.setVisibility(View.GONE);
        } else {
            CartFragmentBinding cartFragmentBinding7 = cartFragment.binding;
            if (cartFragmentBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                cartFragmentBinding7 = null;
            }
            ((FeedScreenBinding) cartFragmentBinding7.secondary).bottomLayout.setVisibility(View.VISIBLE);
            CartFragmentBinding cartFragmentBinding8 = cartFragment.binding;
            if (cartFragmentBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                cartFragmentBinding8 = null;
            }
            ((FeedScreenBinding) cartFragmentBinding8.secondary).hintText.setText(InitialConfigAlt.formatCurrency(savings, true, taxInclusive, savings > 0.0d));
            CartFragmentBinding cartFragmentBinding9 = cartFragment.binding;
            if (cartFragmentBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                cartFragmentBinding9 = null;
            }
            ((FeedScreenBinding) cartFragmentBinding9.secondary).hintText.setVisibility(View.VISIBLE);
        }
        // The charge count alone decides the list: with entries it is shown with a fresh adapter;
        // with none it is emptied and hidden.
        int stability = charges.size();
        if (stability > 0) {
            // With charges present but no attached activity, the list keeps whatever state the
            // previous run left it in.
            if (cartFragment.getActivity() != null) {
                // A new layout manager and a new adapter are built on every run rather than
                // reused.
                NonScrollingLayoutManager chargesLayoutManager = new NonScrollingLayoutManager(cartFragment.getActivity());
                CartFragmentBinding cartFragmentBinding10 = cartFragment.binding;
                if (cartFragmentBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    cartFragmentBinding10 = null;
                }
                ((FeedScreenBinding) cartFragmentBinding10.secondary).secondaryList.setVisibility(View.VISIBLE);
                CartFragmentBinding cartFragmentBinding11 = cartFragment.binding;
                if (cartFragmentBinding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    cartFragmentBinding11 = null;
                }
                ((FeedScreenBinding) cartFragmentBinding11.secondary).secondaryList.setLayoutManager(chargesLayoutManager);
                CartFragmentBinding cartFragmentBinding12 = cartFragment.binding;
                if (cartFragmentBinding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    cartFragmentBinding12 = null;
                }
                ((FeedScreenBinding) cartFragmentBinding12.secondary).secondaryList.setAdapter(new ServiceChargesAdapter(charges));
            }
        } else {
            CartFragmentBinding cartFragmentBinding13 = cartFragment.binding;
            if (cartFragmentBinding13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                cartFragmentBinding13 = null;
            }
            ((FeedScreenBinding) cartFragmentBinding13.secondary).secondaryList.setAdapter(null);
            CartFragmentBinding cartFragmentBinding14 = cartFragment.binding;
            if (cartFragmentBinding14 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                cartFragmentBinding14 = null;
            }
            ((FeedScreenBinding) cartFragmentBinding14.secondary).secondaryList.setVisibility(View.GONE);
        }
        // The clamp changes only the local copy used for display, not cartFragment.total.
        if (total < 0.0d) {
            total = 0.0;
        }
        OrderView cartPresenter = cartFragment.cartPresenter;
        if (cartPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cartPresenter");
            cartPresenter = null;
        }
        // An empty cart overrides the savings branch above: bottomLayout is hidden even when
        // savings were non-zero, and the total label shows a formatted zero instead of the clamped
        // total.
        if (((CartPresenter) cartPresenter).getCartSize() == 0) {
            CartFragmentBinding cartFragmentBinding15 = cartFragment.binding;
            if (cartFragmentBinding15 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                cartFragmentBinding15 = null;
            }
            ((FeedScreenBinding) cartFragmentBinding15.secondary).bottomLayout.setVisibility(View.GONE);
            CartFragmentBinding cartFragmentBinding16 = cartFragment.binding;
            if (cartFragmentBinding16 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                cartFragmentBinding16 = null;
            }
            ((FeedScreenBinding) cartFragmentBinding16.secondary).extraText.setText(PriceFormatter.formatPrice(0.0d));
        } else {
            CartFragmentBinding cartFragmentBinding17 = cartFragment.binding;
            if (cartFragmentBinding17 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                cartFragmentBinding17 = null;
            }
            ((FeedScreenBinding) cartFragmentBinding17.secondary).extraText.setText(InitialConfigAlt.formatCurrencyDefaults(initialConfig, total, true, taxInclusive, 8));
        }
        // Posted rather than run inline, so the loading animation is hidden on a later turn of the
        // main looper, after this run returns.
        Handler handler = new Handler(Looper.getMainLooper());
        Runnable runnable = new CartUiRunnable(cartFragment, 1);
        handler.post(runnable);
        CartFragmentBinding cartFragmentBinding18 = cartFragment.binding;
        if (cartFragmentBinding18 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            textView = ((FeedScreenBinding) cartFragmentBinding18.secondary).extraText;
        }
        // The total label is made visible whether or not the cart is empty.
        textView.setVisibility(View.VISIBLE);
        // This class never clears pendingRefresh, so once it is set, later runs skip the call. A
        // total that is zero or was clamped from a negative value never triggers it.
        if (!cartFragment.pendingRefresh && total > 0.0d) {
            cartFragment.pendingRefresh = true;
            FragmentActivity fragmentActivity = cartFragment.getActivity();
            if (fragmentActivity != null) {
                // With no host, or a host that is not a BaseActivity, the invoke is skipped, yet
                // pendingRefresh stays true.
                BaseActivity baseActivity = fragmentActivity instanceof BaseActivity ? (BaseActivity) fragmentActivity : null;
                CartActionHandler actionHandler = new CartActionHandler(cartFragment, 2);
                if (baseActivity != null) {
                    actionHandler.invoke(baseActivity);
                }
            }
        }
    }
}
