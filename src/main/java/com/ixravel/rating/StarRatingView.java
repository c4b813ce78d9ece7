package com.ixravel.rating;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.JsonObject;

import api.OrderApi;
import app.api.ApiHeaders;
import app.data.AppCache;
import app.database.dao.FacilityDao;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import okhttp3.ResponseBody;

/**
 * Star rating sheet for the object named by the "object_id" argument, in the "context" argument
 * (RatingViewContext.value). For an order, the stars are sent as the order's feedback
 * (orders/{order_id}/feedbacks) and the sheet closes. Written from MainActivity.showOptions.
 */
public class StarRatingView extends BottomSheetDialogFragment {

    /**
     * Built in code: a five-star bar and a submit button, stacked vertically.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(inflater.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        RatingBar ratingBar = new RatingBar(inflater.getContext());
        ratingBar.setNumStars(5);
        // A step of 1 keeps ratings whole, so the int cast below loses nothing. An untouched bar
        // sends 0.
        ratingBar.setStepSize(1f);
        Button submit = new Button(inflater.getContext());
        submit.setText(AppCache.getInstance().translateOrDefault("submit_rating", "Submit"));
        submit.setOnClickListener(v -> {
            submit((int) ratingBar.getRating());
            // The sheet closes as soon as the request is queued; it does not wait for the reply.
            dismiss();
        });
        layout.addView(ratingBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        layout.addView(submit);
        return layout;
    }

    /**
     * Missing arguments or any context other than ORDER send nothing and end quietly.
     */
    private void submit(int stars) {
        Bundle args = getArguments();
        if (args == null || !RatingViewContext.ORDER.value.equals(args.getString("context"))) {
            return;
        }
        JsonObject feedback = new JsonObject();
        feedback.addProperty("rating", stars);
        OrderApi api = (OrderApi) FacilityDao.instance.createService(OrderApi.class);
        // object_id is passed as the order id. A reply of any status is dropped, and a failure is
        // only printed.
        api.submitOrderFeedback(ApiHeaders.instance.getJsonHeaders(), args.getString("object_id"), feedback)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        t.printStackTrace();
                    }
                });
    }
}
