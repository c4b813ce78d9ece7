/*
 * Collects the phone number a user wants verified and, once a code is sent, hands it on to
 * CodeActivity. onCreate binds the widgets, builds a LoginPresenter around this activity and
 * copies the navigation flags and account strings out of the launching intent. onResume then runs
 * setupViews, setupFonts and setupTranslations in that order. The presenter calls back through the
 * LoginView methods: showPhoneError toggles the inline error, showVerifyError shows an alert, and
 * showCodeSent starts the next screen carrying every stored value forward.
 */
package com.ixravel.verification.views;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.shawarmahouse.androidapp.R;
import com.ixravel.base.BaseActivity;

import translation.TranslationHelper;
import app.database.dao.MenuItemDao;
import app.util.PriceFormatter;
import login.LoginPresenter;
import login.LoginView;
import app.ui.BaseView;

import java.util.HashMap;

public class PhoneNumberActivity extends BaseActivity implements LoginView
{

    @BindView(R.id.back)
    ImageButton back;

    @BindView(org.koin.android.R.id.title)
    TextView title;

    @BindView(R.id.enter)
    TextView enter;

    @BindView(R.id.phone_number)
    EditText phoneNumber;

    @BindView(R.id.phone_number_error)
    TextView phoneNumberError;

    @BindView(R.id.send)
    TextView send;

    @BindView(R.id.verify)
    MaterialButton verify;

    public LoginPresenter presenter;

    /**
     * These flags stay false unless the launching intent supplies them, and are passed unchanged
     * to CodeActivity.
     */
    public boolean orderHistory = false, cart = false, orderType = false, favoriteHome = false,
        favoriteMenuItem = false;

    /**
     * Empty strings are the defaults when the intent omits a key; phoneNumberExtra only seeds the
     * input field, since the number sent onward is read from the field itself.
     */
    public String customerId = "", phoneNumberExtra = "", email = "", password = "";

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_number);

        // Must run after setContentView, because binding searches the layout just set; any bound
        // field whose id is missing throws here.
        ButterKnife.bind(this);

        // The presenter is created before the resume callbacks, which reach the view through
        // presenter.view.
        presenter = new LoginPresenter(this);

        Bundle extras = getIntent().getExtras();
        if (extras != null)
        {
            // Each key is read only when present, so a missing key leaves the field at its default
            // instead of overwriting it with the Bundle's fallback.
            if (extras.containsKey("order_history"))
            {
                orderHistory = extras.getBoolean("order_history");
            }

            if (extras.containsKey("cart"))
            {
                cart = extras.getBoolean("cart");
            }

            if (extras.containsKey("order_type"))
            {
                orderType = extras.getBoolean("order_type");
            }

            if (extras.containsKey("favorite_home"))
            {
                favoriteHome = extras.getBoolean("favorite_home");
            }

            if (extras.containsKey("favorite_menu_item"))
            {
                favoriteMenuItem = extras.getBoolean("favorite_menu_item");
            }

            if (extras.containsKey("customer_id"))
            {
                customerId = extras.getString("customer_id");
            }

            if (extras.containsKey("phone_number"))
            {
                phoneNumberExtra = extras.getString("phone_number");
            }

            if (extras.containsKey("email"))
            {
                email = extras.getString("email");
            }

            if (extras.containsKey("password"))
            {
                password = extras.getString("password");
            }
        }
    }

    @Override
    public final void onResume()
    {
        super.onResume();
        // The three setup calls run on every resume, not only the first, and in this order:
        // listeners and field content, then typeface, then translated labels.
        BaseView view = presenter.view;
        view.setupViews();
        view.setupFonts();
        view.setupTranslations();
    }

    @Override
    public final void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent calls return the newest one; the
        // extras themselves are read only in onCreate.
        setIntent(intent);
    }

    @Override
    public final void hideProgress()
    {
    }

    @Override
    public final void logEvent(String eventName, HashMap map, String metricName, double metric)
    {
        logEventAttributesMetric(eventName, map, metricName, 0.0);
    }

    @Override
    public final void setupFonts()
    {
        phoneNumber.setTypeface(MenuItemDao.getRegularTypeface());
    }

    @Override
    public final void setupViews()
    {
        back.setOnClickListener(new BackOrSendClickListener(this, 1));

        // Clearing first means each resume replaces the text with the passed number rather than
        // adding to it; the number is converted to Latin digits before it is shown.
        phoneNumber.setText("");
        phoneNumber.append(PriceFormatter.toLatinDigits(phoneNumberExtra));

        InputFormatWatcher watcher = new InputFormatWatcher(this, 2);
        phoneNumber.addTextChangedListener(watcher);

        verify.setOnClickListener(new BackOrSendClickListener(this, 0));
    }

    @Override
    public final void setupTranslations()
    {
        TranslationHelper.setTranslatedText("phone_verification", title);
        TranslationHelper.setTranslatedText("enter_phone_number_caps", enter);
        TranslationHelper.setTranslatedText("send_code_to_number", send);
        TranslationHelper.setTranslatedText("send_verification_code", verify);
    }

    @Override
    public final void setPresenter(Object presenter)
    {
        // Passing anything other than a LoginPresenter throws a ClassCastException here.
        this.presenter = (LoginPresenter) presenter;
    }

    @Override
    public final void showPhoneError(String error)
    {
        // An empty message hides the error line; error must not be null, since isEmpty would
        // throw.
        if (error.isEmpty())
        {
            phoneNumberError.setVisibility(View.GONE);
        }
        else
        {
            phoneNumberError.setText(error);
            phoneNumberError.setVisibility(View.VISIBLE);

            // Open dialogs are dismissed only when a non-empty error is actually shown.
            dismissDialogs();
        }
    }

    @Override
    public final void showCodeRequiredError(String error)
    {

    }

    @Override
    public final void showCodeSent()
    {
        Intent intent = new Intent(PhoneNumberActivity.this, CodeActivity.class);
        intent.putExtra("order_history", orderHistory);
        intent.putExtra("cart", cart);
        intent.putExtra("order_type", orderType);
        intent.putExtra("favorite_home", favoriteHome);
        intent.putExtra("favorite_menu_item", favoriteMenuItem);
        intent.putExtra("customer_id", customerId);
        intent.putExtra("email", email);
        intent.putExtra("password", password);
        // The number sent onward is the trimmed field text, so edits made on this screen reach
        // CodeActivity; for example "  0123  " arrives as "0123".
        intent.putExtra("phone_number", phoneNumber.getText().toString().trim());
        startActivity(intent);
    }

    @Override
    public final void showSendCodeError(String error)
    {

    }

    @Override
    public final void showVerifyError(String error)
    {
        showAlertDialog("", error);
    }
}
