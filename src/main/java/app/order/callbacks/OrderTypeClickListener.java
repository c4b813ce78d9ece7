/*
 * Handles taps on the order-type screen through one View.OnClickListener class, where the action
 * code fixed at construction picks what a tap does. Every branch works on the fragment passed in:
 * it reads the fragment's view binding, presenter and adapters, and then changes view visibility,
 * forwards the tap to another button, opens the address screen or starts the elvetro order. Each
 * access to binding or orderPresenter throws UninitializedPropertyAccessException when the
 * fragment has not set it yet. Instances must therefore only receive taps after the fragment's
 * views and presenter exist.
 */
package app.order.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;

import com.shawarmahouse.androidapp.R;
import app.navigation.NavigationExtKt;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.ixravel.order.views.AddressActivity;
import com.ixravel.order.views.OrderTypeFragment;
import com.ixravel.solosdk.api.models.objects.Store;

import app.auth3.FragmentResultCallback;
import app.data.AppCache;
import app.data.SecurePrefs;
import app.delivery.OrderPresenterContract;
import app.delivery.StoreSelectionPresenter;
import androidx.navigation.fragment.NavHostFragment;
import navigation.NavigationHelper;
import stores.StoreAdapter;
import app.ui.binding.ProfileScreenBinding;
import translation.TranslationHelper;
import androidx.core.view.ViewKt;
import kotlin.jvm.internal.Intrinsics;

