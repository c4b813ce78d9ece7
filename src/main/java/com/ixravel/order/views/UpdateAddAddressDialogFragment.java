/*
 * Shows a full-screen dialog card where a delivery note is entered and, when no customer is signed
 * in, a phone number as well. View fields are bound when the layout is inflated. setupViews then
 * fills the dialing-code prefix, picks which controls are visible from the sign-in state, prefills
 * the note from existingAddress and gives every button a listener that holds this fragment.
 * setupTranslations sets the visible text, with English fallbacks. Dismissal starts a
 * shrink-and-fade animation instead of closing at once, and the inherited dismissal is reachable
 * only through finishDismiss.
 */
package com.ixravel.order.views;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.auth3.DismissAnimationListener;
import app.data.AppCache;
import app.data.SecurePrefs;
import app.delivery.OrderPresenterContract;
import app.delivery.OrderView;
import app.delivery.StoreSelectionPresenter;
import app.lifecycle.AddressRepository;
import app.ui.DialogHostFragment;

import app.util.PriceFormatter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.request.RequestOptions;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.shawarmahouse.androidapp.R;
import com.ixravel.solosdk.api.models.objects.Address;
import com.ixravel.solosdk.api.models.objects.OrderDetails;
import com.ixravel.solosdk.api.models.objects.OrderStatus;
import com.ixravel.solosdk.api.models.objects.OrderType;
import com.ixravel.solosdk.api.models.objects.Store;

import translation.TranslationHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import dialogs.FullScreenDialog;

/**
 * Dialog for entering a delivery note and, for guests, a phone number. It implements the order
 * view contract, but only showNotice, the lifecycle, setup and dismissal methods do any work
 * here. Every other callback is left empty on purpose.
 */
public class UpdateAddAddressDialogFragment extends DialogHostFragment implements OrderView {
    @BindView(company.tap.gosellapi.R.id.container)
    ConstraintLayout container;
    @BindView(org.koin.android.R.id.content)
    ConstraintLayout content;

    @BindView(R.id.card)
    CardView card;
    @BindView(R.id.phone_number_container)
    CardView phoneNumberContainer;

    @BindView(R.id.close)
    ImageButton close;
    @BindView(org.koin.android.R.id.title)
    TextView title;

    @BindView(R.id.phone_number_label)
    TextView phoneNumberLabel;

    @BindView(R.id.phone_number_prefix)
    TextView phoneNumberPrefix;
    @BindView(R.id.phone_number_error)
    TextView phoneNumberError;

    @BindView(R.id.note_label)
    TextView noteLabel;
    @BindView(R.id.phone_number)
    EditText phoneNumber;
    @BindView(R.id.note)
    EditText note;

    /**
     * Nothing in this class assigns it, so it must be set before submitPhoneNumber runs, because
     * that method calls savePhoneNumber on it once both prefix and number are non-empty.
     */
    public AddressRepository addressRepository;
    /**
     * Static, so a value set here applies to every instance created afterwards until it changes.
     * When true, setupViews ends by clicking the home icon, which runs that icon's listener as if
     * the user had tapped it.
     */
    public static boolean shouldSelectHomeOnOpen = false;

    @BindView(R.id.save)
    Button save;

    @BindView(R.id.skip)
    Button skip;

    @BindView(R.id.confirm)
    Button confirm;

    @BindView(R.id.ivHome)
    ImageView ivHome;
    @BindView(R.id.ivWork)
    ImageView ivWork;
    @BindView(R.id.ivFriendsHouse)
    ImageView ivFriendsHouse;
    @BindView(R.id.ivHangout)
    ImageView ivHangout;
    @BindView(R.id.tvHome)
    TextView tvHome;
    @BindView(R.id.tvWork)
    TextView tvWork;
    @BindView(R.id.tvFriendsHouse)
    TextView tvFriendsHouse;
    @BindView(R.id.tvHangout)
    TextView tvHangout;


    /**
     * Becomes true in setupViews when existingAddress is non-null, and is passed as the last
     * argument of savePhoneNumber.
     */
    public boolean hasExistingAddress = false;

    /**
     * Read only in setupViews, so it must be assigned before the view is created; its instructions
     * text prefills the note field.
     */
    public Address existingAddress = null;


    public String initialText = "";


