/*
 * Full-screen dialog that verifies a phone number in two stages: a phone-entry form, then a row of
 * code cells with a resend countdown. onCreate reads the arguments and picks the starting stage.
 * onViewCreated then runs setupViews and setupTranslations to lay out the views, wire the
 * listeners and start the timer for the code stage. The LoginView callbacks, such as showCodeSent
 * and the error methods, switch stages and show messages. The entered code lives in otpDigits,
 * read by isOtpComplete and getOtpCode, and hideProgress closes the dialog and opens the next
 * screen chosen by the argument flags.
 */
package com.ixravel.verification.views;

import translation.TranslationHelper;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.shawarmahouse.androidapp.R;
import com.ixravel.auth.views.AuthFragment;
import com.ixravel.main.MainActivity;
import com.ixravel.order.views.OrderTypeActivity;
import com.ixravel.solosdk.api.models.objects.Concept;

import app.ui.DialogHostFragment;
import app.data.AppCache;
import dialogs.FullScreenDialog;
import app.util.PriceFormatter;
import login.LoginPresenter;
import login.LoginView;
import otp.OtpHost;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The LoginView callbacks belong to the LoginPresenter that onCreate builds with this fragment.
 */
public class VerifyCodeDialogFragment extends DialogHostFragment implements LoginView, OtpHost {

