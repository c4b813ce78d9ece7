/*
 * Runs one deferred task chosen by mode, after casting the four captured objects to the types that
 * task expects. Mode 0 sends a transport event: it finds the backend by the context's backend
 * name, decorates the event, runs a GuardedEventTask in the event store's critical section and
 * reports the outcome to the callback. Mode 2 hides the favorites list and shimmer and shows a
 * message, mode 3 checks the points typed into the redeem-loyalty dialog, and every other mode
 * opens the menu item screen. Each branch returns from run, and none falls through to the next.
 */
package app.transport;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Pair;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.shawarmahouse.androidapp.R;
import com.ixravel.base.BaseActivity;
import com.ixravel.favorites.FavoritesFragment;
import com.ixravel.main.NavigationActivity;
import com.ixravel.newmenu.views.NewMenuFragment;
import com.ixravel.solosdk.api.models.objects.Loyalty;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.backends.TransportBackend;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

import java.util.logging.Logger;

import app.ui.binding.LoadingStateBinding;

import app.data.AppCache;
import app.data.SecurePrefs;

import app.loyalty.RedeemLoyaltyDialogFragment;

import kotlin.jvm.internal.Intrinsics;

import app.util.PriceFormatter;

import app.util2.GsonProvider;

import analytics.Analytics;

/**
 * The fields hold whatever the creator captured; their real types depend on mode and are only
 * known once run casts them.
 */
public final class DispatchRunnable implements Runnable {
    public final int mode;
    public final Object target;
    public final Object payload;
    public final Object callback;
    public final Object extra;

    /**
     * The parameter names do not describe the values: each mode reads target, payload, callback
     * and extra by position, so callers must pass objects in the order that mode casts them.
     */
    public DispatchRunnable(Object priorityResolver, Object monitorLock, Object notificationBuilder, Object notificationManager, int mode) {
        this.mode = mode;
        this.target = priorityResolver;
        this.payload = monitorLock;
        this.callback = notificationBuilder;
        this.extra = notificationManager;
    }

