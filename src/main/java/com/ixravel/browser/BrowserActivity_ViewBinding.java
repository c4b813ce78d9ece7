/*
 * Binds BrowserActivity's four view fields by finding each id in the given root view and casting
 * it to the field's type, and unbind drops those references again. A missing view, or a view of
 * the wrong type, makes the constructor fail with a message naming the field.
 */
package com.ixravel.browser;

import butterknife.internal.Utils;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.shawarmahouse.androidapp.R;

public class BrowserActivity_ViewBinding implements Unbinder {
    private BrowserActivity target;

    /**
     * The view must be the activity's content root, because every findRequiredView call here
     * throws if its id is absent from the layout.
     */
    public BrowserActivity_ViewBinding(BrowserActivity browserActivity, View view) {
        this.target = browserActivity;
        browserActivity.back = (MaterialButton) Utils.castView(Utils.findRequiredView(view, R.id.back, "field 'back'"), R.id.back, "field 'back'", MaterialButton.class);
        browserActivity.title = (TextView) Utils.castView(Utils.findRequiredView(view, org.koin.android.R.id.title, "field 'title'"), org.koin.android.R.id.title, "field 'title'", TextView.class);
        browserActivity.cart = (ConstraintLayout) Utils.castView(Utils.findRequiredView(view, R.id.cart, "field 'cart'"), R.id.cart, "field 'cart'", ConstraintLayout.class);
        browserActivity.webView = (WebView) Utils.castView(Utils.findRequiredView(view, R.id.webView, "field 'webView'"), R.id.webView, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        BrowserActivity target = this.target;
        this.target = null;
        target.back = null;
        target.title = null;
        target.cart = null;
        target.webView = null;
    }
}
