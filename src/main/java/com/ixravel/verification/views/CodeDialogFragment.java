/*
 * Dialog form of the phone verification step, acting as the LoginView for a LoginPresenter it
 * creates in onCreate, where it also reads the fragment arguments. onCreateView inflates and binds
 * the layout, then onViewCreated runs setupViews before setupTranslations. setupViews scales and
 * fades the card in, wires the listeners and saves the starting constraints of content. It then
 * either starts the resend countdown or posts a phone-number runnable, and showCodeSent later
 * animates content back to the saved constraints. Dismissal plays a reverse animation first and
 * reaches the real dismiss only through finishDismiss; hideProgress dismisses, then picks the next
 * activity from the flags.
 */
package com.ixravel.verification.views;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixravel.main.MainActivity;
import com.ixravel.order.views.OrderTypeActivity;

import company.tap.gosellapi.R;

import translation.TranslationHelper;

import java.util.HashMap;

import androidx.transition.AutoTransition;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import app.data.AppCache;

import app.ui.DialogHostFragment;

import app.auth3.DismissAnimationListener;

import dialogs.FullScreenDialog;

import login.LoginView;
import login.LoginPresenter;

import app.util.PriceFormatter;

public class CodeDialogFragment extends DialogHostFragment implements LoginView {

    /**
     * Countdown length: 60_000 ms, which is the 60 seconds shown by setupTranslations.
     */
    private static final long TIMER = 60_000;
    /**
     * Recomputed at the end of onCreate from pendingPhoneNumber, so the order_history argument
     * itself is overwritten. setupViews uses it to decide whether the countdown starts at once.
     */
    public boolean orderHistory = false;
    public boolean cart = false;
    public boolean orderType = false;
    public boolean favoriteHome = false;
    public boolean favoriteMenuItem = false;
    public boolean guest = false;
    public String customerId = "";
    public String email = "";
    public String password = "";
    public String pendingPhoneNumber = "";
    public long timerDurationMs = TIMER;
    public LoginPresenter presenter;
    @BindView(com.shawarmahouse.androidapp.R.id.card)
    CardView card;
    @BindView(com.shawarmahouse.androidapp.R.id.label)
    TextView label;
    @BindView(com.shawarmahouse.androidapp.R.id.phone_number)
    TextView phoneNumber;
    @BindView(com.shawarmahouse.androidapp.R.id.code)
    EditText code;
    @BindView(com.shawarmahouse.androidapp.R.id.code_container)
    CardView codeContainer;
    @BindView(com.shawarmahouse.androidapp.R.id.code_error)
    TextView codeError;
    @BindView(com.shawarmahouse.androidapp.R.id.back)
    Button back;
    @BindView(com.shawarmahouse.androidapp.R.id.send_confirm)
    Button sendConfirm;
    @BindView(com.shawarmahouse.androidapp.R.id.container)
    ConstraintLayout container;
    @BindView(com.shawarmahouse.androidapp.R.id.content)
    ConstraintLayout content;
    @BindView(com.shawarmahouse.androidapp.R.id.title)
    TextView title;
    @BindView(com.shawarmahouse.androidapp.R.id.count_message)
    TextView countMessage;
    @BindView(com.shawarmahouse.androidapp.R.id.count)
    TextView count;
    @BindView(com.shawarmahouse.androidapp.R.id.resend_message)
    TextView resendMessage;
    @BindView(com.shawarmahouse.androidapp.R.id.resend)
    TextView resend;
    @BindView(com.shawarmahouse.androidapp.R.id.close)
    ImageButton close;
    @BindView(com.shawarmahouse.androidapp.R.id.count_container)
    LinearLayout countContainer;
    @BindView(com.shawarmahouse.androidapp.R.id.resend_container)
    LinearLayout resendContainer;
    /**
     * Snapshot of content's constraints taken in setupViews. showCodeSent applies it, so
     * setupViews must run before any code-sent callback.
     */
    public ConstraintSet constraintSet;
    /**
     * Built in setupViews with mode 1; it is started there only when orderHistory is true.
     */
    public ResendCountDownTimer countDownTimer;

