/*
 * Dispatches the cart screen's click events: one listener class serves many views, and the action
 * code fixed at construction picks the branch that onClick runs against the shared CartFragment.
 * Branches read the fragment's binding and cartPresenter, which must be assigned before a click
 * arrives. Several branches call cancelLoyaltyPayment and then fetchOrderPreview. Others navigate
 * through NavigationHelper, hide the sliding panel, or run a handler on the host activity only
 * when it is a BaseActivity. The scheduling branch parses the chosen date and time, rolls it
 * forward for same-day ordering and passes it to validateScheduledTime.
 */
package app.cart;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import androidx.fragment.app.FragmentKt;
import app.navigation.NavigationExtKt;
import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import com.ixravel.base.BaseActivity;
import com.ixravel.cart.views.CartFragment;
import com.ixravel.main.MainActivity;
import com.ixravel.solosdk.api.models.objects.OrderType;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import org.threeten.bp.LocalDate;

import app.data.AppCache;
import app.favorites.ActivityAction;
import app.order2.CartPresenter;
import app.order2.OrderView;
import app.ui.binding.DatePickerScreenBinding;
import app.ui.binding.FeedScreenBinding;
import ui.binding.CartFragmentBinding;
import dates.DateFormatter;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.NavHostFragment;
import navigation.NavigationHelper;

