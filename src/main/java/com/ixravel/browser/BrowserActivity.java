/*
 * Shows a web page inside the app. Each time the screen resumes, it reads a "title" and a "url"
 * from the launching intent, sets the header text from the title and loads the url in a WebView
 * with JavaScript enabled. The views are bound in onCreate, so they exist before onResume uses
 * them. If the extras are missing, or only one of the two keys is present, an error alert is shown
 * instead of a page.
 */
package com.ixravel.browser;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.shawarmahouse.androidapp.R;
import com.ixravel.base.BaseActivity;

import webclient.BrowserWebViewClient;

import translation.TranslationHelper;

import dialogs.DialogCancelListener;

import app.data.AppCache;

public class BrowserActivity extends BaseActivity {


    @BindView(R.id.cart)
    ConstraintLayout cart;

    @BindView(R.id.back)
    MaterialButton back;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.webView)
    WebView webView;


    @Override
    public final void onResume() {
        super.onResume();
        showLoadingDialog();

        TranslationHelper.setTranslatedText("back", "Back", back);
        back.setVisibility(View.VISIBLE);
        // Same role as app.core.ClickDispatcher kind 9, which stays in pending (payment/concept chains).
        back.setOnClickListener(v -> onBackPressed());

        // INVISIBLE rather than GONE, so the cart view still takes up its space in the layout.
        cart.setVisibility(View.INVISIBLE);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Both keys must be present; a bundle holding only "url" falls through to the error
            // alert.
            if (bundle.containsKey("title") && bundle.containsKey("url")) {
                title.setText(bundle.getString("title"));
                // The client is set before loadUrl, so the first page load already goes through
                // it.
                webView.setWebViewClient(new BrowserWebViewClient(this, 1));
                webView.getSettings().setJavaScriptEnabled(true);
                webView.loadUrl(bundle.getString("url"));
            } else {
                showAlertDialog("", AppCache.getInstance().translate("an_error_occurred"),
                        AppCache.getInstance().translate("ok"), new DialogCancelListener(this, 2));
            }
        } else {
            showAlertDialog("", AppCache.getInstance().translate("an_error_occurred"),
                    AppCache.getInstance().translate("ok"), new DialogCancelListener(this, 2));
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browser);
        // Binding has to follow setContentView, because the bound views are looked up in the
        // inflated layout.
        ButterKnife.bind(this);

    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent lets the onResume that follows read the new title and url;
        // without it, getIntent() would keep returning the first launch intent.
        setIntent(intent);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