    // Each mode runs a different deferred task on the four captured objects.
    @Override
    public final void run() {
        // There is no case 1, so mode 1 and any value other than 0, 2 and 3 run the default
        // branch.
        switch (mode) {
            case 0:
                // These casts come before the try block, so a wrong type throws ClassCastException
                // out of run instead of reaching the callback.
                EventScheduler eventScheduler = (EventScheduler) target;
                TransportContext signInClickListener = (TransportContext) payload;
                TransportScheduleCallback scheduleCallback = (TransportScheduleCallback) callback;
                EventInternal clickListenerAdapter = (EventInternal) extra;
                eventScheduler.getClass();
                Logger logger = EventScheduler.LOG;
                try {
                    // Any exception from the lookup, the decorate call or the critical section is
                    // caught below and passed to the callback instead of leaving run.
                    TransportBackend eventBackend = eventScheduler.backend.get(signInClickListener.getBackendName());
                    // An unregistered backend name is not thrown: it is logged, the callback gets
                    // an IllegalArgumentException with the same text, and the guarded task never
                    // runs.
                    if (eventBackend == null) {
                        String format = String.format("Transport backend '%s' is not registered", signInClickListener.getBackendName());
                        logger.warning(format);
                        scheduleCallback.onSchedule(new IllegalArgumentException(format));
                        return;
                    } else {
                        // The event returned by decorate, not the original, is what the guarded
                        // task receives.
                        EventInternal preparedEvent = eventBackend.decorate(clickListenerAdapter);
                        ((SQLiteEventStore) eventScheduler.eventQueue).runCriticalSection(new GuardedEventTask(0, eventScheduler, signInClickListener, preparedEvent));
                        // Null tells the callback that scheduling succeeded. The guarded task has
                        // run inside the event store's critical section.
                        scheduleCallback.onSchedule(null);
                        return;
                    }
                } catch (Exception e) {
                    // The callback gets the caught exception itself, so its message matches the
                    // logged one.
                    logger.warning("Error scheduling event " + e.getMessage());
                    scheduleCallback.onSchedule(e);
                    return;
                }
            case 2:
                BaseActivity baseActivity = (BaseActivity) target;
                FavoritesFragment favoritesFragment = (FavoritesFragment) payload;
                FragmentActivity fragmentActivity = (FragmentActivity) callback;
                String message = (String) extra;
                int favoritesDefault = FavoritesFragment.initMarker;
                // Each check throws NullPointerException naming the captured value if it is null,
                // before any view is touched.
                Intrinsics.checkNotNullParameter(baseActivity, "$baseActivity");
                Intrinsics.checkNotNullParameter(favoritesFragment, "this$0");
                Intrinsics.checkNotNullParameter(fragmentActivity, "$it");
                Intrinsics.checkNotNullParameter(message, "$message");
                // Dialogs are dismissed first, so they close even if the binding check below
                // throws.
                baseActivity.dismissDialogs();
                LoadingStateBinding loadingStateBinding = favoritesFragment.binding;
                // A binding that was never set makes the helper throw
                // UninitializedPropertyAccessException, so the following throw null is never
                // reached.
                if (loadingStateBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // 8 is View.GONE. The list and shimmer are hidden, then a short Toast (length 0)
                // shows the message.
                loadingStateBinding.listView.setVisibility(8);
                LoadingStateBinding loadingStateBinding2 = favoritesFragment.binding;
                if (loadingStateBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ShimmerFrameLayout) loadingStateBinding2.shimmerView).setVisibility(8);
                Toast.makeText(fragmentActivity, message, 0).show();
                return;
            case 3:
                RedeemLoyaltyDialogFragment redeemLoyaltyDialogFragment = (RedeemLoyaltyDialogFragment) target;
                Editable editable = (Editable) payload;
                Loyalty loyalty = (Loyalty) callback;
                TextWatcher textWatcher = (TextWatcher) extra;
                int dialogFlag = RedeemLoyaltyDialogFragment.defaultFlag;
                Intrinsics.checkNotNullParameter(redeemLoyaltyDialogFragment, "this$0");
                // Loyalty is not checked here because it may be null; that case is handled
                // together with empty text below.
                Intrinsics.checkNotNullParameter(editable, "$editable");
                Intrinsics.checkNotNullParameter(textWatcher, "$textWatcher");
                // When the dialog is gone or not showing, nothing is validated and the pending
                // runnable is left in place.
                if (redeemLoyaltyDialogFragment.getDialog() != null) {
                    Dialog dialog = redeemLoyaltyDialogFragment.getDialog();
                    Intrinsics.checkNotNull(dialog);
                    if (dialog.isShowing()) {
                        try {
                            // Empty text or missing loyalty data skips validation and only
                            // refreshes the apply button; for example, clearing the field goes
                            // straight to updateApplyButton.
                            if (editable.toString().length() <= 0 || loyalty == null) {
                                redeemLoyaltyDialogFragment.updateApplyButton();
                            } else {
                                ((AppCompatTextView) redeemLoyaltyDialogFragment.getBinding().errorText).setVisibility(8);
                                ((TextInputEditText) redeemLoyaltyDialogFragment.getBinding().pointsInSar).removeTextChangedListener(textWatcher);
                                // The watcher was removed just above, so the setText and
                                // setSelection calls on the same field do not fire it again; it is
                                // added back after the checks. Text that is not a number makes
                                // parseDouble throw NumberFormatException, which the catch below
                                // handles.
                                String westernDigits = PriceFormatter.toWesternDigits(editable.toString());
                                Intrinsics.checkNotNullExpressionValue(westernDigits, "toEnglish(editable.toString())");
                                double parseDouble = Double.parseDouble(westernDigits);
                                double currentBalance = loyalty.getAttributes().getCurrentBalance();
                                // The int cast truncates, so a stored amount of 150.9 allows at
                                // most 150; an entry of 150.5 then fails the balance check below
                                // even when currentBalance is 200.
                                int currentBalanceAmount = (int) SecurePrefs.getInstance().getLoyalty().getAttributes().getCurrentBalanceAmount();
                                String pointConversion = SecurePrefs.getInstance().getLoyalty().getAttributes().getPointConversion();
                                Intrinsics.checkNotNullExpressionValue(pointConversion, "getInstance().customerLo…ttributes.pointConversion");
                                Double.parseDouble(pointConversion);
                                ((TextInputEditText) redeemLoyaltyDialogFragment.getBinding().pointsInSar).setText(PriceFormatter.toLatinDigits(String.valueOf(((TextInputEditText) redeemLoyaltyDialogFragment.getBinding().pointsInSar).getText())));
                                ((TextInputEditText) redeemLoyaltyDialogFragment.getBinding().pointsInSar).setSelection(String.valueOf(((TextInputEditText) redeemLoyaltyDialogFragment.getBinding().pointsInSar).getText()).length());
                                // The checks run in order: zero or negative input shows the
                                // zero-points message, then input above either balance shows
                                // insufficient points, and only input within both enables the
                                // button. With balances 200 and 150, an entry of 0 gives the first
                                // error, 180 the second, and 100 enables the button.
                                if (parseDouble <= 0.0d) {
                                    ((AppCompatTextView) redeemLoyaltyDialogFragment.getBinding().errorText).setVisibility(0);
                                    ((AppCompatTextView) redeemLoyaltyDialogFragment.getBinding().errorText).setText(AppCache.getInstance().translateOrDefault("zero_points_message", "You have entered 0 points please enter the points to be used"));
                                    redeemLoyaltyDialogFragment.updateApplyButton();
                                } else if (parseDouble > currentBalance || parseDouble > currentBalanceAmount) {
                                    ((AppCompatTextView) redeemLoyaltyDialogFragment.getBinding().errorText).setVisibility(0);
                                    ((AppCompatTextView) redeemLoyaltyDialogFragment.getBinding().errorText).setText(AppCache.getInstance().translateOrDefault("you_have_insufficient_points", "You have insufficient points"));
                                    redeemLoyaltyDialogFragment.updateApplyButton();
                                } else {
                                    ((MaterialButton) redeemLoyaltyDialogFragment.getBinding().btnApply).setEnabled(true);
                                    // The primary-color tint is applied only while the fragment
                                    // has a context; the button is enabled either way.
                                    Context context = redeemLoyaltyDialogFragment.getContext();
                                    if (context != null) {
                                        ((MaterialButton) redeemLoyaltyDialogFragment.getBinding().btnApply).setBackgroundTintList(ColorStateList.valueOf(GsonProvider.getPrimaryColor(context)));
                                    }
                                }
                                ((TextInputEditText) redeemLoyaltyDialogFragment.getBinding().pointsInSar).addTextChangedListener(textWatcher);
                            }
                        } catch (Exception e) {
                            // Removing before adding keeps this path from registering the watcher
                            // twice, whether the failure came before or after the earlier removal.
                            e.printStackTrace();
                            ((TextInputEditText) redeemLoyaltyDialogFragment.getBinding().pointsInSar).removeTextChangedListener(textWatcher);
                            ((TextInputEditText) redeemLoyaltyDialogFragment.getBinding().pointsInSar).addTextChangedListener(textWatcher);
                        }
                        // This runs after validation, even a failed one, and drops any instance of
                        // the pending runnable still posted to the fragment's handler.
                        Runnable runnable = redeemLoyaltyDialogFragment.pendingRunnable;
                        if (runnable != null) {
                            redeemLoyaltyDialogFragment.handler.removeCallbacks(runnable);
                        }
                    }
                }
                return;
            // Reached for mode 1 and every other value not handled above.
            default:
                NewMenuFragment newMenuFragment = (NewMenuFragment) target;
                FragmentActivity menuActivity = (FragmentActivity) payload;
                String categoryId = (String) callback;
                String menuItemId = (String) extra;
                int menuDefault = NewMenuFragment.stableFlag;
                Intrinsics.checkNotNullParameter(newMenuFragment, "this$0");
                Intrinsics.checkNotNullParameter(menuActivity, "$it");
                Intrinsics.checkNotNullParameter(categoryId, "$categoryId");
                Intrinsics.checkNotNullParameter(menuItemId, "$menuItemId");
                // The view_item event is logged and the flag is set before the new activity
                // starts.
                Analytics.logEvent("view_item");
                newMenuFragment.returningFromItem = true;
                Intent intent = new Intent(menuActivity, NavigationActivity.class);
                // The extras carry the destination id, both ids and a cart position of -1 for the
                // item screen to read.
                intent.putExtra("navigation", R.id.nav_menu_item);
                intent.putExtra("menu_category_id", categoryId);
                intent.putExtra("menu_item_id", menuItemId);
                intent.putExtra("cart_menu_item_position", -1);
                menuActivity.startActivity(intent);
                return;
        }
    }
}