    // Lets the dismiss animation listener close the dialog once the animation has ended.
    public static void finishDismiss(CodeDialogFragment fragment, DialogInterface dialog) {
        fragment.superOnDismiss(dialog);
    }

    @Override
    public void showCodeSent() {
        // Clearing the field also fires the InputFormatWatcher added in setupViews.
        code.setText("");
        dismissDialogs();
        // getActivity() returns null once the fragment is detached; in that case the toast is
        // skipped and the transition below still runs.
        try {
            FragmentActivity activity = this.getActivity();
            if (activity != null) {
                Toast.makeText(activity, AppCache.getInstance().translateOrDefault(
                        "verification_code_sent", "A verification code is sent to your number"
                ), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // AutoTransition animates content from its current layout to the constraints saved in
        // setupViews, and CodeDialogModeListener receives the transition's events.
        Transition codePhoneNumber = new AutoTransition();
        codePhoneNumber.addListener(new CodeDialogModeListener(this));
        TransitionManager.beginDelayedTransition(content, codePhoneNumber);
        constraintSet.applyTo(content);
    }

    @Override
    public void showSendCodeError(String message) {

    }

    @Override
    public void showVerifyError(String message) {
        dismissDialogs();
        showAlertDialog("", message);
    }

    @Override
    public void showCodeRequiredError(String message) {
        dismissDialogs();
        // An empty message hides the error line and any other message shows it. showPhoneError
        // writes to the same codeError view, so whichever call comes later wins.
        if (message.isEmpty()) {
            codeError.setVisibility(View.GONE);
        } else {
            codeError.setText(message);
            codeError.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showPhoneError(String message) {
        dismissDialogs();
        if (message.isEmpty()) {
            codeError.setVisibility(View.GONE);
        } else {
            codeError.setText(message);
            codeError.setVisibility(View.VISIBLE);
        }
    }

    public void setCodeText(String text) {
        code.setText(text);
    }

    @Override
    public void onStart() {
        super.onStart();
        // fix to make the dialog fullscreen
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Both sizes are MATCH_PARENT; the transparent background that follows leaves only the
            // fragment's own layout visible.
            Window window = TranslationHelper.setWindowLayout(dialog, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

            // invisible background
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            // The TypedValue is never filled, so its data is 0 and the status bar colour becomes
            // 0, which is fully transparent. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for
            // setStatusBarColor to take effect.
            TypedValue typedValue = new TypedValue();

            // fix status bar color
            TranslationHelper.addWindowFlags(dialog, WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS).setStatusBarColor(typedValue.data);
        }
    }

    @Override
    public void setPresenter(Object object) {
        presenter = (LoginPresenter) object;
    }

    @Override
    public void setupFonts() {

    }

    @Override
    public void setupTranslations() {
        // Example: "971" becomes "+971", while a code that already contains "+" is used as it is.
        // Only this dialing code, not a full number, is shown in phoneNumber.
        String dialingCode = AppCache.getInstance().getConcept().getDialingCode();
        if (!dialingCode.contains("+")) {
            dialingCode = "+" + dialingCode;
        }

        phoneNumber.setText(PriceFormatter.toLatinDigits(dialingCode));
        TranslationHelper.setTranslatedText("verify_phone_number_caps", "VERIFY PHONE NUMBER", title);
        code.setHint(AppCache.getInstance().translateOrDefault("enter_code_here", "Enter code here"));
        back.setText(AppCache.getInstance().translateOrDefault("cancel", "CANCEL"));
        sendConfirm.setText(AppCache.getInstance().translateOrDefault("confirm_caps", "CONFIRM"));
        TranslationHelper.setTranslatedText("you_can_resend_the_code", "You can resend the code in", countMessage);
        // With the fallback text this gives "60 seconds"; the 60 is fixed and is not derived from
        // timerDurationMs.
        count.setText(AppCache.getInstance().translateOrDefault("resend_seconds", "(x) seconds").replace("(x)", PriceFormatter.toLatinDigits("60")));
        TranslationHelper.setTranslatedText("resend_verification_code", "Didn't get the code?", resendMessage);
        TranslationHelper.setTranslatedText("resend", "Resend", resend);
        TranslationHelper.setTranslatedText("we_will_send_code_message", "We will send a code to your number. We need your mobile number to verify your identity and to help use contact you in case of an order query. Standard data charge may apply.", label);
    }

    @Override
    public void setupViews() {
        container.setOnClickListener(new CodeDialogFragmentClickListener(this, 2));

        // Both animations share one interpolator (true) and last 300 ms, so the card grows from
        // its centre while it fades in. The fill flags hold the start state before the animation
        // and the end state after it.
        AnimationSet downSet = new AnimationSet(true);
        Animation downAnimation = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        downAnimation.setDuration(300);
        downAnimation.setFillBefore(true);
        downAnimation.setFillAfter(true);
        downSet.addAnimation(downAnimation);

        Animation fadeIn = new AlphaAnimation(0.0f, 1.0f);
        fadeIn.setDuration(300);
        fadeIn.setFillBefore(true);
        fadeIn.setFillAfter(true);
        downSet.addAnimation(fadeIn);

        card.startAnimation(downSet);

        // Mode 1 is used here, against DEFAULT_FLAG 0 in CodeActivity; the editor action listener
        // reacts to the keyboard's action key.
        InputFormatWatcher watcher = new InputFormatWatcher(this, 1);
        code.addTextChangedListener(watcher);
        code.setOnEditorActionListener(new CodeEditorActionListener(this, 0));

        // Snapshot of the unchanged layout, which showCodeSent later applies to return content to
        // this state.
        constraintSet = new ConstraintSet();
        constraintSet.clone(content);

        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(content);

        // Moves the guideline to the very top: guideBegin is 0, and end and percent are unset so
        // that the begin value is the one used.
        constraintSet.getConstraint(R.id.guideline).layout.guideBegin = 0;

        constraintSet.getConstraint(R.id.guideline).layout.guideEnd = ConstraintLayout.LayoutParams.UNSET;

        constraintSet.getConstraint(R.id.guideline).layout.guidePercent = ConstraintLayout.LayoutParams.UNSET;

        // Sides: 6 is start, 7 is end; each side is tied to that side of the parent.
        constraintSet.connect(com.shawarmahouse.androidapp.R.id.code_container, 6, ConstraintSet.PARENT_ID, 7);
        constraintSet.connect(com.shawarmahouse.androidapp.R.id.code_container, 7, ConstraintSet.PARENT_ID, 7);

        constraintSet.connect(com.shawarmahouse.androidapp.R.id.back, 6, ConstraintSet.PARENT_ID, 6);
        constraintSet.connect(com.shawarmahouse.androidapp.R.id.back, 7, ConstraintSet.PARENT_ID, 6);

        constraintSet.connect(com.shawarmahouse.androidapp.R.id.send_confirm, 6, ConstraintSet.PARENT_ID, 6);
        constraintSet.connect(com.shawarmahouse.androidapp.R.id.send_confirm, 7, ConstraintSet.PARENT_ID, 7);

        back.setOnClickListener(new CodeDialogFragmentClickListener(this, 3));
        sendConfirm.setOnClickListener(new CodeDialogFragmentClickListener(this, 1));

        // The countdown starts now only when a phone number was passed in. Otherwise the runnable
        // is posted 100 ms later on the Looper of the current thread.
        countDownTimer = new ResendCountDownTimer(this, timerDurationMs, 1);
        if (orderHistory) {
            countDownTimer.start();
        } else {
            new Handler().postDelayed(new PhoneNumberModeRunnable(this), 100);
        }

        resend.setOnClickListener(new CodeDialogFragmentClickListener(this, 0));
    }

    @Override
    public void hideProgress() {

        // onDismiss here only starts the exit animation, so the dialog closes after it ends, while
        // the navigation below starts at once.
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            onDismiss(this.getDialog());
        }

        FragmentActivity activity = this.getActivity();

        // The flags are checked in order. orderType goes to OrderTypeActivity; otherwise
        // MainActivity gets cart and CLEAR_TOP. favoriteHome replaces that with a bare
        // MainActivity intent and REORDER_TO_FRONT, favoriteMenuItem does the same plus menu, and
        // the default adds home and menu. Example: orderType false with favoriteHome true gives
        // MainActivity, REORDER_TO_FRONT and only sign_in.
        if (activity != null) {
            Intent intent = new Intent(activity, MainActivity.class);
            int flag;
            if (orderType) {
                flag = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT;
                intent = new Intent(activity, OrderTypeActivity.class);
            } else {
                flag = Intent.FLAG_ACTIVITY_CLEAR_TOP;
                intent.putExtra("cart", cart);
                if (favoriteHome) {
                    flag = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT;
                    intent = new Intent(activity, MainActivity.class);
                } else if (favoriteMenuItem) {
                    flag = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT;
                    intent = new Intent(activity, MainActivity.class);
                    intent.putExtra("menu", true);
                } else {
                    intent.putExtra("home", true);
                    intent.putExtra("menu", true);
                }
            }
            // setFlags replaces any flags on the intent rather than adding to them, and every
            // route gets sign_in true.
            intent.setFlags(flag);
            intent.putExtra("sign_in", true);
            startActivity(intent);
            // Finishes the host activity, not only this dialog, then sets the transition
            // animations for the switch.
            activity.finish();
            activity.overridePendingTransition(com.bumptech.glide.c_2.l(), com.bumptech.glide.c_2.m());
        }
    }

    // The code dialog holds no cart, so there is no expiry to show.
    @Override
    public void setCartExpiry() {
    }

    @Override
    public void logEvent(String eventName, HashMap<String, String> attributes, String token, double price) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created before the arguments are read, so it exists before onCreateView
        // and onViewCreated run.
        presenter = new LoginPresenter(this);

        Bundle bundle = getArguments();

        // Each key is copied only if present, and a missing bundle keeps every default.
        if (bundle != null) {
            if (bundle.containsKey("order_history")) {
                orderHistory = bundle.getBoolean("order_history");
            }
            if (bundle.containsKey("cart")) {
                cart = bundle.getBoolean("cart");
            }
            if (bundle.containsKey("order_type")) {
                orderType = bundle.getBoolean("order_type");
            }
            if (bundle.containsKey("favorite_home")) {
                favoriteHome = bundle.getBoolean("favorite_home");
            }
            if (bundle.containsKey("favorite_menu_item")) {
                favoriteMenuItem = bundle.getBoolean("favorite_menu_item");
            }
            if (bundle.containsKey("guest")) {
                guest = bundle.getBoolean("guest");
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
                pendingPhoneNumber = bundle.getString("phone_number");
            }
        }

        // Example: phone_number "501234567" sets orderHistory to true, while a missing or empty
        // number sets it to false, whatever order_history said.
        orderHistory = pendingPhoneNumber != null && !pendingPhoneNumber.isEmpty();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new FullScreenDialog(this, this.getActivity(), this.getTheme(), 9);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.shawarmahouse.androidapp.R.layout.fragment_dialog_code, container, false);
        // Binding against the inflated view sets the @BindView fields before onViewCreated uses
        // them.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Only the animation starts here; super.onDismiss is not called, so the dialog stays until
        // finishDismiss reaches superOnDismiss. The card shrinks to its centre and fades over 300
        // ms, and fill-after keeps it hidden once that ends.
        AnimationSet downSet = new AnimationSet(true);
        Animation downAnimation = new ScaleAnimation(1, 0, 1, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        downAnimation.setDuration(300);
        downAnimation.setFillBefore(true);
        downAnimation.setFillAfter(true);
        downSet.addAnimation(downAnimation);
        Animation fadeOut = new AlphaAnimation(1, 0);
        fadeOut.setDuration(300);
        fadeOut.setFillBefore(true);
        fadeOut.setFillAfter(true);
        downSet.addAnimation(fadeOut);
        // The listener sits on fadeOut, which lasts the same 300 ms as the scale, so its end marks
        // the end of the whole set.
        fadeOut.setAnimationListener(new DismissAnimationListener(this, dialog, 4));
        card.startAnimation(downSet);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // setupViews runs before setupTranslations, so the constraint snapshot and the timer exist
        // before any text is set. This relies on the fields already bound in onCreateView.
        setupViews();
        setupTranslations();
    }

    private void superOnDismiss(DialogInterface dialog) {
        // Calling the superclass directly skips this class's onDismiss override, which would start
        // the exit animation again instead of closing the dialog.
        super.onDismiss(dialog);
    }

}
