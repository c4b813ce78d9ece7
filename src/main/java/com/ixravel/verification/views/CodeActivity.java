/*
 * Full-screen step where the user enters the six-digit SMS code for the pending phone number,
 * acting as the LoginView for a LoginPresenter it creates itself. onCreate registers an SMS
 * receiver, starts the SMS Retriever and copies the launch extras into public fields. onResume
 * then runs setupViews, setupFonts and setupTranslations on the presenter's view. setupViews
 * starts the resend countdown and onPause cancels it, so each resume restarts the countdown from
 * timerDurationMs. When the presenter calls hideProgress, the flow moves on to VerifiedActivity
 * and this activity finishes; onDestroy unregisters the receiver.
 */
package com.ixravel.verification.views;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.mukesh.OtpView;
import com.shawarmahouse.androidapp.R;
import com.ixravel.base.BaseActivity;

import app.core.SmsReceiver;

import translation.TranslationHelper;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.ui.BaseView;

import app.data.AppCache;

import com.google.android.gms.tasks.Task;

import login.LoginView;
import login.LoginPresenter;

import otp.SmsCodeCallback;

import com.google.android.gms.auth.api.phone.SmsRetriever;

import app.database.dao.MenuItemDao;

import app.util.PriceFormatter;

public class CodeActivity extends BaseActivity implements LoginView {

