package app.order.callbacks;

import androidx.fragment.app.FragmentActivity;

import com.ixravel.base.BaseActivity;
import com.ixravel.main.MainActivity;
import com.ixravel.main.NavigationActivity;
import com.ixravel.order.views.OrderTypeFragment;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import app.ui.binding.ProfileScreenBinding;

/**
 * Posted actions for the order type fragment, chosen by type: 0 hides the panel, 1 and 2 collapse
 * it, 3 updates the host activity, 4 reloads the menu, and any other type uses a BaseActivity
 * host.
 */
public final class OrderTypeRunnable implements Runnable {
    public final int type;
    public final OrderTypeFragment fragment;

    public OrderTypeRunnable(OrderTypeFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        OrderTypeFragment orderTypeFragment;
        SlidingUpPanelLayout slidingUpPanelLayout;
        FragmentActivity activity;
        MainActivity mainActivity;
        FragmentActivity activity2;
        NavigationActivity navigationActivity;
        FragmentActivity activity3;
        BaseActivity baseActivity;
        OrderTypeAction action;
        switch (this.type) {
            case 0:
                orderTypeFragment = this.fragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(orderTypeFragment, "this$0");
                ProfileScreenBinding profileScreenBinding = orderTypeFragment.binding;
                if (profileScreenBinding != null) {
                    slidingUpPanelLayout = (SlidingUpPanelLayout) profileScreenBinding.tabsView;
                    slidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
                    break;
                } else {
                    // A missing binding throws, so this must not run before the view is created or
                    // after it is destroyed.
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 1:
                orderTypeFragment = this.fragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(orderTypeFragment, "this$0");
                ProfileScreenBinding profileScreenBinding2 = orderTypeFragment.binding;
                if (profileScreenBinding2 != null) {
                    slidingUpPanelLayout = (SlidingUpPanelLayout) profileScreenBinding2.tabsView;
                    slidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                    break;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 2:
                orderTypeFragment = this.fragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(orderTypeFragment, "this$0");
                ProfileScreenBinding profileScreenBinding3 = orderTypeFragment.binding;
                if (profileScreenBinding3 != null) {
                    slidingUpPanelLayout = (SlidingUpPanelLayout) profileScreenBinding3.tabsView;
                    slidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                    break;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 3:
                orderTypeFragment = this.fragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(orderTypeFragment, "this$0");
                // The host can be a MainActivity or a NavigationActivity, so each check runs
                // independently. Any other host, or a detached fragment, gets nothing.
                activity = orderTypeFragment.getActivity();
                if (activity != null) {
                    if (!(activity instanceof MainActivity)) {
                        activity = null;
                    }
                    mainActivity = (MainActivity) activity;
                    action = new OrderTypeAction(orderTypeFragment, 0);
                    if (mainActivity != null) {
                        action.invoke(mainActivity);
                    }
                }
                activity2 = orderTypeFragment.getActivity();
                if (activity2 != null) {
                    if (!(activity2 instanceof NavigationActivity)) {
                        activity2 = null;
                    }
                    navigationActivity = (NavigationActivity) activity2;
                    action = new OrderTypeAction(orderTypeFragment, 1);
                    if (navigationActivity != null) {
                        action.invoke(navigationActivity);
                    }
                }
                break;
            case 4:
                orderTypeFragment = this.fragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(orderTypeFragment, "this$0");
                orderTypeFragment.loadMenuData();
                break;
            default:
                orderTypeFragment = this.fragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(orderTypeFragment, "this$0");
                // Does nothing when the fragment is detached or the host is not a BaseActivity.
                activity3 = orderTypeFragment.getActivity();
                if (activity3 != null) {
                    if (!(activity3 instanceof BaseActivity)) {
                        activity3 = null;
                    }
                    baseActivity = (BaseActivity) activity3;
                    action = new OrderTypeAction(orderTypeFragment, 6);
                    if (baseActivity != null) {
                        action.invoke(baseActivity);
                    }
                }
                break;
        }
    }
}