public final class CartClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: codes 0 to 11 each have a case, and any other value falls to
     * the default branch.
     */
    public final int action;

    public final CartFragment fragment;

    /**
     * The fragment comes first and the action code second, the reverse of the argument order in
     * CartItemClickListener.
     */
    public CartClickListener(CartFragment items, int n) {
        this.action = n;
        this.fragment = items;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                CartFragment cartFragment = this.fragment;
                int defaultStability = CartFragment.defaultStability;
                Intrinsics.checkNotNullParameter(cartFragment, "this$0");
                // Open dialogs are dismissed first; the menu action then runs on this fragment's
                // NavController.
                cartFragment.dismissDialogs2();
                NavigationHelper.navigate(NavHostFragment.findNavController(cartFragment), new ActionCartToMenu());
                break;
            }
            case 1: {
                CartFragment cartFragment = this.fragment;
                int defaultStability = CartFragment.defaultStability;
                Intrinsics.checkNotNullParameter(cartFragment, "this$0");
                // ignoreUpdates is cleared, and promotions are reset with -1 and an empty list,
                // before validateOrder(true) is called.
                cartFragment.ignoreUpdates = false;
                cartFragment.showPromotions(-1, new ArrayList<>(), true);
                OrderView cartPresenter = cartFragment.cartPresenter;
                // cartPresenter behaves as a lateinit property: if it was never assigned, this
                // throws UninitializedPropertyAccessException and the throw null is never reached.
                // The same holds for every binding and presenter check below.
                if (cartPresenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cartPresenter");
                    throw null;
                }
                ((CartPresenter) cartPresenter).validateOrder(true);
                break;
            }
            case 2: {
                CartFragment cartFragment = this.fragment;
                int defaultStability = CartFragment.defaultStability;
                Intrinsics.checkNotNullParameter(cartFragment, "this$0");
                OrderView cartPresenter = cartFragment.cartPresenter;
                if (cartPresenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cartPresenter");
                    throw null;
                }
                CartPresenter presenter = (CartPresenter) cartPresenter;
                // The loyalty payment is cancelled before the preview is fetched again; cases 3
                // and 6 repeat these two calls in the same order.
                presenter.cancelLoyaltyPayment();
                presenter.fetchOrderPreview(null, false, false);
                // After the fetch, the action row of the secondary binding gets visibility 8,
                // which is View.GONE, so it is removed from layout rather than just made
                // invisible.
                CartFragmentBinding binding = cartFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((FeedScreenBinding) (binding.secondary)).actionRow.setVisibility(8);
                break;
            }
            case 3: {
                CartFragment cartFragment = this.fragment;
                int defaultStability = CartFragment.defaultStability;
                Intrinsics.checkNotNullParameter(cartFragment, "this$0");
                // Switches back to ordering for today: the title label is emptied, the scheduled
                // date, scheduled time and schedule time are all set to null, and the shadow card
                // is hidden before the preview is fetched again.
                cartFragment.setUseToday(true);
                CartFragmentBinding binding = cartFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((FeedScreenBinding) (binding.secondary)).titleLabel.setText("");
                cartFragment.setScheduledDate(null);
                cartFragment.setScheduledTime(null);
                cartFragment.setScheduleTime(null);
                // binding is read and checked again, as every access in these branches is.
                CartFragmentBinding timeBinding = cartFragment.binding;
                if (timeBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((FeedScreenBinding) (timeBinding.secondary)).shadowCard.setVisibility(8);
                OrderView cartPresenter = cartFragment.cartPresenter;
                if (cartPresenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cartPresenter");
                    throw null;
                }
                CartPresenter presenter = (CartPresenter) cartPresenter;
                presenter.cancelLoyaltyPayment();
                presenter.fetchOrderPreview(null, false, false);
                break;
            }
            case 4: {
                CartFragment cartFragment = this.fragment;
                int defaultStability = CartFragment.defaultStability;
                Intrinsics.checkNotNullParameter(cartFragment, "this$0");
                // Only closes the sliding panel by setting it to HIDDEN; case 6 starts the same
                // way.
                CartFragmentBinding binding = cartFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((SlidingUpPanelLayout) (binding.statusView)).setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
                break;
            }
            case 5: {
                CartFragment cartFragment = this.fragment;
                int defaultStability = CartFragment.defaultStability;

                Intrinsics.checkNotNullParameter(cartFragment, "this$0");
                cartFragment.showSchedulePanel();
                break;
            }
            case 6: {
                CartFragment cartFragment = this.fragment;
                int defaultStability = CartFragment.defaultStability;
                Intrinsics.checkNotNullParameter(cartFragment, "this$0");
                CartFragmentBinding binding = cartFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((SlidingUpPanelLayout) (binding.statusView)).setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
                OrderView cartPresenter = cartFragment.cartPresenter;
                if (cartPresenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cartPresenter");
                    throw null;
                }
                CartPresenter presenter = (CartPresenter) cartPresenter;
                presenter.cancelLoyaltyPayment();
                presenter.fetchOrderPreview(null, false, false);
                try {
                    // Both limits come from the cached concept, and a value of 0 is treated as
                    // unset.
                    int minSchedule = AppCache.getInstance().getConcept().getDefaultScheduleDeliveryTime();
                    int maxDays = AppCache.getInstance().getConcept().getMaxDaysAllowedInAdvanceOrder();
                    if (minSchedule == 0) {
                        // 15 minutes is the fallback minimum lead time when the concept gives 0.
                        minSchedule = 15;
                    }
                    if (maxDays == 0) {
                        // When the concept gives 0 advance days, the date is forced to today and
                        // maxDays becomes 1, which enables the same-day rollover below.
                        cartFragment.setSelectedDate(LocalDate.now().toString());
                        maxDays = 1;
                    }
                    CartFragmentBinding pickerBinding = cartFragment.binding;
                    if (pickerBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The picker's current date is stored as the selected time. Only its formatted
                    // time part enters the parse below, joined to the fragment's selected date
                    // string.
                    cartFragment.setSelectedTime(((SingleDateAndTimePicker) ((DatePickerScreenBinding) pickerBinding.content).pickerView).getDate());

                    Calendar now = Calendar.getInstance();
                    Intrinsics.checkNotNullExpressionValue(now, "getInstance()");
                    Calendar selected = Calendar.getInstance();
                    Intrinsics.checkNotNullExpressionValue(selected, "getInstance()");
                    // Parsing succeeds only if the joined text matches yyyy-MM-dd h:mm a in
                    // English; anything else throws ParseException and jumps to the catch below.
                    Date selectedDateTime = new SimpleDateFormat("yyyy-MM-dd h:mm a", Locale.ENGLISH).parse(cartFragment.getSelectedDate() + " " + DateFormatter.formatTime(cartFragment.getSelectedTime()));
                    // A null here would throw NullPointerException, which the ParseException
                    // handler does not catch.
                    Objects.requireNonNull(selectedDateTime);
                    selected.setTime(selectedDateTime);
                    Calendar min = Calendar.getInstance();
                    min.setTime(now.getTime());
                    // Field 12 is Calendar.MINUTE, so min is now plus the lead time. Field 5 below
                    // is Calendar.DATE, so max is now plus maxDays days.
                    min.add(12, minSchedule);
                    min.set(Calendar.SECOND, 59);
                    Calendar max = Calendar.getInstance();
                    max.setTime(now.getTime());
                    max.add(5, maxDays);
                    max.set(Calendar.SECOND, 59);
                    // Both calendars get second 59, and the parsed selection carries zero
                    // milliseconds, so a selected time in the current minute still compares as not
                    // after now.
                    now.set(Calendar.SECOND, 59);
                    selected.set(Calendar.SECOND, 59);
                    // Same-day-only ordering: a time already past rolls over to the next day
                    if (maxDays == 1 && selected.compareTo(now) <= 0) {
                        // Field 6 is Calendar.DAY_OF_YEAR, and add rolls across month and year
                        // ends. Example: with maxDays 1, now at 14:30 and 14:00 selected, the
                        // selection moves to 14:00 the next day.
                        selected.add(6, 1);
                        // selectedTime is filled from the shifted calendar only while it is still
                        // null; otherwise the picker value set earlier stays.
                        if (cartFragment.getSelectedTime() == null) {
                            cartFragment.setSelectedTime(selected.getTime());
                        }
                        DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                        // The date string is parsed and advanced separately so that selectedDate
                        // names the same day as the shifted selected calendar.
                        Date date = format.parse(cartFragment.getSelectedDate());
                        Calendar dateCalc = Calendar.getInstance();
                        dateCalc.setTime(date);
                        dateCalc.add(6, 1);
                        cartFragment.setSelectedDate(format.format(dateCalc.getTime()));
                    }
                    // The presenter receives now and the possibly shifted selection, with true as
                    // the third argument.
                    OrderView schedulePresenter = cartFragment.cartPresenter;
                    if (schedulePresenter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("cartPresenter");
                        throw null;
                    }
                    ((CartPresenter) schedulePresenter).validateScheduledTime(now, selected, true);
                } catch (ParseException e) {
                    // A parse failure shows the translated scheduled_order_minimum message instead
                    // of validating; the panel hide and the presenter calls before the try have
                    // already run.
                    e.printStackTrace();
                    String minMessage = AppCache.getInstance().translate("scheduled_order_minimum");
                    Intrinsics.checkNotNullExpressionValue(minMessage, "getInstance().getTransla\u2026.SCHEDULED_ORDER_MINIMUM)");
                    cartFragment.showInfo(minMessage);
                }
                break;
            }
            case 7: {
                CartFragment cartFragment = this.fragment;
                int defaultStability = CartFragment.defaultStability;
                Intrinsics.checkNotNullParameter(cartFragment, "this$0");
                // Dialogs are dismissed and MainActivity's pending-refresh flag is set before the
                // result listener is registered and the navigation runs.
                cartFragment.dismissDialogs2();
                MainActivity.Companion.setPendingRefreshFlag(true);
                // The result listener is registered before navigating so the elvetro screen's
                // result reaches this fragment.
                FragmentKt.setFragmentResultListener(cartFragment, NavigationExtKt.FRAGMENT_RESULT_KEY, new CartResultListener(cartFragment, 0));
                // true and -1 are passed to the elvetro screen as they stand.
                NavigationHelper.navigate(NavHostFragment.findNavController(cartFragment), new ActionCartToElvetro(true, -1));
                break;
            }
            case 8: {
                CartFragment cartFragment = this.fragment;
                int defaultStability = CartFragment.defaultStability;
                Intrinsics.checkNotNullParameter(cartFragment, "this$0");
                cartFragment.setUpsellVisible(false);
                break;
            }
            case 9: {
                CartFragment cartFragment = this.fragment;
                int defaultStability = CartFragment.defaultStability;
                Intrinsics.checkNotNullParameter(cartFragment, "this$0");
                OrderView removePresenter;
                // The branch depends only on whether a coupon code is cached. Without one, handler
                // kind 3 runs and the loyalty payment is cancelled. With one, ActivityAction 23
                // runs and clearCart is called.
                if (AppCache.getInstance().getCouponCode() == null) {
                    FragmentActivity activity = cartFragment.getActivity();
                    if (activity != null) {
                        // The handler runs only when the host is a BaseActivity; a missing or
                        // different host skips it silently, while the presenter call below still
                        // runs.
                        Object baseActivity = (activity instanceof BaseActivity) ? activity : null;
                        CartActionHandler removeActionHandler = new CartActionHandler(cartFragment, 3);
                        if (baseActivity != null) {
                            removeActionHandler.invoke((BaseActivity) baseActivity);
                        }
                    }
                    removePresenter = cartFragment.cartPresenter;
                    if (removePresenter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("cartPresenter");
                        throw null;
                    }
                    ((CartPresenter) removePresenter).cancelLoyaltyPayment();
                } else {
                    FragmentActivity activity = cartFragment.getActivity();
                    if (activity != null) {
                        Object baseActivity = (activity instanceof BaseActivity) ? activity : null;
                        ActivityAction removeActionBlock = new ActivityAction(23);
                        if (baseActivity != null) {
                            removeActionBlock.invoke((BaseActivity) baseActivity);
                        }
                    }
                    removePresenter = cartFragment.cartPresenter;
                    if (removePresenter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("cartPresenter");
                        throw null;
                    }
                    ((CartPresenter) removePresenter).clearCart();
                }
                break;
            }
            case 10: {
                CartFragment cartFragment = this.fragment;
                int defaultStability = CartFragment.defaultStability;
                Intrinsics.checkNotNullParameter(cartFragment, "this$0");
                // The confirm button is disabled first in both branches, and nothing in this
                // listener enables it again.
                CartFragmentBinding binding = cartFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((FeedScreenBinding) (binding.secondary)).confirmButton.setEnabled(false);
                // Checkout directly unless it is a pickup, elvetro or dine-in order with an address set and not loading
                if (AppCache.getInstance().getOrderType() != OrderType.PICKUP && AppCache.getInstance().getOrderType() != OrderType.ELVETRO && AppCache.getInstance().getOrderType() != OrderType.DINE_IN || AppCache.getStoreId() == null || cartFragment.loading) {
                    // Reached when the order type is none of pickup, elvetro or dine-in, or
                    // storeId is null, or loading is true, because && binds tighter than ||. An
                    // order of any other type takes this path and checks out at once.
                    FragmentActivity activity = cartFragment.getActivity();
                    if (activity != null) {
                        Object object = (activity instanceof BaseActivity) ? activity : null;
                        ActivityAction handler = new ActivityAction(19);
                        if (object != null) {
                            handler.invoke((BaseActivity) object);
                        }
                    }
                    OrderView presenter = cartFragment.cartPresenter;
                    if (presenter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("cartPresenter");
                        throw null;
                    }
                    // scheduleTime may be null, since case 3 clears it for same-day orders.
                    String time = cartFragment.getScheduleTime();
                    ((CartPresenter) presenter).checkout(time);
                } else {
                    // Example: a pickup order with a store id and loading false fails all three
                    // tests and lands here, running handler kind 6 instead of checking out.
                    FragmentActivity activity = cartFragment.getActivity();
                    if (activity != null) {
                        Object object = (activity instanceof BaseActivity) ? activity : null;
                        CartActionHandler handler = new CartActionHandler(cartFragment, 6);
                        if (object != null) {
                            handler.invoke((BaseActivity) object);
                        }
                    }
                }
                break;
            }
            case 11: {
                CartFragment cartFragment = this.fragment;
                int defaultStability = CartFragment.defaultStability;
                Intrinsics.checkNotNullParameter(cartFragment, "this$0");
                Activity host = cartFragment.getActivity();
                if (host != null) {
                    // The work is posted through runOnUiThread; with no host activity, the click
                    // does nothing.
                    host.runOnUiThread(new CartUiRunnable(cartFragment, 4));
                }
                break;
            }
            default: {
                CartFragment cartFragment = this.fragment;
                int defaultStability = CartFragment.defaultStability;
                Intrinsics.checkNotNullParameter(cartFragment, "this$0");
                // Any action code outside 0 to 11 lands here and runs handler kind 0 on the host,
                // but only if the host is a BaseActivity.
                FragmentActivity activity = cartFragment.getActivity();
                if (activity != null) {
                    Object baseActivity = (activity instanceof BaseActivity) ? activity : null;
                    CartActionHandler handler = new CartActionHandler(cartFragment, 0);
                    if (baseActivity != null) {
                        handler.invoke((BaseActivity) baseActivity);
                    }
                }
            }
        }
    }
}
