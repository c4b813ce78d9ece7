package com.ixravel.digitalcoupons.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.Campaign;
import com.shawarmahouse.androidapp.R;

import java.util.ArrayList;

import app.api.ApiCallback;
import app.api2.SoloApi;
import app.util2.GsonProvider;
import logging.ErrorLogger;

/**
 * The digital coupons (nav_digital_coupons, the home page's coupons action, MenuClickListener2 kind 9): the
 * backend's coupons (guest-digital-coupons, SoloApi.getHeaderedRequest), each a card with its name.
 */
public class DigitalCouponsFragment extends Fragment implements ApiCallback {

    public LinearLayout list;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_digital_coupons, container, false);
        list = view.findViewById(R.id.digital_coupons_list);
        // Sent on every onCreateView. The cards go into the list of that newly inflated view.
        SoloApi.createCartApi().getHeaderedRequest(this);
        return view;
    }

    @Override
    public void onSuccess(Object body) {
        // The body's string form must be a JSON object, and its "data" array is read as the coupon
        // list.
        ArrayList<Campaign> coupons = GsonProvider.createGson().fromJson(JsonParser.parseString(body.toString())
                .getAsJsonObject().get("data"), new TypeToken<ArrayList<Campaign>>() { }.getType());
        // post runs the additions on the list's UI thread, whatever thread the callback arrives
        // on.
        list.post(() -> {
            for (Campaign coupon : coupons) {
                View card = LayoutInflater.from(list.getContext()).inflate(R.layout.item_digital_coupon, list, false);
                ((TextView) card.findViewById(R.id.digital_name)).setText(coupon.getAttributes().getName());
                list.addView(card);
            }
        });
    }

    @Override
    public void onError(Object error) {
        // Errors are only logged, and the list stays empty.
        ErrorLogger.log(error);
    }
}
