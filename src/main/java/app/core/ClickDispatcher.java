/*
 * Routes a view click to one of fifteen handling paths chosen by an integer fixed at construction,
 * casting the stored target object to the type that path expects. Kinds 0 to 13 each have their
 * own case, covering a drawer, alert buttons, a toolbar, cancel and popup listeners, dialogs,
 * calendars, a navigation menu, a list holder, payment dialogs and a sliding panel; every other
 * value goes to a card scanning activity. The cast happens only at click time, so a target that
 * does not match its kind throws ClassCastException when the view is clicked, not when the
 * listener is built. Kinds 3 and 4 catch failures and hand them to CrashReporter, while the other
 * paths let exceptions propagate.
 */
package app.core;

import translation.TranslationHelper;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.datepicker.l_2;
import com.google.android.material.datepicker.m_2;
import com.google.android.material.internal.NavigationMenuItemView;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.ixravel.browser.BrowserActivity;
import com.ixravel.concepts.views.ConceptViewHolder;
import com.ixravel.payment.savedcards.adapter.SavedCardsAdapter;
import com.ixravel.payment.views.PaymentActivity;
import com.ixravel.solosdk.api.models.objects.Concept;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import io.card.payment.CardIOActivity;

import bottomsheet.BottomDialog;
import concept.ConceptPresenter;
import crash.CrashReporter;
import app.data.AppCache;
import app.payment.dialogs.EnterCvvDialog;
import app.payment.dialogs.SavedCardsDialog;
import app.util.PriceFormatter;
import app.util2.GsonProvider;
import listeners.CancelListener;
import app.main.MainDrawerListener;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuBuilder;
import com.google.android.material.internal.NavigationMenuPresenter;
import com.google.android.material.navigation.NavigationView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState;
import app.payment.ui.CardPaymentOption;
import app.payment.ui.PaymentDialogHelper;
import popup.PopupHolder;

/**
 * Shared click listener; {@code kind} selects which kind of target the click is forwarded to.
 */