    /**
     * Mode passed to InputFormatWatcher in setupViews; CodeDialogFragment passes 1 instead.
     */
    public static final int DEFAULT_FLAG = 0;
    /**
     * Countdown length in milliseconds: 60_000 ms is 60 seconds, which matches the fixed "60"
     * shown by setupTranslations.
     */
    private static final long TIMER = 60_000;
    /**
     * These five flags stay false unless the matching extra is present, and hideProgress forwards
     * exactly these five to VerifiedActivity.
     */
    public boolean orderHistory = false;
    public boolean cart = false;
    public boolean orderType = false;
    public boolean favoriteHome = false;
    public boolean favoriteMenuItem = false;
    public boolean guest = false;
    /**
     * Copied from the extras in onCreate; a key that is present with a null value replaces the
     * empty default with null.
     */
    public String customerId = "";
    public String email = "";
    public String password = "";
    public String pendingPhoneNumber = "";
    /**
     * Read by setupViews each time it builds a ResendCountDownTimer, so a new value takes effect
     * only on the next resume.
     */
    public long timerDurationMs = TIMER;
    /**
     * Created in onCreate with this activity as its view; setPresenter can replace it with another
     * LoginPresenter.
     */
    public LoginPresenter presenter;
    @BindView(R.id.back)
    ImageButton back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.enter)
    TextView enter;
    @BindView(R.id.sent)
    TextView sent;
    @BindView(R.id.phone_number)
    TextView phoneNumber;
    @BindView(R.id.count_message)
    TextView countMessage;
    @BindView(R.id.count)
    TextView count;
    @BindView(R.id.resend_message)
    TextView resendMessage;
    @BindView(R.id.resend)
    TextView resend;
    @BindView(R.id.code)
    OtpView code;
    @BindView(R.id.count_container)
    LinearLayout countContainer;
    @BindView(R.id.verify)
    MaterialButton verify;

    public CountDownTimer countDownTimer;
    public SmsReceiver smsReceiver;

    @Override
    public void showCodeSent() {
        dismissDialogs();
        Toast.makeText(CodeActivity.this, AppCache.getInstance().translateOrDefault("verification_code_sent", "A verification code is sent to your number"), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showSendCodeError(String message) {

    }

    @Override
    public void showVerifyError(String message) {
        showAlertDialog("", message);
    }

    @Override
    public void showCodeRequiredError(String message) {

    }

    @Override
    public void showPhoneError(String message) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_code);
        ButterKnife.bind(this);
        presenter = new LoginPresenter(this);

        // The receiver gets SmsCodeCallback as its target. The broadcast is accepted only from
        // senders holding the SEND permission named in registerReceiver, so other apps cannot
        // deliver SMS_RETRIEVED here.
        smsReceiver = new SmsReceiver();
        smsReceiver.target = new SmsCodeCallback(this);
        IntentFilter intentFilter = new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
        this.registerReceiver(smsReceiver, intentFilter, "com.google.android.gms.auth.api.phone.permission.SEND", null);
        // Both listeners on the start task are empty, so neither the success nor the failure of
        // starting the retriever is acted on.
        Task task = SmsRetriever.getClient(this).startSmsRetriever();
        task.addOnSuccessListener(result -> {
        });
        task.addOnFailureListener(e -> {
        });

        // Each value is copied only when its key is present, so missing keys keep the field
        // defaults, and a null bundle keeps them all.
        Bundle bundle = getIntent().getExtras();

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
    }

    @Override
    public void onResume() {
        super.onResume();
        // These three calls run on every resume, not just once. setupViews therefore starts a new
        // countdown each time, after onPause has cancelled the previous one.
        BaseView view = presenter.view;
        view.setupViews();
        view.setupFonts();
        view.setupTranslations();
    }

    @Override
    public void setPresenter(Object object) {
        presenter = (LoginPresenter) object;
    }

    @Override
    public void setupFonts() {
        phoneNumber.setTypeface(MenuItemDao.getBoldTypeface());
        code.setTypeface(MenuItemDao.getBoldTypeface());
        countMessage.setTypeface(MenuItemDao.getBoldTypeface());
        count.setTypeface(MenuItemDao.getSemiboldTypeface());
        resendMessage.setTypeface(MenuItemDao.getBoldTypeface());
        resend.setTypeface(MenuItemDao.getSemiboldTypeface());
    }

    @Override
    public void setupTranslations() {
        TranslationHelper.setTranslatedText("phone_verification", title);
        TranslationHelper.setTranslatedText("enter_verification_code", enter);
        TranslationHelper.setTranslatedText("verification_code_sent", "A verification code is sent to your number", sent);
        TranslationHelper.setTranslatedText("verify_number", verify);
        TranslationHelper.setTranslatedText("you_can_resend_the_code", "You can resend the code in", countMessage);
        // Example: with the fallback "(x) seconds", "(x)" becomes "60" in Latin digits, giving "60
        // seconds"; the 60 is fixed and does not follow timerDurationMs.
        count.setText(AppCache.getInstance().translateOrDefault("resend_seconds", "(x) seconds").replace("(x)", PriceFormatter.toLatinDigits("60")));
        TranslationHelper.setTranslatedText("resend_verification_code", "Didn't get the code?", resendMessage);
        TranslationHelper.setTranslatedText("resend", "Resend", resend);
    }

    @Override
    public void setupViews() {
        back.setOnClickListener(new CodeActivityClickListener(this, 2));
        // Shows the number from the phone_number extra, with its digits converted to Latin digits.
        phoneNumber.setText(PriceFormatter.toLatinDigits(pendingPhoneNumber));
        InputFormatWatcher watcher = new InputFormatWatcher(this, DEFAULT_FLAG);
        code.addTextChangedListener(watcher);

        // The last argument is the timer mode. start() returns the same timer, which is kept so
        // that onPause can cancel it.
        countDownTimer = new ResendCountDownTimer(this, timerDurationMs, 0).start();

        countContainer.setVisibility(View.VISIBLE);

        verify.setOnClickListener(new CodeActivityClickListener(this, 0));

        resend.setOnClickListener(new CodeActivityClickListener(this, 1));
        // Resend starts out neither focusable nor clickable, and nothing in this class turns it
        // back on.
        resend.setFocusable(false);
        resend.setClickable(false);
    }

    @Override
    public void logEvent(String eventName, HashMap<String, String> attributes, String token, double price) {
        // The price argument is not passed on; the metric is always logged as 0.0.
        super.logEventAttributesMetric(eventName, attributes, token, 0.0);
    }

    @Override
    public void hideProgress() {
        // Only the five navigation flags go to VerifiedActivity; guest, customerId, email,
        // password and the phone number are not forwarded. finish() then removes this screen from
        // the back stack.
        Intent intent = new Intent(CodeActivity.this, VerifiedActivity.class);
        intent.putExtra("order_history", orderHistory);
        intent.putExtra("cart", cart);
        intent.putExtra("order_type", orderType);
        intent.putExtra("favorite_home", favoriteHome);
        intent.putExtra("favorite_menu_item", favoriteMenuItem);
        startActivity(intent);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is handled only when request code 6 and RESULT_OK both match; any other
        // result goes only to the superclass.
        if (requestCode == 6) {
            if (resultCode == RESULT_OK) {
                // Fill in the last six-digit code found in the retrieved SMS.
                String oneTimeCode = "";
                String message = data.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
                if (message != null) {
                    // The word boundaries stop longer digit runs from matching, and the loop keeps
                    // the last match. Example: "Code 123456, ref 654321" fills in 654321, and a
                    // message with no six-digit run clears the field.
                    Matcher matcher = Pattern.compile("\\b\\d{6}\\b").matcher(message);
                    while (matcher.find()) {
                        oneTimeCode = matcher.group(0);
                    }
                    // Setting the text notifies the InputFormatWatcher added in setupViews, just
                    // as typing would.
                    code.setText(oneTimeCode);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the registerReceiver call in onCreate.
        if (smsReceiver != null) {
            this.unregisterReceiver(smsReceiver);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only getIntent() sees the new intent. The extras are read in onCreate alone, so the flag
        // and string fields keep their old values.
        setIntent(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancelling stops the ticks while the screen is paused; on the next resume, setupViews
        // builds a new timer from the full duration.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
