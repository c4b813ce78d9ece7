/*
 * Dispatches several unrelated callbacks through one object: the int a picks the branch and the
 * Object b is the target that branch casts to. The same kind number means different things in
 * onApplyWindowInsets, onError and onSuccess; kind 2, for example, is an AppBarLayout for insets
 * but an address response for onSuccess. The constructors decide what b is: a View with the kind
 * fixed at 2, any object with a caller-chosen kind, or a WeakListener built around a data binding,
 * which getListener hands back. The insets branches carry state between calls in lastInsets,
 * drawStatusBarBackground and sheetCallback. Some onSuccess branches chain a further API call
 * whose callback is a new instance wrapping this one under another kind.
 */
package androidx.databinding;

import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.compose.BackHandlerKt$BackHandler$2$1$$ExternalSyntheticThrowCCEIfNotNull0;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.shawarmahouse.androidapp.R;
import com.ixravel.promotions.views.PromotionsFragment;
import com.ixravel.solosdk.api.models.objects.Address;
import com.ixravel.solosdk.api.models.objects.Campaign;
import com.ixravel.solosdk.api.models.objects.CustomerCard;
import com.ixravel.solosdk.api.models.objects.OrderType;
import com.ixravel.solosdk.api.models.objects.Promotion;

import address.AddressPresenterImpl;
import address.AddressSaveCallback;
import analytics.Analytics;
import app.api.ApiCallback;
import app.api2.SoloApi;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.StatusGuardAccess;
import app.data.AppCache;
import app.data.AppHelper;
import app.data.SecurePrefs;
import app.payment.dialogs.SavedCardsDialog;
import app.payment.ui.PaymentDialogHelper;
import com.google.android.material.internal.ScrimInsetsAccess;
import com.google.android.material.internal.ScrimInsetsFrameLayout;
import handlers.CardActionHandler;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import app.util2.GsonProvider;
import kotlin.collections.CollectionsKt;
import overlay.OverlayView;
import promotions.CampaignArrayType;
import promotions.PromotionArrayType;
import promotions.PromotionsPresenter;
import promotions.PromotionsView;
import androidx.core.content.ContextCompat;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import sheet.InsetsCallback;
import logging.ErrorLogger;

import java.lang.ref.ReferenceQueue;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// One class serving several callbacks; the field a selects which behaviour applies to the target b.
public final class v_2 implements ObservableReference, OverlayView, OnApplyWindowInsetsListener, ApiCallback {
    public static Class c;
    public static boolean d;
    public static Method e;
    public static boolean f;
    public static Method g;
    public static boolean h;
    /**
     * Branch selector fixed at construction; its meaning depends on which callback method runs,
     * and a value with no matching case falls to that method's default branch.
     */
    public final int a;
    /**
     * Target of the callback, cast per branch to the type that branch expects; pairing a kind with
     * a target of another type ends in ClassCastException at the cast.
     */
    public final Object b;
    /**
     * Insets state of kinds 1 to 3, which CoordinatorLayout, AppBarLayout and
     * CollapsingToolbarLayout keep private; one listener serves one target.
     */
    public WindowInsetsCompat lastInsets;
    /**
     * Written only by kind 1, and only when the insets differ from lastInsets: true when the new
     * insets have a top system window inset above zero.
     */
    public boolean drawStatusBarBackground;
    /** Kind 4's edge-to-edge callback, which BottomSheetDialog keeps private. */
    public InsetsCallback sheetCallback;

    /**
     * Fixes the kind at 2 and keeps the view that setVisibility casts b back to; as an insets
     * listener, the same instance would cast that view to AppBarLayout.
     */
    public v_2(View view) {
        this.a = 2;
        this.b = view;
    }

    /**
     * No work is done on attach; the view and parent are ignored.
     */
    @Override
    public void onAttach(View view, ViewGroup decorContentParent) {
    }

