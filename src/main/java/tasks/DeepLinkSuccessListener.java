/*
 * Success listener with two behaviours chosen by kind. Kind 0 ignores the result and calls
 * onCanceled on a wrapped OnTokenCanceledListener; TaskCompletionSource uses this to turn a token
 * task's success into cancellation. Kind 1 receives dynamic link data and builds an https base URL
 * from a string resource, storing it on the activity. It then tests the link's URL against path
 * prefixes in a fixed order. A match logs a Firebase Analytics event, records the destination in
 * DeepLinks and opens the main screen. Null data, no URL, no matching path, the home path or any
 * exception all end in RouterActivity.openSplash.
 */
package tasks;

import android.net.Uri;
import android.os.Bundle;

import analytics.AnalyticsParams;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.shawarmahouse.androidapp.R;
import com.ixravel.router.RouterActivity;
import deeplink.DeepLinks;
import dynamiclinks.DynamicLinkData;
import linkdata.LinkData;

public final class DeepLinkSuccessListener implements OnSuccessListener {
    // 0: forwards to a token-canceled listener, 1: routes a deep link for a RouterActivity
    public final int kind;
    /**
     * Either the OnTokenCanceledListener or the RouterActivity, cast back according to kind.
     */
    public final Object target;

    public DeepLinkSuccessListener(OnTokenCanceledListener onTokenCanceledListener) {
        this.kind = 0;
        this.target = onTokenCanceledListener;
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.kind) {
            case 0:
                ((OnTokenCanceledListener) this.target).onCanceled();
                return;
            default:
                // Unchecked cast, so a kind 1 listener must only receive DynamicLinkData or null.
                DynamicLinkData dynamicLinkData = (DynamicLinkData) obj;
                RouterActivity routerActivity = (RouterActivity) this.target;
                routerActivity.pendingLink = "https://" + routerActivity.getResources().getString(R.string.deeplink_page);
                if (dynamicLinkData != null) {
                    LinkData linkData = dynamicLinkData.link;
                    String str;
                    // A missing link or URL gives null, which skips straight to the splash
                    // fallback.
                    Uri parse = (linkData == null || (str = linkData.url) == null) ? null : Uri.parse(str);
                    if (parse != null) {
                        String uri = parse.toString();
                        try {
                            Bundle payload = dynamicLinkData.payload;
                            // Copies the payload, or starts empty, so adding product_id below does
                            // not change the link data's own Bundle; the copy is also published
                            // statically through AnalyticsParams.
                            Bundle bundle = payload == null ? new Bundle() : new Bundle(payload);
                            AnalyticsParams.bundle = bundle;
                            // The tests use contains and run in order, so the first matching path
                            // wins and home is checked before all others.
                            if (uri.contains(((RouterActivity) this.target).pendingLink + "/home")) {
                                FirebaseAnalytics.getInstance((RouterActivity) this.target).logEvent("home", bundle);
                            } else {
                                if (!uri.contains(((RouterActivity) this.target).pendingLink + "/categories/") && !uri.contains(((RouterActivity) this.target).pendingLink + "/category")) {
                                    if (!uri.contains(((RouterActivity) this.target).pendingLink + "/item/") && !uri.contains(((RouterActivity) this.target).pendingLink + "/item")) {
                                        if (!uri.contains(((RouterActivity) this.target).pendingLink + "/promotions/") && !uri.contains(((RouterActivity) this.target).pendingLink + "/promo")) {
                                            if (!uri.contains(((RouterActivity) this.target).pendingLink + "/shoppingcart/") && !uri.contains(((RouterActivity) this.target).pendingLink + "/shopping-cart")) {
                                                // If even this test fails, control leaves the whole
                                                // if chain and reaches the splash call after it.
                                                if (uri.contains(((RouterActivity) this.target).pendingLink + "/order")) {
                                                    FirebaseAnalytics.getInstance((RouterActivity) this.target).logEvent("order", bundle);
                                                    RouterActivity routerActivity2 = (RouterActivity) this.target;
                                                    DeepLinks.route("order", uri);
                                                    routerActivity2.openMain();
                                                    return;
                                                }
                                            } else {
                                                FirebaseAnalytics.getInstance((RouterActivity) this.target).logEvent("cart", bundle);
                                                RouterActivity routerActivity3 = (RouterActivity) this.target;
                                                // The cart route carries no URL, so only the static
                                                // destination is set instead of calling
                                                // DeepLinks.route.
                                                DeepLinks.sDeepLink = "cart";
                                                routerActivity3.openMain();
                                                return;
                                            }
                                        } else {
                                            FirebaseAnalytics.getInstance((RouterActivity) this.target).logEvent("promo", bundle);
                                            RouterActivity routerActivity4 = (RouterActivity) this.target;
                                            DeepLinks.route("promos", uri);
                                            routerActivity4.openMain();
                                            return;
                                        }
                                    } else {
                                        RouterActivity routerActivity5 = (RouterActivity) this.target;
                                        // Takes the last slash-separated segment as the product
                                        // id, e.g. ".../item/42" gives "42". String.split drops
                                        // trailing empty strings, so ".../item/42/" also gives
                                        // "42". The id is added before the event is logged.
                                        bundle.putString("product_id", uri.split("/")[uri.split("/").length - 1]);
                                        FirebaseAnalytics.getInstance(routerActivity5).logEvent("item", bundle);
                                        DeepLinks.route("items", uri);
                                        routerActivity5.openMain();
                                        return;
                                    }
                                } else {
                                    FirebaseAnalytics.getInstance((RouterActivity) this.target).logEvent("category", bundle);
                                    RouterActivity routerActivity6 = (RouterActivity) this.target;
                                    DeepLinks.route("categories", uri);
                                    routerActivity6.openMain();
                                    return;
                                }
                            }
                            // Reached after the home branch, which only logs its event, and when
                            // no path matched.
                            RouterActivity.openSplash((RouterActivity) this.target);
                            return;
                        } catch (Exception e) {
                            RouterActivity.openSplash((RouterActivity) this.target);
                            return;
                        }
                    }
                }
                // Null link data, or a link with no URL.
                RouterActivity.openSplash((RouterActivity) this.target);
                return;
        }
    }

    public DeepLinkSuccessListener(RouterActivity routerActivity) {
        this.kind = 1;
        this.target = routerActivity;
    }
}
