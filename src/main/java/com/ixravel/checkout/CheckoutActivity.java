/*
 * Shows the order-placed confirmation screen. onCreate inflates the layout, binds the views and
 * creates a CheckoutBinder for this activity. Each onResume then goes through the presenter's view
 * to set click listeners, fonts and translated text, and reads the payment result from the intent
 * extras. That result decides what back does: after a successful payment it opens MainActivity and
 * finishes, otherwise it keeps the normal back behaviour.
 */
package com.ixravel.checkout;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.checkout2.CheckoutBinder;
import app.checkout2.CheckoutClickListener;
import app.checkout2.CheckoutView;
import app.data.AppCache;
import app.database.dao.MenuItemDao;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.shawarmahouse.androidapp.R;
import com.ixravel.base.BaseActivity;
import com.ixravel.main.MainActivity;

import translation.TranslationHelper;

public class CheckoutActivity extends BaseActivity implements CheckoutView {

    @BindView
    (R.id.thank_you_container)
    LinearLayout thankYouContainer;

    @BindView
    (R.id.thank_you)
    TextView thankYou;

    /**
     * Stays false until an intent carrying both the "payment" and "order" extras is read. It is
     * not reset when later intents lack them.
     */
    public boolean paymentSucceeded = false;

    /**
     * Replaced either by onCreate or by setPresenter.
     */
    public CheckoutBinder presenter;

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without this call, onResume would keep reading the extras of the first launch intent
        // rather than those of the new one.
        setIntent(intent);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Casts the presenter's view back to CheckoutActivity. A presenter set through
        // setPresenter whose view is some other type would throw here.
        CheckoutActivity activity = (CheckoutActivity) presenter.view;
        activity.setupViews();
        activity.setupFonts();
        activity.setupTranslations();

        Bundle args = getIntent().getExtras();
        if (args != null) {
            // Both keys must be present. If either is missing, the flag keeps its previous value.
            if (args.containsKey("payment") && args.containsKey("order")) {
                paymentSucceeded = args.getBoolean("payment");
                args.getString("order");
            }
        }
    }

    /////////////////////////
    ///                   ///
    /// View Binding      ///
    ///                   ///
    /////////////////////////

    @BindView
    (R.id.container)
    ConstraintLayout container;
    
    @BindView
    (R.id.back)
    ImageButton back;

    @BindView
    (R.id.title)
    TextView title;
    
    @BindView
    (R.id.message)
    TextView message;
    
    @BindView
    (R.id.cancel)
    TextView cancel;

    @BindView
    (R.id.view)
    Button view;

    /////////////////////////
    ///                   ///
    ///    Callbacks      ///
    ///                   ///
    /////////////////////////

    @Override
    public void onBackPressed() {
        // After a successful payment, back opens MainActivity and finishes this screen. Otherwise
        // back behaves as usual.
        if (paymentSucceeded) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else {
            super.onBackPressed();
        }
    }


    /////////////////////////
    ///                   ///
    ///  Initialization   ///
    ///                   ///
    /////////////////////////

    @Override
    public void setPresenter(Object presenter) {
        // Any object that is not a CheckoutBinder throws a ClassCastException here.
        this.presenter = (CheckoutBinder) presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checkout);
        // Must come after setContentView, because the @BindView lookups search the layout that was
        // just inflated.
        ButterKnife.bind(this);
        presenter = new CheckoutBinder(this);
    }

    @Override
    public void setupFonts() {
        // The typeface is fetched again for each of the three views.
        message.setTypeface(MenuItemDao.getBoldTypeface());
        thankYou.setTypeface(MenuItemDao.getBoldTypeface());
        cancel.setTypeface(MenuItemDao.getBoldTypeface());
    }

    @Override
    public void setupTranslations() {
        TranslationHelper.setTranslatedText("order_placed", title);
        TranslationHelper.setTranslatedText("order_placed_message", message);
        TranslationHelper.setTranslatedText("thank_you_for_your_order", "Thank you for your order!", thankYou);
        TranslationHelper.setTranslatedText("cancel_order_not_allowed", "We appreciate wonderful customers like you. Kindly take note that we don't allow order cancellation at this time.", cancel);
        // The button label comes straight from AppCache's translate rather than through
        // TranslationHelper.
        view.setText(AppCache.getInstance().translate("view_order_status"));
    }

    @Override
    public void setupViews() {
        // The back button and the view button share the CheckoutClickListener type and are told
        // apart by the tags 0 and 1.
        back.setOnClickListener(new CheckoutClickListener(this, 0));
        // The thank-you block shows only when the active concept key equals this exact literal.
        // Every other key hides it, and a null key would throw.
        boolean showThankYou = AppCache.getInstance().getConceptKey().equals("CGqbTzpyKa9");
        thankYouContainer.setVisibility(showThankYou ? View.VISIBLE : View.GONE);
        view.setOnClickListener(new CheckoutClickListener(this, 1));
    }
}