    /**
     * Dialog for verifying an account found at sign-in: the arguments onCreate reads, with no
     * phone number, so the dialog starts at the phone stage.
     */
    public static VerifyCodeDialogFragment newInstance(String customerId, String email, String password) {
        Bundle bundle = new Bundle();
        bundle.putString("customer_id", customerId);
        bundle.putString("email", email);
        bundle.putString("password", password);
        VerifyCodeDialogFragment dialog = new VerifyCodeDialogFragment();
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Dialog for the code sent to phoneNumber; isGuest goes under the "guest" key onCreate reads.
     */
    public static VerifyCodeDialogFragment newInstance(boolean isGuest, String customerId, String email, String password, String phoneNumber) {
        VerifyCodeDialogFragment dialog = newInstance(customerId, email, password);
        // getArguments() returns the bundle set by the call above, so these two keys are added to
        // it. An empty phoneNumber still leaves onCreate in the phone stage.
        dialog.getArguments().putBoolean("guest", isGuest);
        dialog.getArguments().putString("phone_number", phoneNumber);
        return dialog;
    }
    /**
     * Created in onCreate; setPresenter can replace it.
     */
    public LoginPresenter presenter;
    /**
     * The view fields below are filled by ButterKnife.bind in onCreateView, through
     * VerifyCodeDialogFragment_ViewBinding, and stay null until then.
     */
    @BindView(R.id.closeButton)
    ImageView close;
    @BindView(org.koin.android.R.id.title)
    TextView title;
    @BindView(com.shawarmahouse.androidapp.R.id.card)
    CardView card;
    @BindView(R.id.container)
    ConstraintLayout container;
    @BindView(org.koin.android.R.id.content)
    ConstraintLayout content;
    /**
     * Shared by showCodeRequiredError and showPhoneError, so a later message replaces an earlier
     * one.
     */
    @BindView(com.shawarmahouse.androidapp.R.id.code_error)
    TextView codeError;
    @BindView(com.shawarmahouse.androidapp.R.id.count_message)
    TextView countMessage;
    @BindView(com.shawarmahouse.androidapp.R.id.count)
    TextView count;
    @BindView(com.shawarmahouse.androidapp.R.id.count_container)
    LinearLayout countContainer;
    @BindView(com.shawarmahouse.androidapp.R.id.resend_container)
    LinearLayout resendContainer;
    @BindView(com.shawarmahouse.androidapp.R.id.resend_message)
    TextView resendMessage;
    @BindView(com.shawarmahouse.androidapp.R.id.resend)
    TextView resend;
    @BindView(com.shawarmahouse.androidapp.R.id.cancel)
    TextView cancel;
    @BindView(com.shawarmahouse.androidapp.R.id.confirm)
    TextView confirm;
    @BindView(com.shawarmahouse.androidapp.R.id.otp_list)
    RecyclerView otpList;
    @BindView(com.shawarmahouse.androidapp.R.id.spaceTwo)
    View spaceTwo;
    @BindView(com.shawarmahouse.androidapp.R.id.spaceOne)
    View spaceOne;
    /**
     * phoneNumberContainer and sendCode show in the phone stage, while otpListLayout and
     * buttonsContainer show in the code stage. setupViews and showCodeSent switch between them.
     */
    @BindView(com.shawarmahouse.androidapp.R.id.phone_number_container)
    ConstraintLayout phoneNumberContainer;
    @BindView(com.shawarmahouse.androidapp.R.id.otp_list_layout)
    ConstraintLayout otpListLayout;
    @BindView(com.shawarmahouse.androidapp.R.id.label)
    TextView label;
    @BindView(com.shawarmahouse.androidapp.R.id.phone_number_prefix)
    TextView phoneNumberPrefix;
    @BindView(com.shawarmahouse.androidapp.R.id.phone_number)
    EditText phoneNumber;
    @BindView(com.shawarmahouse.androidapp.R.id.send_code)
    TextView sendCode;
    @BindView(com.shawarmahouse.androidapp.R.id.buttons_container)
    ConstraintLayout buttonsContainer;
    /**
     * True for the code stage and false for phone entry. onCreate replaces this default based on
     * whether a phone number argument was given.
     */
    public boolean isOtpStage = true;
    /**
     * Number of code cells, refreshed from the cached concept, where a concept value of 0 is read
     * as 6.
     */
    public int otpLength = 6;
    public OtpAdapter otpAdapter;
    /**
     * One String per cell, with "" for an empty cell. The same list object is passed to
     * OtpAdapter's constructor in setupViews and prefillOtp.
     */
    public ArrayList otpDigits;
    /**
     * Created in setupViews, so showCodeSent needs setupViews to have run first.
     */
    public ResendCountDownTimer timer;
    /**
     * Milliseconds, reset to 60000 (60 s) each time the code stage starts.
     */
    public long countdownMillis = 60000L;
    public static final int ZERO = 0;
    /**
     * Navigation flags, read from the arguments in onCreate and used by hideProgress to choose the
     * next screen.
     */
    public boolean openCart = false;
    public boolean isOrderType = false;
    public boolean isFavoriteHome = false;
    public boolean isFavoriteMenuItem = false;
    public boolean isGuest = false;
    public String customerId = "";
    public String email = "";
    public String password = "";
    /**
     * The phone_number argument; when it is non-empty, the dialog starts in the code stage.
     */
    public String phoneNumberArg = "";

    @Override
    public void showCodeSent() {
        // The SMS retriever is started only when leaving the phone stage. A parent that isn't an
        // AuthFragment, or no parent at all, throws inside the try and is only logged.
        if(!isOtpStage) {
            try {
                ((AuthFragment)getParentFragment()).startSmsRetriever();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        // Set after the check above, so a repeated send from the code stage does not start the
        // retriever again.
        isOtpStage = true;
        phoneNumber.setText("");
        try {
            FragmentActivity activity = VerifyCodeDialogFragment.this.getActivity();
            if (activity != null) {
                Toast.makeText(activity, AppCache.getInstance().translateOrDefault("verification_code_sent","A verification code is sent to your number"), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Same visibility as the code branch of setupViews.
        phoneNumberContainer.setVisibility(View.GONE);
        otpListLayout.setVisibility(View.VISIBLE);
        sendCode.setVisibility(View.GONE);
        buttonsContainer.setVisibility(View.VISIBLE);
        TranslationHelper.setTranslatedText("verify_phone_number_caps", "VERIFY PHONE NUMBER", title);
        countdownMillis = 60000l;
        countMessage.setVisibility(View.VISIBLE);
        countContainer.setVisibility(View.VISIBLE);
        resendContainer.setVisibility(View.GONE);
        // timer is created in setupViews; if this callback arrives before that, timer is null and
        // this line throws NullPointerException.
        timer.start();
        dismissDialogs();
    }

    @Override
    public void showSendCodeError(java.lang.String msg) {
        dismissDialogs();
        showAlertDialog("", msg);
        // The stage is left unchanged, and the resend row appears beside the alert.
        resendContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void showVerifyError(String msg) {
        dismissDialogs();
        showAlertDialog("", msg);
    }

    @Override
    public void showCodeRequiredError(String msg) {
        dismissDialogs();
        // An empty message hides codeError and any other message shows it. A null msg throws at
        // isEmpty.
        if(msg.isEmpty()) {
            codeError.setVisibility(View.GONE);
        } else {
            codeError.setText(msg);
            codeError.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showPhoneError(String msg) {
        dismissDialogs();
        // Same logic as showCodeRequiredError, writing to the same codeError view.
        if(msg.isEmpty()) {
            codeError.setVisibility(View.GONE);
        } else {
            codeError.setText(msg);
            codeError.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stops at the first empty cell, and an empty list counts as complete. For example,
     * ["1","2",""] gives false. Each element must be a String, or the cast throws.
     */
    public boolean isOtpComplete() {
        boolean complete = true;
        for (int i = ZERO; i < otpDigits.size(); i++) {
            String digit = (String) otpDigits.get(i);
            if (digit.isEmpty()) {
                complete = false;
                break;
            }
        }
        return complete;
    }

    /**
     * Joins the cells in order, so ["4","0","7","1","9","2"] becomes "407192". Empty cells add
     * nothing, so an unfinished code is shorter than otpLength.
     */
    public String getOtpCode() {
        String code;
        StringBuilder otpFinalCode = new StringBuilder("");
        for(int i = ZERO; i < otpDigits.size(); i++) {
            otpFinalCode.append(otpDigits.get(i) + "");
        }
        code = otpFinalCode.toString();
        return code;
    }

    /**
     * Rebuilds the digit list at the concept length, fills it from the start of prefillCode, and
     * submits once every cell is filled. A code longer than otpLength throws inside set(), the
     * throw is caught, and the cells already filled stay as they are. The adapter is rebuilt on
     * the new list, so its cells show and edit these digits.
     */
    public void prefillOtp(String prefillCode) {
        try {
            Concept concept = AppCache.getInstance().getConcept();
            if (concept != null) {
                otpLength = concept.getOtpLength();
                // A concept length of 0 falls back to 6 cells, as in setupViews.
                if (otpLength == 0) {
                    otpLength = 6;
                }
            }
            otpDigits = new ArrayList(otpLength);
            for (int j = ZERO; j < otpLength; j++) {
                otpDigits.add("");
            }
            otpAdapter = new OtpAdapter(otpDigits, this);
            otpList.setAdapter(otpAdapter);
            for(int i = ZERO; i < prefillCode.length(); i++) {
                // Writes straight into the list just given to the adapter. For example, "12" on
                // six cells gives ["1","2","","","",""], which is not complete, so nothing is
                // submitted.
                otpDigits.set(i, prefillCode.charAt(i) + "");
            }
            if(isOtpComplete()) {
                // performClick runs the confirm listener set in setupViews, the same path as a
                // tap.
                confirm.performClick();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void hideProgress() {
        // Runs only while both the dialog and the activity exist. It starts the animated close,
        // then opens the next screen with sign_in set to true and finishes the host activity.
        if(getDialog() != null && getActivity() != null) {
            onDismiss(getDialog());
            Intent mIntent = new Intent(requireActivity(), MainActivity.class);
            int flags;

            // Order of checks: order type wins, then favorite home, then favorite menu item, else
            // the default. The two favorite branches replace mIntent, so only the default branch
            // keeps the cart extra put in just below.
            if (!isOrderType) {
                mIntent.putExtra("cart", openCart);
                if (isFavoriteHome) {
                    mIntent = new Intent(requireActivity(), MainActivity.class);
                    // REORDER_TO_FRONT brings an existing MainActivity instance forward instead of
                    // stacking a new one.
                    flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT;

                } else if (isFavoriteMenuItem) {
                    mIntent = new Intent(requireActivity(), MainActivity.class);
                    mIntent.putExtra("menu", true);
                    flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT;
                } else {
                    mIntent.putExtra("home", true);
                    mIntent.putExtra("menu", true);
                    // CLEAR_TOP removes the activities above an existing MainActivity in the task
                    // and delivers this intent to it.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP;
                }
            } else {
                mIntent = new Intent(requireActivity(), OrderTypeActivity.class);
                flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT;
            }
            // setFlags overwrites any flags already set, so each branch ends up with exactly the
            // one flag it chose.
            mIntent.setFlags(flags);
            mIntent.putExtra("sign_in", true);
            startActivity(mIntent);
            getActivity().finish();
            getActivity().overridePendingTransition(com.bumptech.glide.c_2.l(), com.bumptech.glide.c_2.m());
        }
    }

    @Override
    public void setPresenter(Object presenter) {
        // A presenter that isn't a LoginPresenter throws ClassCastException here.
        this.presenter = (LoginPresenter)presenter;
    }

    @Override
    public void setupTranslations() {
        // The title follows the current stage: phone entry or code verification.
        if(!isOtpStage) {
            title.setText(AppCache.getInstance().translate("enter_phone_number_caps"));
        } else {
            title.setText(AppCache.getInstance().translateOrDefault("verify_phone_number_caps", "VERIFY PHONE NUMBER"));
        }
        TranslationHelper.setTranslatedText("we_will_send_code_message", "We will send a code to your number. We need your mobile number to verify your identity and to help use contact you in case of an order query. Standard data charge may apply.", label);
        TranslationHelper.setTranslatedText("send_code_caps", "SEND CODE", sendCode);
        TranslationHelper.setTranslatedText("cancel", "CANCEL", cancel);
        TranslationHelper.setTranslatedText("confirm_caps", "CONFIRM", confirm);
        TranslationHelper.setTranslatedText("you_can_resend_the_code", "You can resend the code in", countMessage);
        // Fills the (x) placeholder with a fixed 60 passed through toLatinDigits. With the default
        // text, "(x) seconds" becomes "60 seconds". This is the starting value, not the remaining
        // time.
        count.setText(AppCache.getInstance().translateOrDefault("resend_seconds", "(x) seconds").replace("(x)", PriceFormatter.toLatinDigits("60")));
        TranslationHelper.setTranslatedText("resend_verification_code", "Didn't get the code?", resendMessage);
        TranslationHelper.setTranslatedText("resend", "Resend", resend);
    }

    @Override
    public void setupViews() {
        // Shows the phone form with its send button, or the code cells with the cancel and confirm
        // buttons, depending on the stage.
        if(!isOtpStage) {
            phoneNumberContainer.setVisibility(View.VISIBLE);
            otpListLayout.setVisibility(View.GONE);
            sendCode.setVisibility(View.VISIBLE);
            buttonsContainer.setVisibility(View.GONE);
        } else {
            phoneNumberContainer.setVisibility(View.GONE);
            otpListLayout.setVisibility(View.VISIBLE);
            sendCode.setVisibility(View.GONE);
            buttonsContainer.setVisibility(View.VISIBLE);
        }
        // Adds a leading + when it is absent: "44" becomes "+44", while "+44" stays the same.
        String prefix = AppCache.getInstance().getConcept().getDialingCode();
        prefix = prefix.contains("+") ? prefix : "+" + prefix;
        phoneNumberPrefix.setText(PriceFormatter.toLatinDigits(prefix));
        // Caps the local number so that prefix digits plus number come to at most 13. With "+44",
        // the field accepts 13 - 2 = 11 characters.
        phoneNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(13 - prefix.replace("+", "").length())});
        // Without a concept the previously known length is kept
        int otpLength = this.otpLength;
        Concept concept = AppCache.getInstance().getConcept();
        if (concept != null) {
            otpLength = concept.getOtpLength();
            if (otpLength == 0) {
                otpLength = 6;
            }
        }
        this.otpLength = otpLength;
        // Fewer than six cells shows the two spacer views, while six or more hides them.
        if (this.otpLength < 6) {
            spaceOne.setVisibility(View.VISIBLE);
            spaceTwo.setVisibility(View.VISIBLE);
        } else {
            spaceOne.setVisibility(View.GONE);
            spaceTwo.setVisibility(View.GONE);
        }
        // A fresh list with one "" per cell, so the cells start empty.
        otpDigits = new ArrayList(this.otpLength);
        for (int j = ZERO; j < this.otpLength; j++) {
            otpDigits.add("");
        }
        // One grid column per cell, which puts all cells in a single row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), this.otpLength);

        otpList.setLayoutManager(gridLayoutManager);
        // An adapter is built only when none exists yet; otherwise the existing one is refreshed
        // and set on the list again.
        if (otpAdapter == null) {
            otpAdapter = new OtpAdapter(otpDigits, this);
        }
        otpAdapter.notifyDataSetChanged();
        otpList.setAdapter(otpAdapter);

        // Each listener gets this fragment and a mode number. The container and resend use
        // ResendClickListener with 1 and 0, and cancel, close, sendCode and confirm use
        // VerifyCodeClickListener with 0 to 3.
        container.setOnClickListener(new ResendClickListener(this, 1));

        // Opening animation: the card scales up from nothing around its center while fading in,
        // both over 300 ms. Fill-after keeps it at full size and opacity when they end.
        AnimationSet animation = new AnimationSet(true);
        Animation scaleAnim = new ScaleAnimation(0f, 1.0f, 0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnim.setDuration(300);
        scaleAnim.setFillBefore(true);
        scaleAnim.setFillAfter(true);
        animation.addAnimation(scaleAnim);
        Animation fadeIn = new AlphaAnimation(0f, 1f);
        fadeIn.setDuration(300);
        fadeIn.setFillBefore(true);
        fadeIn.setFillAfter(true);
        animation.addAnimation(fadeIn);
        card.startAnimation(animation);

        cancel.setOnClickListener(new VerifyCodeClickListener(this, 0));

        close.setOnClickListener(new VerifyCodeClickListener(this, 1));

        phoneNumber.setOnEditorActionListener(new CodeEditorActionListener(this, 1));

        sendCode.setOnClickListener(new VerifyCodeClickListener(this, 2));

        confirm.setOnClickListener(new VerifyCodeClickListener(this, 3));

        // Built with the current countdownMillis; showCodeSent later restarts this same timer
        // instance.
        timer = new ResendCountDownTimer(this, countdownMillis, 2);

        // Only the code stage starts the countdown here; the phone stage starts it in showCodeSent
        // after a successful send.
        if(isOtpStage) {
            countdownMillis = 60000l;
            countMessage.setVisibility(View.VISIBLE);
            countContainer.setVisibility(View.VISIBLE);
            resendContainer.setVisibility(View.GONE);
            timer.start();
        }

        resend.setOnClickListener(new ResendClickListener(this, 0));
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Replaces the default dialog with a FullScreenDialog, built with this fragment, the host
        // activity and the fragment's theme.
        return new FullScreenDialog(this, getActivity(), getTheme(), 10);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_otp, container, false);
        // Binding right after inflation fills the @BindView fields before onViewCreated uses them.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setupViews runs first because it builds the cells, listeners and timer.
        // setupTranslations then sets the texts, including the title for the current stage.
        setupViews();
        setupTranslations();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // MATCH_PARENT lets the dialog window cover the screen, and the transparent drawable
            // removes the window's own background.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            TypedValue typedValue = new TypedValue();

            Window window = dialog.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // typedValue is never filled, so its data is 0, which as a colour is fully
            // transparent.
            window.setStatusBarColor(typedValue.data);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created with this view before the arguments are read.
        presenter = new LoginPresenter(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey("order_history")) {
                bundle.getBoolean("order_history");
            }
            if (bundle.containsKey("cart")) {
                openCart = bundle.getBoolean("cart");
            }
            if (bundle.containsKey("order_type")) {
                isOrderType = bundle.getBoolean("order_type");
            }
            if (bundle.containsKey("favorite_home")) {
                isFavoriteHome = bundle.getBoolean("favorite_home");
            }
            if (bundle.containsKey("favorite_menu_item")) {
                isFavoriteMenuItem = bundle.getBoolean("favorite_menu_item");
            }
            if (bundle.containsKey("guest")) {
                isGuest = bundle.getBoolean("guest");
            }
            if (bundle.containsKey("customer_id")) {
                customerId = bundle.getString("customer_id");
            }
            if (bundle.containsKey("email")) {
                email = bundle.getString("email");
            }
            if (bundle.containsKey("password")) {
                password = bundle.getString("password");
            }
            if (bundle.containsKey("phone_number")) {
                phoneNumberArg = bundle.getString("phone_number");
            }
        }
        // The code stage is chosen only for a non-empty phone number. newInstance(customerId,
        // email, password) starts at phone entry, and the five-argument form starts at the code
        // stage unless its phone number is empty. The null check covers a key stored with a null
        // value.
        isOtpStage = phoneNumberArg != null && !phoneNumberArg.isEmpty();
    }

    @Override
    public void setupFonts() {

    }

    // The code dialog holds no cart, so there is no expiry to show.
    @Override
    public void setCartExpiry() {
    }

    @Override
    public void logEvent(String eventId, HashMap<String, String> params, String facebookIdentifier, double price) {

    }

    /**
     * Finishes the dismissal after a closing animation (DismissAnimationListener's default mode).
     */
    public static void finishDismiss(VerifyCodeDialogFragment fragment, DialogInterface dialog) {
        fragment.superOnDismiss(dialog);
    }

    /**
     * Lets the static finishDismiss reach the superclass onDismiss past the animated override
     * below, which a static method cannot do by itself.
     */
    private void superOnDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    /**
     * Shrinks the card toward its center while fading it out, both over 300 ms. The listener on
     * the fade then hands the dismissal to the superclass.
     */
    @Override
    public void onDismiss(@NonNull final DialogInterface dialog) {
        AnimationSet animation = new AnimationSet(true);
        Animation scaleAnim = new ScaleAnimation(1.0f, 0f,1.0f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnim.setDuration(300);
        scaleAnim.setFillBefore(true);
        scaleAnim.setFillAfter(true);
        animation.addAnimation(scaleAnim);
        Animation fadeOut = new AlphaAnimation(1f,0f);
        fadeOut.setDuration(300);
        fadeOut.setFillBefore(true);
        fadeOut.setFillAfter(true);
        animation.addAnimation(fadeOut);
        // The dialog is only dismissed once the closing animation has finished
        fadeOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation anim) {
            }

            @Override
            public void onAnimationEnd(Animation anim) {
                // VerifyCodeDialogFragment.super reaches the superclass method from inside the
                // anonymous listener. Calling onDismiss here instead would start the closing
                // animation again.
                VerifyCodeDialogFragment.super.onDismiss(dialog);
            }

            @Override
            public void onAnimationRepeat(Animation anim) {
            }
        });
        card.startAnimation(animation);
    }
}
