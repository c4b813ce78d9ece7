/*
 * Hosts the OTP screen. onCreate binds the views, builds an OtpPresenter from the "number" and
 * "cart" intent extras, prefills the amount, wires the watchers and buttons, and calls
 * presenter.authorize. The presenter keeps this activity as its OtpView2 view, which the submit
 * handler uses to show the loading dialog. The helper listeners in this package read and write the
 * activity's public fields directly, notably otp, amount, presenter and decimalDigits.
 */
package com.ixravel.mukafaa_otp;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.BottomSheetState;
import app.data.AppCache;
import app.otp.InvalidOtpDialog;
import app.otp.OtpPresenter;
import app.otp.OtpView2;
import translation.TranslationHelper;
import app.util.PriceFormatter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.shawarmahouse.androidapp.R;
import com.ixravel.base.BaseActivity;

public class MukafaaOTPActivity extends BaseActivity implements OtpView2 {
    public static final int DEFAULT_VALUE = 0;

    @BindView
    (R.id.toolbar)
    Toolbar toolbar;
    @BindView
    (R.id.back)
    MaterialButton back;
    @BindView
    (R.id.cart)
    ConstraintLayout cart;
    @BindView
    (org.koin.android.R.id.title)
    TextView title;
    @BindView
    (R.id.otp_label)
    TextView otpLabel;
    @BindView
    (R.id.otp)
    EditText otp;
    @BindView
    (R.id.amount_label)
    TextView amountLabel;
    @BindView
    (com.beldedor.android.sdk.R.id.amount)
    EditText amount;
    @BindView
    (R.id.sar_label)
    TextView sarLabel;
    @BindView
    (R.id.submit)
    Button submit;
    @BindView
    (R.id.resend_container)
    LinearLayout resendContainer;
    @BindView
    (R.id.resend_message)
    TextView resendMessage;
    @BindView
    (R.id.resend)
    TextView resend;
    @BindView
    (R.id.count_container)
    LinearLayout countContainer;
    @BindView
    (R.id.count_message)
    TextView countMessage;
    @BindView
    (R.id.count)
    TextView count;

    public OtpPresenter presenter;
    public InvalidOtpDialog messageDialog;

    /**
     * Loading Dialog
     */
    public AlertDialog loadingDialog;
    /** Digits typed after the decimal point in the amount field, or negative before a point is typed. */
    public int decimalDigits = DEFAULT_VALUE - 1;
    /**
     * Parsed from the "total" intent extra in setupViews; the amount prefill is derived from it.
     */
    public float total = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mukafaa_otp);

        // Binding must come before setupViews and setupTranslations, since both use the bound
        // views.
        ButterKnife.bind(this);

        presenter = new OtpPresenter(this, getIntent().getStringExtra("number"),
                getIntent().getStringExtra("cart"));

        setupViews();
        setupTranslations();
        presenter.authorize();
    }

    @Override
    public final void setPresenter(Object presenter) {
        // Throws ClassCastException for any object that is not an OtpPresenter.
        this.presenter = (OtpPresenter) presenter;
    }

    @Override
    public final void setupViews() {
        // The "total" extra must be present and must parse as a float, or Float.parseFloat throws
        // and the screen fails to start.
        total = Float.parseFloat(getIntent().getStringExtra("total"));
        double deliveryFee = getIntent().getDoubleExtra("delivery_charge", 0.00);
        double amount = total - deliveryFee;

        // Example: a total of 50 with a delivery_charge of 7.5 prefills 42.50, formatted with
        // Locale.US to two decimals. A missing delivery charge counts as 0, and a total of zero or
        // less leaves the field as the layout set it.
        if (total > 0) {
            this.amount.setText(PriceFormatter.toLatinDigits(String.format(Locale.US, "%.2f", amount)));
        }

        title.setVisibility(View.VISIBLE);
        back.setVisibility(View.VISIBLE);

        back.setOnClickListener(v -> onBackPressed());
        cart.setVisibility(View.GONE);

        // The watchers are added after the prefill, so the prefilled text does not pass through
        // them and decimalDigits is still -1 at the first keystroke.
        otp.addTextChangedListener(new FormatTextWatcher(this, 1));
        this.amount.addTextChangedListener(new FormatTextWatcher(this, 0));

        // Action 0 makes the resend text call authorize again; action 1 makes the submit button
        // validate the fields and redeem.
        resend.setOnClickListener(new ButtonClickListener(this, 0));
        submit.setOnClickListener(new ButtonClickListener(this, 1));
    }

    @Override
    public final void setupFonts() {
        throw null;
    }

    @Override
    public final void setupTranslations() {
        TranslationHelper.setTranslatedText("otp_page_caps", "OTP Page", title);
        TranslationHelper.setTranslatedText("back", "Back", back);
        TranslationHelper.setTranslatedText("otp_caps", "OTP", otpLabel);
        TranslationHelper.setTranslatedText("amount", "Amount", amountLabel);
        TranslationHelper.setTranslatedText("sar", "SAR", sarLabel);
        TranslationHelper.setTranslatedText("resend_otp_message", "Didn’t receive OTP? Resend by clicking", resendMessage);
        TranslationHelper.setTranslatedText("resent_otp_here", "here", resend);
        TranslationHelper.setTranslatedText("you_can_resend_the_code", "You can resend the code in", countMessage);
        // The "(x)" placeholder in the translated or default text is replaced with the digits of
        // 60.
        count.setText(AppCache.getInstance().translateOrDefault("resend_seconds", "(x) seconds")
                .replace("(x)", PriceFormatter.toLatinDigits("60")));
        submit.setText(AppCache.getInstance().translateOrDefault("submit_otp_caps", "SUBMIT OTP"));
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void showLoadingDialog() {
        dismissDialogs();

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The dialog is not cancelable, so the back key and outside taps cannot close it; it
        // closes only through a dismiss call.
        builder.setCancelable(false);
        builder.setView(getLayoutInflater().inflate(R.layout.loading, null));

        loadingDialog = builder.create();

        // requestWindowFeature must come before show, because window features cannot be requested
        // once content has been added.
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.show();
    }

    public final void dismissLoadingDialog() {
        try {
            // The null check covers calls made before any loading dialog was shown; exceptions
            // from dismiss are printed rather than thrown.
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showMessageDialog(String message, boolean goBack) {
        // Each call creates a new dialog. goBack is passed to the BottomSheetState listener, and
        // the class string serves as the fragment tag.
        BottomSheetState bottomSheetState = new BottomSheetState(this, goBack);
        messageDialog = new InvalidOtpDialog();
        messageDialog.listener = bottomSheetState;
        messageDialog.message = message;
        messageDialog.setCancelable(true);
        messageDialog.show(getSupportFragmentManager(), InvalidOtpDialog.class.toString());
    }
}