public final class OrderTypeClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 6 each have their own case, and any other value runs the
     * pickup-mode code after the switch.
     */
    public final int action;
    public final OrderTypeFragment fragment;

    /**
     * Action values are not validated, so an unknown value gets the pickup-mode behavior without
     * any error.
     */
    public OrderTypeClickListener(OrderTypeFragment orderTypeFragment, int i2) {
        this.action = i2;
        this.fragment = orderTypeFragment;
    }

    @Override
    public final void onClick(View view) {
        String string2;
        switch (this.action) {
            // Action 0 asks the fragment for the last known location; the tapped view is ignored
            // in every branch.
            case 0: {
                OrderTypeFragment orderTypeFragment = this.fragment;
                // Kotlin's Intrinsics check throws NullPointerException if the fragment is null;
                // the same check opens every branch.
                Intrinsics.checkNotNullParameter(orderTypeFragment, "this$0");
                orderTypeFragment.requestLastLocation();
                return;
            }
            case 1: {
                OrderTypeFragment orderTypeFragment = this.fragment;
                Intrinsics.checkNotNullParameter(orderTypeFragment, "this$0");
                ProfileScreenBinding profileScreenBinding = orderTypeFragment.binding;
                if (profileScreenBinding == null) {
                    // This throws UninitializedPropertyAccessException, so the throw null after it
                    // is never reached; the binding is re-read and re-checked in the same way
                    // before each later use.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                LinearLayout linearLayout = (LinearLayout)profileScreenBinding.avatarView;
                Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.emptyAddresses");
                // The tap is forwarded only while avatarView is visible; when it is hidden the tap
                // does nothing.
                if (!ViewKt.isVisible(linearLayout)) return;
                ProfileScreenBinding profileScreenBinding2 = orderTypeFragment.binding;
                if (profileScreenBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((MaterialButton)profileScreenBinding2.buttonView).performClick();
                return;
            }
            // Actions 2 and 3 forward the tap to buttonView unconditionally, so tapping these
            // views behaves exactly like tapping that button.
            case 2: {
                OrderTypeFragment orderTypeFragment = this.fragment;
                Intrinsics.checkNotNullParameter(orderTypeFragment, "this$0");
                ProfileScreenBinding profileScreenBinding = orderTypeFragment.binding;
                if (profileScreenBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((MaterialButton)profileScreenBinding.buttonView).performClick();
                return;
            }
            case 3: {
                OrderTypeFragment orderTypeFragment = this.fragment;
                Intrinsics.checkNotNullParameter(orderTypeFragment, "this$0");
                ProfileScreenBinding profileScreenBinding = orderTypeFragment.binding;
                if (profileScreenBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((MaterialButton)profileScreenBinding.buttonView).performClick();
                return;
            }
            case 4: {
                OrderTypeFragment orderTypeFragment = this.fragment;
                Intrinsics.checkNotNullParameter(orderTypeFragment, "this$0");
                // Any exception from building or launching the intent is only printed, so a failed
                // launch leaves the screen unchanged.
                try {
                    Activity activity = orderTypeFragment.getActivity();
                    // A detached fragment has no activity, so nothing is opened.
                    if (activity != null) {
                        Intent intent = new Intent(activity, AddressActivity.class);
                        intent.putExtra("fromCart", false);
                        ActivityResultLauncher<Intent> addressLauncher = orderTypeFragment.getRequestLauncher();
                        // When the launcher is null the address screen is not started, yet the
                        // fade transition below is still applied.
                        if (addressLauncher != null) {
                            // The result comes back through the launcher's registered callback,
                            // not to this listener.
                            addressLauncher.launch(intent);
                        }
                        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    }
                }
                catch (Exception exception) {
                    exception.printStackTrace();
                }
                return;
            }
            // Unlike the default branch, case 5 leaves spinnerView visible and the cached elvetro
            // car untouched.
            case 5: {
                OrderTypeFragment orderTypeFragment = this.fragment;
                Intrinsics.checkNotNullParameter(orderTypeFragment, "this$0");
                ProfileScreenBinding profileScreenBinding = orderTypeFragment.binding;
                if (profileScreenBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Switches the screen to plain pickup: relabels the toolbar, shows the
                // non-elvetro layout and hides the elvetro container.
                TranslationHelper.setTranslatedText("pickup_from_caps", (TextView)profileScreenBinding.toolbarView);
                ProfileScreenBinding profileScreenBinding3 = orderTypeFragment.binding;
                if (profileScreenBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                LinearLayout linearLayout = (LinearLayout)profileScreenBinding3.tabContainer;
                Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.nonElvetroLayout");
                linearLayout.setVisibility(View.VISIBLE);
                ProfileScreenBinding profileScreenBinding2 = orderTypeFragment.binding;
                if (profileScreenBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view2 = profileScreenBinding2.rowView;
                Intrinsics.checkNotNullExpressionValue(view2, "binding.elvetroContainer");
                view2.setVisibility(View.GONE);
                return;
            }
            // Starts the elvetro order: it records the selected store's id in storeIdToRestore,
            // then either continues at once or sends the user to login first.
            case 6: {
                OrderTypeFragment orderTypeFragment = this.fragment;
                Intrinsics.checkNotNullParameter(orderTypeFragment, "this$0");
                StoreAdapter storeAdapter = orderTypeFragment.getStoreAdapter();
                // Minus one means no elvetro store is selected; it also stands in when the
                // adapter is not yet created.
                int n9 = -1;
                if (storeAdapter != null) {
                    n9 = storeAdapter.selectedPosition;
                }
                // Reset first, so a stale id never survives when no valid store is selected.
                orderTypeFragment.storeIdToRestore = "";
                OrderPresenterContract orderPresenterContract = orderTypeFragment.orderPresenter;
                if (orderPresenterContract == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("orderPresenter");
                    throw null;
                }
                // This bounds-checks against the presenter's store list: with 5 stores, position 2
                // stores the id of stores.get(2), while position 5 or -1 leaves the id empty.
                if (n9 >= 0 && n9 < ((StoreSelectionPresenter)orderPresenterContract).stores.size()) {
                    OrderPresenterContract orderPresenterContract2 = orderTypeFragment.orderPresenter;
                    if (orderPresenterContract2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("orderPresenter");
                        throw null;
                    }
                    string2 = ((Store)((StoreSelectionPresenter)orderPresenterContract2).stores.get(n9)).getId();
                    // A null id from getId() throws NullPointerException here instead of being
                    // stored.
                    Intrinsics.checkNotNullExpressionValue(string2, "orderPresenter.pickupCur\u2026curbsideStorePosition].id");
                    orderTypeFragment.storeIdToRestore = string2;
                }
                // A signed-in customer continues the elvetro order at once; otherwise the order
                // only continues after login returns.
                if (SecurePrefs.getInstance().hasCustomer()) {
                    orderTypeFragment.continueElvetroOrder();
                    return;
                }
                // The result listener is registered before navigating so the login screen's result
                // under FRAGMENT_RESULT_KEY reaches the fragment; because it is tied to the
                // fragment's lifecycle, it is dropped when the fragment is destroyed.
                orderTypeFragment.getParentFragmentManager().setFragmentResultListener(NavigationExtKt.FRAGMENT_RESULT_KEY, orderTypeFragment, new FragmentResultCallback(orderTypeFragment, 1)::invoke);
                // Empties the cached sign-in username before the login screen is opened.
                AppCache.getInstance().setSigninUsername("");
                // LoginDirections carries six boolean navigation arguments; NavigationHelper
                // performs the navigation with the fragment's NavController.
                NavigationHelper.navigate(NavHostFragment.findNavController(orderTypeFragment), new LoginDirections(true, false, false, false, true, false));
                return;
            }
            default: 
        }
        // Default action: switches to pickup mode, hides both elvetro views and clears any cached
        // elvetro car, because pickup carries no car.
        OrderTypeFragment orderTypeFragment = this.fragment;
        Intrinsics.checkNotNullParameter(orderTypeFragment, "this$0");
        ProfileScreenBinding profileScreenBinding = orderTypeFragment.binding;
        if (profileScreenBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TranslationHelper.setTranslatedText("pickup_from_caps", (TextView)profileScreenBinding.toolbarView);
        ProfileScreenBinding profileScreenBinding4 = orderTypeFragment.binding;
        if (profileScreenBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View view3 = profileScreenBinding4.rowView;
        Intrinsics.checkNotNullExpressionValue(view3, "binding.elvetroContainer");
        view3.setVisibility(View.GONE);
        ProfileScreenBinding profileScreenBinding5 = orderTypeFragment.binding;
        if (profileScreenBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        MaterialCardView materialCardView = (MaterialCardView)profileScreenBinding5.spinnerView;
        Intrinsics.checkNotNullExpressionValue(materialCardView, "binding.elvetroLayout");
        materialCardView.setVisibility(View.GONE);
        ProfileScreenBinding profileScreenBinding6 = orderTypeFragment.binding;
        if (profileScreenBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        LinearLayout linearLayout = (LinearLayout)profileScreenBinding6.tabContainer;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.nonElvetroLayout");
        linearLayout.setVisibility(View.VISIBLE);
        // The car is cleared only after orderPresenter is confirmed initialized; otherwise this
        // throws and the cached car stays set, even though the views above have already changed.
        if (orderTypeFragment.orderPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("orderPresenter");
            throw null;
        }
        // Passing null clears the cached car for any later reader of AppCache.
        AppCache.getInstance().setElvetroCar(null);
    }
}