    /**
     * Valid only for instances built by the binding constructor, whose b is a WeakListener; any
     * other target makes this cast throw ClassCastException.
     */
    @Override
    public WeakListener getListener() {
        return (WeakListener) this.b;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public void removeListener(Object obj) {
        // Both branches make the same call on obj; should that call return, throw null raises a
        // NullPointerException, so this method cannot complete normally.
        switch (this.a) {
            case 0:
                BackHandlerKt$BackHandler$2$1$$ExternalSyntheticThrowCCEIfNotNull0.m(obj);
                throw null;
            default:
                BackHandlerKt$BackHandler$2$1$$ExternalSyntheticThrowCCEIfNotNull0.m(obj);
                throw null;
        }
    }

    @Override
    public void addListener(Object obj) {
        // Like removeListener, every path ends in a throw; no kind is wired for this callback.
        switch (this.a) {
            case 0:
                BackHandlerKt$BackHandler$2$1$$ExternalSyntheticThrowCCEIfNotNull0.m(obj);
                throw null;
            default:
                BackHandlerKt$BackHandler$2$1$$ExternalSyntheticThrowCCEIfNotNull0.m(obj);
                throw null;
        }
    }

    /**
     * Picks one insets policy by kind and returns the insets the platform should pass on, either
     * as received, rebuilt, or with system window insets consumed.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        // The insets as received, used where a consumed copy or raw inset checks are needed.
        WindowInsetsCompat rootWindowInsetsCompat = insets;
        int kind = this.a;
        Object obj = this.b;
        // Starts true; kind 1 clears it to turn drawing on, while kind 5 clears it and then passes
        // its negation, so there false means the layout will not draw.
        boolean willNotDraw = true;
        int index = 0;
        switch (kind) {
            case 0:
                AppCompatDelegate questionnaireActivity = (AppCompatDelegate) obj;
                int top = insets.getSystemWindowInsetTop();
                // The delegate may shrink the top inset, for example when its own status guard
                // already covers that space; only the returned top value is used here.
                int adjustedTop = StatusGuardAccess.updateStatusGuard(questionnaireActivity, insets, null);
                // Insets are rebuilt only when the top changed. For example, a top of 63 adjusted
                // to 0 gives a copy with top 0 and the same left, right and bottom values.
                if (top != adjustedTop) {
                    WindowInsetsCompat.Builder builder = new WindowInsetsCompat.Builder(insets);
                    builder.setSystemWindowInsets(Insets.of(insets.getSystemWindowInsetLeft(), adjustedTop, insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom()));
                    insets = builder.build();
                }
                // The possibly rebuilt insets go to the view's default insets handling, and its
                // result is what this listener returns.
                return ViewCompat.onApplyWindowInsets(v, insets);
            case 1:
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) obj;
                // Equal insets skip all work, so repeated dispatches of the same insets cause no
                // extra layout pass; lastInsets starts null, so the first call always proceeds.
                if (!Objects.equals(this.lastInsets, insets)) {
                    this.lastInsets = insets;
                    boolean hasTopInset = insets.getSystemWindowInsetTop() > 0;
                    this.drawStatusBarBackground = hasTopInset;
                    // The layout must draw when it has a status bar area to paint or its own
                    // background; with neither, setWillNotDraw(true) skips its onDraw.
                    if (hasTopInset || coordinatorLayout.getBackground() != null) {
                        willNotDraw = false;
                    }
                    coordinatorLayout.setWillNotDraw(willNotDraw);
                    // The consumed check reads the insets as received, not the copy that child
                    // behaviors may have replaced.
                    if (!rootWindowInsetsCompat.isConsumed()) {
                        int childCount = coordinatorLayout.getChildCount();
                        for (; index < childCount; index++) {
                            View childAt = coordinatorLayout.getChildAt(index);
                            // Only children that fit system windows and carry a behavior take
                            // part. Each behavior gets the insets left by the previous one, and
                            // the loop stops at the first result that is consumed.
                            if (childAt.getFitsSystemWindows()
                                    && ((CoordinatorLayout.LayoutParams) childAt.getLayoutParams()).getBehavior() != null
                                    && (insets = ((CoordinatorLayout.LayoutParams) childAt.getLayoutParams()).getBehavior().onApplyWindowInsets(coordinatorLayout, childAt, insets)).isConsumed()) {
                                break;
                            }
                        }
                    }
                    coordinatorLayout.requestLayout();
                }
                // Returns whatever the last behavior produced, or the insets as received when the
                // loop did not run or changed nothing.
                return insets;
            case 2:
                AppBarLayout appBarLayout = (AppBarLayout) obj;
                // Calling getClass on the target throws NullPointerException at once if it is
                // null, before any state is touched.
                appBarLayout.getClass();
                // A layout that does not fit system windows records null, so toggling
                // fitsSystemWindows alone counts as a change; Objects.equals accepts the null.
                WindowInsetsCompat appBarInsets = appBarLayout.getFitsSystemWindows() ? insets : null;
                if (!Objects.equals(this.lastInsets, appBarInsets)) {
                    this.lastInsets = appBarInsets;
                    // Drawing stays on only when a status bar foreground is set and a positive top
                    // inset exists to draw into.
                    appBarLayout.setWillNotDraw(!(appBarLayout.getStatusBarForeground() != null && appBarInsets != null && appBarInsets.getSystemWindowInsetTop() > 0));
                    appBarLayout.requestLayout();
                }
                // The insets pass on unchanged, so views after the app bar still receive them.
                return insets;
            case 3:
                CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) obj;
                collapsingToolbarLayout.getClass();
                // Same null-for-not-fitting rule as kind 2; the stored value is what the layout
                // reads on the requested layout pass.
                WindowInsetsCompat toolbarInsets = collapsingToolbarLayout.getFitsSystemWindows() ? insets : null;
                if (!Objects.equals(this.lastInsets, toolbarInsets)) {
                    this.lastInsets = toolbarInsets;
                    collapsingToolbarLayout.requestLayout();
                }
                // Unlike kind 2, this always returns a consumed copy of the insets as received,
                // even when nothing changed, so the insets go no further.
                return rootWindowInsetsCompat.consumeSystemWindowInsets();
            case 4:
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) obj;
                InsetsCallback previousCallback = this.sheetCallback;
                // The old callback is removed before a new one is made, so repeated insets
                // dispatches leave one InsetsCallback on the behavior instead of piling them up.
                if (previousCallback != null) {
                    bottomSheetDialog.getBehavior().removeBottomSheetCallback(previousCallback);
                }
                // The callback is built from the dialog's design_bottom_sheet view and the current
                // insets, so each dispatch replaces it with one that holds the newest values.
                InsetsCallback newCallback = new InsetsCallback(bottomSheetDialog.findViewById(com.google.android.material.R.id.design_bottom_sheet), insets);
                this.sheetCallback = newCallback;
                newCallback.setWindow(bottomSheetDialog.getWindow());
                BottomSheetBehavior bottomSheetBehavior = bottomSheetDialog.getBehavior();
                // The field is read back so the callback added is the one stored, which is also
                // the one removed on the next dispatch.
                InsetsCallback registeredCallback = this.sheetCallback;
                // addBottomSheetCallback checks contains, which keeps the list free of duplicates if
                // the same callback instance is added again.
                bottomSheetBehavior.addBottomSheetCallback(registeredCallback);
                // The dialog's insets are returned as received; this kind only refreshes the sheet
                // callback.
                return insets;
            case 5:
                ScrimInsetsFrameLayout scrimInsetsFrameLayout = (ScrimInsetsFrameLayout) obj;
                // The inset rectangle is created lazily on first dispatch and then reused by being
                // set in place.
                if (ScrimInsetsAccess.getInsets(scrimInsetsFrameLayout) == null) {
                    ScrimInsetsAccess.setInsets(scrimInsetsFrameLayout, new Rect());
                }
                ScrimInsetsAccess.getInsets(scrimInsetsFrameLayout).set(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(), insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
                // A NavigationView hands the insets to its menu presenter here: the top padding is
                // recomputed when the top inset changes, the menu's bottom padding follows the
                // bottom inset, and the header gets the insets.
                ScrimInsetsAccess.onInsetsChanged(scrimInsetsFrameLayout, insets);
                // Drawing needs both nonzero system window insets and an inset foreground. Zero
                // insets or no foreground leave willNotDraw false, so setWillNotDraw(true)
                // follows; insets of 0,63,0,48 with a foreground set give setWillNotDraw(false).
                if (rootWindowInsetsCompat.getSystemWindowInsets().equals(Insets.NONE) || ScrimInsetsAccess.getInsetForeground(scrimInsetsFrameLayout) == null) {
                    willNotDraw = false;
                }
                scrimInsetsFrameLayout.setWillNotDraw(!willNotDraw);
                // The scrim is redrawn on the next animation frame so the new inset edges show
                // without waiting for another invalidate.
                scrimInsetsFrameLayout.postInvalidateOnAnimation();
                // Consumes the insets as received; the frame layout has already applied them
                // through its inset rectangle.
                return rootWindowInsetsCompat.consumeSystemWindowInsets();
            case 6:
            default:
                // Kind 6 and any unknown kind land here: a snackbar's insets listener. Material keeps
                // the bar's extra inset margins and updateMargins private (its own listener sets
                // them), so nothing is stored here.
                BaseTransientBottomBar bar = (BaseTransientBottomBar) obj;
                // The insets are returned unchanged; this branch only casts the target.
                return insets;
        }
    }

    @Override
    public void onError(Object obj) {
        // Error handling by kind: most kinds only log, kinds 4 and 5 do nothing, and kinds 0, 10
        // and 11 also update their target's UI.
        int kind = this.a;
        Object target = this.b;
        switch (kind) {
            case 0:
                ErrorLogger.log(obj);
                ((AddressPresenterImpl) target).view.showError(app.api.ErrorMessages.build(AppCache.getInstance().translate("unable_to_save_address"), obj, null));
                break;
            case 1:
                ErrorLogger.log(obj);
                break;
            case 2:
                ErrorLogger.log(obj);
                break;
            case 3:
                ErrorLogger.log(obj);
                break;
            case 4:
                break;
            case 5:
                break;
            case 6:
                ErrorLogger.log(obj);
                break;
            case 7:
                ErrorLogger.log(obj);
                break;
            case 8:
                ErrorLogger.log(obj);
                break;
            case 9:
                ErrorLogger.log(obj);
                break;
            case 10:
                CardActionHandler cardActionHandler = (CardActionHandler) target;
                ((SavedCardsDialog) cardActionHandler.owner).dismissDialogs();
                ErrorLogger.log(obj);
                if (obj instanceof JSONObject) {
                    try {
                        // Reads error as an object or an array. An object gives its detail string;
                        // an array gives the first element's detail; any other value keeps the
                        // translated sorry_error_payment text.
                        Object error = ((JSONObject) obj).get("error");
                        String message = AppCache.getInstance().translate("sorry_error_payment");
                        JSONObject errorObject = null;
                        if (error instanceof JSONObject) {
                            errorObject = (JSONObject) error;
                            message = errorObject.getString("detail");
                        } else if (error instanceof JSONArray) {
                            // An empty error array makes getJSONObject(0) throw JSONException,
                            // which, like a missing error or detail key, ends in the generic alert
                            // below.
                            errorObject = ((JSONArray) error).getJSONObject(0);
                            message = errorObject.getString("detail");
                        }
                        ((SavedCardsDialog) cardActionHandler.owner).showAlertDialog("", message);
                        return;
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                ((SavedCardsDialog) cardActionHandler.owner).showAlertDialog("", AppCache.getInstance().translate("sorry_error_payment"));
                return;
            case 11:
                // A null error object throws here, before anything is logged or shown.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj, "o");
                ErrorLogger.log(obj);
                PromotionsView promotionsView = ((PromotionsPresenter) target).view;
                ((PromotionsFragment) promotionsView).showCampaigns(new ArrayList());
                return;
            case 12:
                ErrorLogger.log(obj);
                return;
            default:
                ErrorLogger.log(obj);
                return;
        }
    }

    @Override
    public void onSuccess(Object obj) {
        // Success handling by kind, with the same numbering as onError; kinds 4 and 5 do nothing
        // and unknown kinds only log.
        int kind = this.a;
        Object target = this.b;
        switch (kind) {
            case 0:
                Analytics.logEvent("add_address");
                AddressPresenterImpl addressPresenterImpl = (AddressPresenterImpl) target;
                addressPresenterImpl.getClass();
                // After the analytics event, a follow-up request goes out with the stored
                // customer's id, answered by an AddressSaveCallback bound to the same presenter.
                SoloApi.createProductApi().getCategoryItems(SecurePrefs.getInstance().getCustomer().getId(), new AddressSaveCallback(addressPresenterImpl, true, 0));
                break;
            case 1:
                Log.d("v_2", obj.toString());
                break;
            case 2:
                try {
                    // The response must hold a data array; a missing key or bad JSON throws
                    // JSONException, which is printed and ignored with the cache left unchanged.
                    JSONArray data = new JSONObject(obj.toString()).getJSONArray("data");
                    ArrayList addresses = new ArrayList();
                    for (int position = 0; position < data.length(); position++) {
                        addresses.add(Address.parseAddress(data.getJSONObject(position)));
                    }
                    // Only the first parsed address is used, and an empty data array changes
                    // nothing. With one or more entries, the order becomes delivery to that
                    // address, and the separate delivery address is cleared.
                    if (addresses.size() > 0) {
                        Address address = (Address) addresses.get(0);
                        AppCache.getInstance().setOrderType(OrderType.DELIVERY);
                        AppCache.getInstance().setOrderAddress(address);
                        AppCache.getInstance().setOrderDeliveryAddress(null);
                        return;
                    }
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
            case 3:
                Log.d("v_2", obj.toString());
                break;
            case 4:
                break;
            case 5:
                break;
            case 6:
                Log.d("v_2", obj.toString());
                break;
            case 7:
                Log.d("v_2", obj.toString());
                // The language update is sent only with a stored customer and a non-empty device
                // id; its reply goes to a new kind 6 instance, which just logs.
                if (SecurePrefs.getInstance().hasCustomer() && !SecurePrefs.getInstance().getDeviceId().isEmpty()) {
                    SoloApi.createBannerApi().updateLanguage(SecurePrefs.getInstance().getDeviceId(), AppHelper.getInstance().getStoredLanguageTag(), new v_2(this, 6));
                }
                break;
            case 8:
                Log.d("v_2", obj.toString());
                break;
            case 9:
                Log.d("v_2", obj.toString());
                // Same guard as kind 7, but the reply goes to kind 8, which also just logs.
                if (SecurePrefs.getInstance().hasCustomer() && !SecurePrefs.getInstance().getDeviceId().isEmpty()) {
                    SoloApi.createBannerApi().updateLanguage(SecurePrefs.getInstance().getDeviceId(), AppHelper.getInstance().getStoredLanguageTag(), new v_2(this, 8));
                }
                break;
            case 10:
                CardActionHandler cardActionHandler = (CardActionHandler) target;
                ((SavedCardsDialog) cardActionHandler.owner).dismissDialogs();
                // Card ids are compared ignoring case. If the deleted card was the selected one,
                // the selection is cleared and the proceed button is tinted with the
                // secondary_text color.
                if (((CustomerCard) cardActionHandler.card).id.equalsIgnoreCase(((SavedCardsDialog) cardActionHandler.owner).adapter.selectedCardId)) {
                    SavedCardsDialog savedCardsDialog = (SavedCardsDialog) cardActionHandler.owner;
                    savedCardsDialog.adapter.selectedCardId = "";
                    savedCardsDialog.selectedCard = null;
                    ColorStateList tint = ColorStateList.valueOf(ContextCompat.getColor(savedCardsDialog.requireDialog().getContext(), R.color.secondary_text));
                    savedCardsDialog.proceedButton.setBackgroundTintList(tint);
                }
                ((SavedCardsDialog) cardActionHandler.owner).cards.remove(cardActionHandler.card);
                ((SavedCardsDialog) cardActionHandler.owner).adapter.notifyDataSetChanged();
                // With two cards and one deleted, one card stays, and the cache gets that list as
                // Gson JSON; deleting the last card instead clears the cached cards.
                if (((SavedCardsDialog) cardActionHandler.owner).cards.isEmpty()) {
                    PaymentDialogHelper paymentDialogHelper = ((SavedCardsDialog) cardActionHandler.owner).callback;
                    // With no card left to pick, the card selection dialog is closed.
                    if (paymentDialogHelper != null) {
                        paymentDialogHelper.dismissPaymentDialog();
                    }
                    AppCache.getInstance().setCustomerCards(null);
                    return;
                }
                AppCache.getInstance().setCustomerCards(new Gson().toJson(((SavedCardsDialog) cardActionHandler.owner).cards));
                return;
            case 11:
                try {
                    JSONObject response = new JSONObject(obj.toString());
                    // The data array is parsed into campaigns with the shared Gson setup; a null
                    // result from Gson throws at the check below.
                    Object campaignsJson = GsonProvider.createGson().fromJson(response.getJSONArray("data").toString(), new CampaignArrayType().getType());
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(campaignsJson, "gsonFinal().fromJson(\n  \u2026                        )");
                    Campaign[] campaigns = (Campaign[]) campaignsJson;
                    // Without an included array, the presenter's existing campaign list is left as
                    // it was and is shown again if it is not empty.
                    if (response.has("included")) {
                        Object promotionsJson = GsonProvider.createGson().fromJson(response.getJSONArray("included").toString(), new PromotionArrayType().getType());
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(promotionsJson, "gsonFinal().fromJson(\n  \u2026                        )");
                        Promotion[] promotions = (Promotion[]) promotionsJson;
                        HashMap promotionsById = new HashMap();
                        // Promotions are indexed by id so each campaign finds its promotion in one
                        // lookup; a campaign whose promotion id has no match gets null.
                        for (Promotion promotion : promotions) {
                            String id = promotion.getId();
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(id, "promotion.id");
                            promotionsById.put(id, promotion);
                        }
                        for (Campaign campaign : campaigns) {
                            campaign.setPromotion((Promotion) promotionsById.get(campaign.getAttributes().getPromotionId()));
                        }
                        ((PromotionsPresenter) target).campaigns.clear();
                        CollectionsKt.addAll(((PromotionsPresenter) target).campaigns, campaigns);
                    }
                    if (((PromotionsPresenter) target).campaigns.size() > 0) {
                        ((PromotionsFragment) ((PromotionsPresenter) target).view).showCampaigns(((PromotionsPresenter) target).campaigns);
                        return;
                    } else {
                        ((PromotionsFragment) ((PromotionsPresenter) target).view).showCampaigns(new ArrayList());
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ((PromotionsFragment) ((PromotionsPresenter) target).view).showCampaigns(new ArrayList());
                    return;
                }
            case 12:
                try {
                    // Same handling as kind 2: the first parsed address becomes the delivery order
                    // address, and an empty array or bad JSON changes nothing.
                    JSONArray data = new JSONObject(obj.toString()).getJSONArray("data");
                    LinkedList addresses = new LinkedList();
                    for (int position = 0; position < data.length(); position++) {
                        addresses.add(Address.parseAddress(data.getJSONObject(position)));
                    }
                    if (addresses.size() > 0) {
                        Address address = (Address) addresses.get(0);
                        AppCache.getInstance().setOrderType(OrderType.DELIVERY);
                        AppCache.getInstance().setOrderAddress(address);
                        AppCache.getInstance().setOrderDeliveryAddress(null);
                        return;
                    }
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
            default:
                Log.d("v_2", obj.toString());
                break;
        }
    }

    /**
     * Casts b to View, so only instances whose target is a view can be hidden or shown this way.
     */
    @Override
    public void setVisibility(int visibility) {
        ((View) this.b).setVisibility(visibility);
    }

    /**
     * Both branches store the same WeakListener, built around the binding and field id with this
     * instance as its observable reference; getListener returns it and the kind goes to a.
     */
    public v_2(ViewDataBinding binding, int id, ReferenceQueue referenceQueue, int kind) {
        this.a = kind;
        if (kind != 1) {
            this.b = new WeakListener(binding, id, this, referenceQueue);
            return;
        }
        this.b = new WeakListener(binding, id, this, referenceQueue);
    }

    /**
     * General constructor; the object must match the type each branch casts to for the given kind,
     * since nothing here checks the pairing.
     */
    public v_2(Object obj, int kind) {
        this.a = kind;
        this.b = obj;
    }
}