    @Override
    public void showStore(Store s) {

    }

    @Override
    public void showOrderStatusList(ArrayList orderStatuses) {

    }

    @Override
    public void showOrderStatus(OrderStatus status) {

    }

    @Override
    public void showOrderDetails(OrderDetails order) {

    }

    @Override
    public void showStoreAtIndex(int i, Store s) {

    }

    @Override
    public void showLocation(LatLng l) {

    }

    @Override
    public void showDeliveryAddress(Address address) {

    }

    @Override
    public void showDriverAddress(Address address) {

    }

    @Override
    public void showTitle(String title) {

    }

    @Override
    public void showStatus(String status) {

    }

    @Override
    public void showPhone(String phone) {

    }

    @Override
    public void showError(String err) {

    }

    @Override
    public void showWarning(String err) {

    }

    @Override
    public void showSuccessMessage(String success) {

    }

    @Override
    public void showMessage(String message, String title) {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void onOrderCancelled() {

    }

    @Override
    public void setCartExpiry() {

    }

    @Override
    public void logEvent(String event, HashMap<String, String> parameters, String button, double value) {

    }

    @Override
    public void showNotice(String error) {

        // An empty message hides the error line whatever the phone field's state. A non-empty one
        // replaces the text and shows the line. While the phone field is hidden, a non-empty
        // message leaves the error line in whatever state it already had.
        if (error.isEmpty()) {
            phoneNumberError.setVisibility(View.GONE);

        } else {
            // Errors are only shown while the phone number field is visible
            if (phoneNumberContainer.getVisibility() != View.VISIBLE)
                return;
            phoneNumberError.setText(error);
            phoneNumberError.setVisibility(View.VISIBLE);

        }
    }

    public void showLoading() {

    }




    @Override
    public void hideLoading() {

    }


    @Override
    public void showAddress(Address a) {

    }


    @Override
    public void showAddressAndSelect(Address a, boolean isHome) {

    }


    @Override
    public void showOrderStatuses(ArrayList orderStatuses, ArrayList statuses) {

    }

    @Override
    public void showStoreInfo(Store s, String distance) {

    }

    @Override
    public void showLocationLabel(LatLng l, String name) {

    }

    @Override
    public void showFilters(Set filters) {

    }

    @Override
    public void showMapBounds(OrderType orderType, LatLng location, LatLng driverLocation, LatLngBounds bounds) {

    }

    @Override
    public void showRatings(ArrayList ratings, ArrayList feedback) {

    }

    @Override
    public void showStatusHistory(OrderStatus currentStatus, ArrayList statusBatch) {

    }

    @Override
    public void hideKeyboard() {

    }


    @Override
    public void showAddressDetails(Address address, boolean editAddress) {

    }

    @Override
    public void showAddressOnMap(Address address) {

    }

    @Override
    public void showStoreSelection(int deliveryType, Store store, boolean l) {

    }

    @Override
    public void preloadImage(String imageUrl, RequestOptions cb) {
    }


    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();

        // getDialog can return null, so the window is changed only when a dialog exists.
        if (dialog != null) {
            // The window is stretched to fill the screen in both directions and given a
            // transparent background, so the dialog's own frame adds nothing behind the layout.
            TranslationHelper.setWindowLayout(dialog, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            TypedValue typedValue = new TypedValue();
            // A freshly constructed TypedValue has data 0, so the status bar colour is set to 0,
            // which is fully transparent.
            TranslationHelper.addWindowFlags(dialog, Integer.MIN_VALUE).setStatusBarColor(typedValue.data);

        }
    }


    @Override
    public void setupFonts() {

    }

    @Override
    public void setupTranslations() {

        // The key and fallback depend on sign-in state: with a stored customer the key is
        // note_to_driver_caps with fallback NOTE TO DRIVER; otherwise it is save_address with
        // fallback SAVE ADDRESS.
        title.setText(AppCache.getInstance().translateOrDefault(SecurePrefs.getInstance().hasCustomer() ? "note_to_driver_caps" : "save_address", SecurePrefs.getInstance().hasCustomer() ? "NOTE TO DRIVER" : "SAVE ADDRESS"));
        TranslationHelper.setTranslatedText("note_to_driver", "Note to driver", noteLabel);
        TranslationHelper.setTranslatedText("phone_number", "Phone number", phoneNumberLabel);
        note.setHint(AppCache.getInstance().translateOrDefault("note_placeholder", "House number, floor, door color, landmarks, cars outside, etc."));
        // Unlike the other labels, skip gets no English fallback. Save is upper-cased after
        // translation, so a translated "Save" still shows as SAVE.
        skip.setText(AppCache.getInstance().translate("skip"));
        save.setText(AppCache.getInstance().translateOrDefault("save", "SAVE").toUpperCase());
        confirm.setText(AppCache.getInstance().translateOrDefault("confirm_caps", "CONFIRM"));

        TranslationHelper.setTranslatedText("home", "Home", tvHome);
        TranslationHelper.setTranslatedText("work", "Work", tvWork);
        TranslationHelper.setTranslatedText("friends_house", "Friends House", tvFriendsHouse);
        TranslationHelper.setTranslatedText("hangout", "Hangout", tvHangout);


    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the dialog fragment attaches the returned view itself.
        // Binding here fills every @BindView field that setupViews and setupTranslations read, so
        // it must happen before onViewCreated.
        View root = inflater.inflate(R.layout.fragment_dialog_update_add_address, container, false);
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setupViews runs first, so a click it triggers through shouldSelectHomeOnOpen happens
        // before the labels are translated.
        setupViews();
        setupTranslations();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new StoreSelectionPresenter(this);


    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new FullScreenDialog(this, getActivity(), getTheme(), 5);
    }


    @Override
    public void setupViews() {
        // A plus sign is added only when missing before the digits are converted: code 44 shows as
        // +44, and +44 stays +44.
        String dialingCode = AppCache.getInstance().getConcept().getDialingCode();
        phoneNumberPrefix.setText(PriceFormatter.toLatinDigits(!dialingCode.contains("+") ? ("+" + dialingCode) : dialingCode));
        // Each listener receives this fragment and an integer code, and the codes passed in this
        // method are all different.
        container.setOnClickListener(new AddressDialogClickListener(this, 6));
        // The card grows from nothing to full size around its own centre while it fades in, both
        // over 300 ms. Fill before and after hold the start state until the animation runs and the
        // end state once it finishes.
        AnimationSet set = new AnimationSet(true);
        Animation animation = new ScaleAnimation(
                0f,
                1f,
                0f,
                1f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(300);
        animation.setFillBefore(true);
        animation.setFillAfter(true);
        set.addAnimation(animation);
        animation = new AlphaAnimation(0f, 1.0f);
        animation.setDuration(300);
        animation.setFillBefore(true);
        animation.setFillAfter(true);
        set.addAnimation(animation);
        card.startAnimation(set);
        close.setOnClickListener(new AddressDialogClickListener(this, 7));
        skip.setOnClickListener(new AddressDialogClickListener(this, 18));
        // A signed-in customer sees skip and confirm with no phone field and no note label. A
        // guest sees save, the phone field and both labels. Since showNotice displays errors only
        // while the phone field is visible, here that is only the guest case.
        if (SecurePrefs.getInstance().hasCustomer()) {
            phoneNumberLabel.setVisibility(View.GONE);
            skip.setVisibility(View.VISIBLE);
            confirm.setVisibility(View.VISIBLE);
            save.setVisibility(View.GONE);
            phoneNumberContainer.setVisibility(View.GONE);
            if (AppCache.getInstance().getConceptKey().equalsIgnoreCase("CQcFAwgLDA0")) {
                // For this concept key the plus is removed and then the first remaining character
                // is dropped, e.g. +5123 becomes 5123 and then 123.
                String phoneNumberText = SecurePrefs.getInstance().getCustomer().getAttributes().getMobile().replace("+", "").substring(1);
                phoneNumber.setText(PriceFormatter.toLatinDigits(phoneNumberText));
            } else {
                // This removes the dialing code only when the number starts with it.
                String mobile = SecurePrefs.getInstance().getCustomer().getAttributes().getMobile().replace("+", "");
                String code = dialingCode.replace("+", "");
                // Example: mobile +44700 with code +44 gives 44700 and 44, so the field gets 700;
                // a mobile of 0700 is kept whole.
                String phoneNumberText = mobile.startsWith(code) ? mobile.substring(code.length()) : mobile;
                phoneNumber.setText(PriceFormatter.toLatinDigits(phoneNumberText));
            }

            noteLabel.setVisibility(View.GONE);
        } else {
            skip.setVisibility(View.GONE);
            confirm.setVisibility(View.GONE);
            save.setVisibility(View.VISIBLE);
            phoneNumberLabel.setVisibility(View.VISIBLE);
            phoneNumberContainer.setVisibility(View.VISIBLE);
            noteLabel.setVisibility(View.VISIBLE);
        }
        // The watcher is added after the customer prefill, so setting that text above does not
        // trigger it; later edits, including the user's, do.
        PhoneNumberFormatWatcher phoneNumberFormatWatcher = new PhoneNumberFormatWatcher(this);
        phoneNumber.addTextChangedListener(phoneNumberFormatWatcher);


        if (existingAddress != null) {
            hasExistingAddress = true;
            note.setText(existingAddress.getAttributes().getInstructions());
        }
        note.setOnEditorActionListener(new NoteEditorActionListener(this));
        confirm.setOnClickListener(new AddressDialogClickListener(this, 3));
        save.setOnClickListener(new AddressDialogClickListener(this, 4));
        ivHome.setOnClickListener(new AddressDialogClickListener(this, 5));
        ivWork.setOnClickListener(new AddressDialogClickListener(this, 0));
        ivFriendsHouse.setOnClickListener(new AddressDialogClickListener(this, 1));
        ivHangout.setOnClickListener(new AddressDialogClickListener(this, 2));
        if (shouldSelectHomeOnOpen) {
            // This must come after the listener wiring above; otherwise performClick would find no
            // listener on the home icon and do nothing.
            ivHome.performClick();
        }
    }

    @Override
    public void setPresenter(Object presenter) {
        // The presenter is only type-checked here, not kept
        OrderPresenterContract contract = (OrderPresenterContract) presenter;

    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // This reverses the opening animation: the card shrinks to its centre and fades out over
        // 300 ms, and fill after keeps it invisible once it ends.
        AnimationSet set = new AnimationSet(true);
        Animation animation = new ScaleAnimation(
                1f,
                0f,
                1f,
                0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(300);
        animation.setFillBefore(true);
        animation.setFillAfter(true);
        set.addAnimation(animation);
        animation = new AlphaAnimation(1.0f, 0f);
        animation.setDuration(300);
        animation.setFillBefore(true);
        animation.setFillAfter(true);
        set.addAnimation(animation);
        // The listener is attached to the alpha animation, the last one assigned, not to the set.
        // This method never calls the inherited onDismiss directly.
        animation.setAnimationListener(new DismissAnimationListener(this, dialog, 3));
        card.startAnimation(set);
    }

    /**
     * super.onDismiss cannot be called from the static finishDismiss, so this private wrapper
     * gives it a path to the inherited behaviour.
     */
    private void superOnDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    // Performs the actual dismissal once the closing animation has ended
    public static void finishDismiss(UpdateAddAddressDialogFragment fragment, DialogInterface dialog) {
        fragment.superOnDismiss(dialog);
    }

    public static void submitPhoneNumber(UpdateAddAddressDialogFragment fragment) {
        // Both parts are trimmed and the prefix loses its plus sign, e.g. prefix +44 and number
        // 7000 are saved as 447000.
        String dialingCode = "";
        if (fragment.phoneNumberPrefix.getText() != null)
            dialingCode = fragment.phoneNumberPrefix.getText().toString().trim().replace("+", "");
        String number = "";
        if (fragment.phoneNumber.getText() != null)
            number = fragment.phoneNumber.getText().toString().trim();

        // If either part is empty nothing happens at all: the dialog stays open and no error is
        // shown.
        if (!dialingCode.isEmpty() && !number.isEmpty()) {

            fragment.dismissDialogs();
            fragment.addressRepository.savePhoneNumber(dialingCode + number, "", "", true, fragment.hasExistingAddress);
            // getActivity is null once the fragment is detached. The note field's window token
            // identifies this dialog's window, which is enough to close the keyboard whichever
            // field has focus.
            if (fragment.getActivity() != null) {
                InputMethodManager imm = (InputMethodManager) fragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(fragment.note.getWindowToken(), 0);
            }
        }
    }
}