public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Selects the branch in onClick; values 0 to 13 have their own cases, and every other value,
     * negatives included, takes the default card-scanner branch.
     */
    public final int kind;
    /**
     * Object the selected branch casts and acts on; its runtime type must match kind, or onClick
     * throws ClassCastException.
     */
    public final Object target;

    /**
     * Takes the target first and the kind second, the reverse of the field order.
     */
    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Holds the target under one local name for every kind, whatever type the branch later
        // casts it to.
        Object cancelListener = target;
        switch (kind) {
            case 0:
                MainDrawerListener mainDrawerListener = (MainDrawerListener) cancelListener;
                // Dereferences the target up front, so a null target fails here with
                // NullPointerException.
                mainDrawerListener.getClass();
                int drawerLockMode = mainDrawerListener.drawerLayout.getDrawerLockMode(8388611);
                boolean isDrawerVisible = mainDrawerListener.drawerLayout.isDrawerVisible(8388611);
                // The drawer closes only when it is visible and its lock mode is not 2; otherwise
                // it opens unless the lock mode is 1. For example, a visible drawer with lock mode
                // 2 skips the close and, since 2 is not 1, reaches openDrawer.
                if (isDrawerVisible && drawerLockMode != 2) {
                    mainDrawerListener.drawerLayout.closeDrawer(8388611);
                    return;
                } else {
                    if (drawerLockMode != 1) {
                        mainDrawerListener.drawerLayout.openDrawer(8388611);
                        return;
                    }
                    return;
                }
            case 1:
                AlertHolder alert = (AlertHolder) cancelListener;
                Message message;
                // The clicked view is matched against each button by identity, and a matched
                // button with no stored message yields no message. Message.obtain sends a copy, so
                // the stored message itself is not consumed.
                if (view == alert.positiveButton && alert.positiveMessage != null) {
                    message = Message.obtain(alert.positiveMessage);
                } else if (view == alert.negativeButton && alert.negativeMessage != null) {
                    message = Message.obtain(alert.negativeMessage);
                } else if (view == alert.neutralButton && alert.neutralMessage != null) {
                    message = Message.obtain(alert.neutralMessage);
                } else {
                    message = null;
                }
                if (message != null) {
                    message.sendToTarget();
                }
                // Runs for every clicked view, matched or not, and after any button message,
                // posting what 1 with the dialog as obj to the alert's handler.
                alert.handler.obtainMessage(1, alert.dialog).sendToTarget();
                return;
            case 2:
                Toolbar toolbar = (Toolbar) cancelListener;
                // Collapses the toolbar's expanded action view, if one is expanded.
                toolbar.collapseActionView();
                return;
            case 3:
                // When isCrashing reports true, the click is dropped. Any Throwable from onCancel
                // is recorded instead of escaping onClick.
                if (!CrashReporter.isCrashing(this)) {
                    try {
                        ((CancelListener) cancelListener).onCancel();
                        return;
                    } catch (Throwable th) {
                        CrashReporter.recordError(this, th);
                        return;
                    }
                }
                return;
            case 4:
                // Same guard as kind 3: a failing dismiss is recorded rather than thrown.
                if (!CrashReporter.isCrashing(this)) {
                    try {
                        ((PopupHolder) cancelListener).dialog.dismiss();
                        return;
                    } catch (Throwable th2) {
                        CrashReporter.recordError(this, th2);
                        return;
                    }
                }
                return;
            case 5:
                BottomDialog bottomDialog = (BottomDialog) cancelListener;
                // Clicks on a non-cancelable or hidden dialog do nothing.
                if (bottomDialog.cancelable && bottomDialog.isShowing()) {
                    // windowCloseOnTouchOutside is read from the theme on the first qualifying
                    // click and cached, and a theme without it counts as true. The flag stops
                    // later clicks from reading it again.
                    if (!bottomDialog.touchOutsideResolved) {
                        TypedArray obtainStyledAttributes = bottomDialog.getContext().obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                        bottomDialog.cancelOnTouchOutside = obtainStyledAttributes.getBoolean(0, true);
                        obtainStyledAttributes.recycle();
                        bottomDialog.touchOutsideResolved = true;
                    }
                    if (bottomDialog.cancelOnTouchOutside) {
                        bottomDialog.cancel();
                        return;
                    }
                    return;
                }
                return;
            case 6:
                m_2 calendarPicker = (m_2) cancelListener;
                l_2 calendarMode = calendarPicker.e;
                // A YEAR value passes DAY to h3, and a DAY value passes YEAR; any other value of e
                // does nothing.
                if (calendarMode == l_2.YEAR) {
                    calendarPicker.h3(l_2.DAY);
                    return;
                } else {
                    if (calendarMode == l_2.DAY) {
                        calendarPicker.h3(l_2.YEAR);
                        return;
                    }
                    return;
                }
            case 7:
                NavigationMenuItemView navigationMenuItemView = (NavigationMenuItemView) view;
                NavigationMenuPresenter navItemHolder = (NavigationMenuPresenter) cancelListener;
                // Menu updates are suspended for the duration of selectItem and setCheckedItem
                // and resumed afterwards.
                navItemHolder.setUpdateSuspended(true);
                MenuItemImpl itemData = navigationMenuItemView.getItemData();
                // The presenter's menu is the menu of the NavigationView that holds the item.
                View navigationView = navigationMenuItemView;
                // Walks up parent by parent from the clicked item to the first NavigationView
                // ancestor.
                while (!(navigationView instanceof NavigationView)) {
                    navigationView = (View) navigationView.getParent();
                }
                // performItemAction runs the item's action through the menu with the presenter and
                // flags 0, and its result decides whether the checked item changes.
                boolean selectItem = ((MenuBuilder) ((NavigationView) navigationView).getMenu()).performItemAction(itemData, navItemHolder, 0);
                boolean checkedChanged;
                // Only a non-null, checkable item whose action reported success becomes the
                // checked item.
                if (itemData != null && itemData.isCheckable() && selectItem) {
                    navItemHolder.setCheckedItem(itemData);
                    checkedChanged = true;
                } else {
                    checkedChanged = false;
                }
                navItemHolder.setUpdateSuspended(false);
                // The menu view is refreshed once, after updates resume, and only when the checked
                // item changed.
                if (checkedChanged) {
                    navItemHolder.updateMenuView(false);
                    return;
                }
                return;
            case 8:
                MaterialCalendarView materialCalendarView = (MaterialCalendarView) cancelListener;
                // The arrows sit in the top bar: the previous arrow first, the next arrow last.
                ViewGroup topBar = (ViewGroup) view.getParent();
                // With a single child, index 0 is both last and first, so the next-arrow check
                // wins and goToNext runs.
                ImageView imageView = (ImageView) topBar.getChildAt(topBar.getChildCount() - 1);
                // The next arrow advances the pager one page and the previous arrow moves it back
                // one page, both animated. Clicks from any other view are ignored.
                if (view == imageView) {
                    materialCalendarView.goToNext();
                    return;
                } else if (view == topBar.getChildAt(0)) {
                    materialCalendarView.goToPrevious();
                    return;
                } else {
                    return;
                }
            case 9:
                ((BrowserActivity) cancelListener).onBackPressed();
                return;
            case 10:
                ConceptViewHolder conceptViewHolder = (ConceptViewHolder) cancelListener;
                ConceptPresenter conceptPresenter = conceptViewHolder.presenter;
                int adapterPosition = conceptViewHolder.getAdapterPosition();
                // A click delivered while getAdapterPosition is -1 is ignored.
                if (adapterPosition == -1) {
                    return;
                }
                Concept concept = (Concept) conceptPresenter.concepts.get(adapterPosition);
                // The concept list is indexed directly with the checked position.
                conceptPresenter.view.updateItem(adapterPosition, !concept.getKey().equals(AppCache.getInstance().getConceptKey()));
                return;
            case 11:
                CardPaymentOption cardPaymentOption = (CardPaymentOption) ((EnterCvvDialog) cancelListener).listener;
                // Reaches the activity through the CVV dialog's listener and dismisses its
                // save-card dialog; nothing happens when none is set. Allowing state loss lets the
                // dismissal go through even after the activity has saved its state.
                DialogFragment dialogFragment = cardPaymentOption.activity.cardSaveDialog;
                if (dialogFragment != null) {
                    dialogFragment.dismissAllowingStateLoss();
                    return;
                }
                return;
            case 12:
                SavedCardsDialog savedCardsDialog = (SavedCardsDialog) cancelListener;
                // Outside edit mode, the click switches the activity's cardSelectionDialog,
                // reached through the callback, into edit mode. Inside edit mode, it returns to
                // choosing cards. A null callback makes the click do nothing.
                if (!savedCardsDialog.editMode) {
                    PaymentDialogHelper paymentDialogHelper = savedCardsDialog.callback;
                    if (paymentDialogHelper != null) {
                        PaymentActivity paymentActivity = paymentDialogHelper.activity;
                        // A missing selection dialog, or a finishing or destroyed activity, leaves
                        // the screen unchanged.
                        if (paymentActivity.cardSelectionDialog != null && !paymentActivity.isFinishing() && !paymentActivity.isDestroyed()) {
                            SavedCardsDialog savedCardsDialog2 = paymentActivity.cardSelectionDialog;
                            SavedCardsAdapter savedCardsAdapter = savedCardsDialog2.adapter;
                            // Selection mode and edit mode are set before notifyDataSetChanged, so
                            // the rebinding rows see them.
                            savedCardsAdapter.selectionMode = true;
                            savedCardsDialog2.editMode = true;
                            savedCardsAdapter.notifyDataSetChanged();
                            // The back button and the new-card view take visibility 8 while
                            // editing.
                            savedCardsDialog2.backButton.setVisibility(8);
                            savedCardsDialog2.useNewCardsView.setVisibility(8);
                            savedCardsDialog2.titleView.setText(AppCache.getInstance().translateOrDefault("edit_cards_caps", "EDIT CARDS"));
                            if (savedCardsDialog2.getContext() != null) {
                                // The proceed button is tinted from the primary colour, formatted
                                // as a hex string and parsed back; the tint is skipped when the
                                // dialog has no context.
                                String formatHex = PriceFormatter.formatColorHex(GsonProvider.getPrimaryColor(savedCardsDialog2.getContext()));
                                savedCardsDialog2.proceedButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(formatHex)));
                            }
                            // Button and title texts come from translations, with English
                            // fallbacks when no translation is found.
                            savedCardsDialog2.proceedButton.setText(AppCache.getInstance().translateOrDefault("save_changes", "SAVE CHANGES").toUpperCase());
                            TranslationHelper.setTranslatedText("done_caps", "DONE", savedCardsDialog2.editOrDoneView);
                            return;
                        }
                        return;
                    }
                    return;
                }
                savedCardsDialog.showChooseCardMode();
                return;
            case 13:
                SlidingUpPanelLayout slidingUpPanelLayout = (SlidingUpPanelLayout) cancelListener;
                // A disabled or touch-disabled panel ignores clicks.
                if (slidingUpPanelLayout.isEnabled() && slidingUpPanelLayout.isTouchEnabled()) {
                    // An expanded or anchored panel collapses. Otherwise the panel is anchored
                    // when the anchor point is below 1.0 and expanded otherwise.
                    if (slidingUpPanelLayout.getPanelState() != PanelState.EXPANDED && slidingUpPanelLayout.getPanelState() != PanelState.ANCHORED) {
                        // For example, an anchor point of 0.5 anchors the panel, while 1.0 expands
                        // it fully.
                        if (slidingUpPanelLayout.getAnchorPoint() < 1.0f) {
                            slidingUpPanelLayout.setPanelState(PanelState.ANCHORED);
                            return;
                        } else {
                            slidingUpPanelLayout.setPanelState(PanelState.EXPANDED);
                            return;
                        }
                    }
                    slidingUpPanelLayout.setPanelState(PanelState.COLLAPSED);
                    return;
                }
                return;
            default:
                // Any kind outside 0 to 13 treats the target as a CardIOActivity and calls
                // nextActivity on it through CardIOActivityAccess.
                CardIOActivity cardIOActivity = (CardIOActivity) cancelListener;
                String str = CardIOActivity.EXTRA_NO_CAMERA;
                io.card.payment.CardIOActivityAccess.nextActivity(cardIOActivity);
                return;
        }
    }
}
