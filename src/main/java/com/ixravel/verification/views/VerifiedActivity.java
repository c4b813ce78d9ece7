/*
 * Shows the verified confirmation and decides where the user goes afterwards. onCreate binds the
 * message and explore views, creates a LoginPresenter and reads the navigation flags from the
 * launching intent; onResume runs the view, font and translation setup. The presenter's error and
 * code callbacks do nothing on this screen. onBackPressed picks the destination activity from the
 * stored flags, tags it as a sign-in and finishes this activity.
 */
package com.ixravel.verification.views;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.shawarmahouse.androidapp.R;
import com.ixravel.base.BaseActivity;
import com.ixravel.main.MainActivity;
import com.ixravel.menu.views.MenuItemActivity;
import com.ixravel.order.views.OrderTypeActivity;

import app.data.AppCache;
import translation.TranslationHelper;
import app.database.dao.MenuItemDao;
import login.LoginPresenter;
import login.LoginView;
import app.ui.BaseView;

import java.util.HashMap;

public class VerifiedActivity extends BaseActivity implements LoginView
{

    @BindView(org.koin.android.R.id.message)
    TextView message;

    @BindView(R.id.explore)
    Button explore;

    public LoginPresenter presenter;

    /**
     * Defaults of false apply when the intent lacks a key, and with all four false onBackPressed
     * takes the plain home route.
     */
    public boolean cart = false, orderType = false, favoriteHome = false, favoriteMenuItem = false;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verified);

        ButterKnife.bind(this);

        presenter = new LoginPresenter(this);

        // Extras may be absent entirely, in which case every flag keeps its false default.
        Bundle extras = getIntent().getExtras();
        if (extras != null)
        {
            if (extras.containsKey("order_history"))
            {
                extras.getBoolean("order_history");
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
        }
    }

    @Override
    public final void onResume()
    {
        super.onResume();
        BaseView view = presenter.view;
        view.setupViews();
        view.setupFonts();
        view.setupTranslations();
    }

    @Override
    public final void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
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
        message.setTypeface(MenuItemDao.getBoldTypeface());
    }

    @Override
    public final void setupViews()
    {
        explore.setOnClickListener(new BackOrSendClickListener(this, 2));
    }

    @Override
    public final void setupTranslations()
    {
        TranslationHelper.setTranslatedText("verified", message);
        // The button text comes straight from the cache's translate call rather than through
        // TranslationHelper as the message does.
        explore.setText(AppCache.getInstance().translate("explore_menu"));
    }

    @Override
    public final void setPresenter(Object presenter)
    {
        this.presenter = (LoginPresenter) presenter;
    }

    @Override
    public final void showPhoneError(String error)
    {

    }

    @Override
    public final void showCodeRequiredError(String error)
    {

    }

    @Override
    public final void showCodeSent()
    {

    }

    @Override
    public final void showSendCodeError(String error)
    {

    }

    @Override
    public final void showVerifyError(String error)
    {

    }

    @Override
    public final void onBackPressed()
    {
        // Routes are chosen in priority order orderType, favoriteHome, favoriteMenuItem, then
        // home; for example orderType false, favoriteHome false and favoriteMenuItem true starts
        // MenuItemActivity brought to the front.
        Intent intent = new Intent(VerifiedActivity.this, MainActivity.class);

        if (!orderType)
        {
            intent.putExtra("cart", cart);

            if (favoriteHome)
            {
                intent = new Intent(VerifiedActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            }
            else
            {
                if (favoriteMenuItem)
                {
                    intent = new Intent(VerifiedActivity.this, MenuItemActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                }
                else
                {
                    intent.putExtra("home", true);
                    // The home route clears the activities above MainActivity and asks it to show
                    // home.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
            }
        }
        else
        {
            // orderType overrides the other flags and returns to the existing OrderTypeActivity.
            intent = new Intent(VerifiedActivity.this, OrderTypeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        }

        // Every route is tagged as coming from a sign-in, and finish removes this screen so going
        // back does not return to it.
        intent.putExtra("sign_in", true);

        startActivity(intent);
        finish();
    }
}
