/*
 * Shows a full-screen dialog that explains how loyalty points are earned and when they expire. The
 * caller must set loyalty, and usually tiers and tierName, before the view is created, because
 * onViewCreated reads them at once. It picks the tier whose name matches tierName, ignoring case,
 * or else the last tier. It fills the description from that tier's collect rules, and OK dismisses
 * the dialog.
 */
package com.ixravel.loyalty;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.shawarmahouse.androidapp.R;
import com.ixravel.solosdk.api.models.objects.CollectRules;
import com.ixravel.solosdk.api.models.objects.Loyalty;
import com.ixravel.solosdk.api.models.objects.Tier;

import translation.TranslationHelper;

import app.data.AppCache;
import app.data.ConstantsHolder;

import java.util.ArrayList;
import java.util.List;

public class LearnPointsDialog extends DialogFragment {

    @BindView
    (R.id.btnOkay)
    MaterialButton btnOkay;
    @BindView
    (R.id.title)
    TextView title;
    @BindView
    (R.id.description)
    TextView description;
    @BindView
    (R.id.expiry)
    TextView expiry;
    @BindView
    (R.id.promotional_products)
    TextView promotionalProducts;

    /**
     * Must be non-null by onViewCreated, which reads its expiry days without a check.
     */
    public Loyalty loyalty;
    /**
     * The empty default only matches a tier whose name is empty, so normally the last-tier
     * fallback applies.
     */
    public String tierName = "";
    public List<Tier> tiers = new ArrayList<>();
    /**
     * Only assigned on a match or fallback, so a value from an earlier view creation is kept if
     * nothing matches later.
     */
    public Tier selectedTier;

    public LearnPointsDialog() {
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();

        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            TranslationHelper.setWindowLayout(dialog, width, height)
                    .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            TypedValue typedValue = new TypedValue();
            // Unlike the earnable points dialog, touch-outside behaviour is left at the dialog
            // default.
            TranslationHelper.addWindowFlags(dialog, 0x80000000)
                    .setStatusBarColor(typedValue.data);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TranslationHelper.setTranslatedText("how_to_earn_points_caps", "HOW TO EARN POINTS", title);
        TranslationHelper.setTranslatedText("ok", "OK", btnOkay);
        TranslationHelper.setTranslatedText("promotional_products_may", "Promotional products may not be included in the loyalty points collection.", promotionalProducts);
        // With 30 expiry days the default text reads "The points expire in 30 day(s)."
        String expiryPoints = AppCache.getInstance().translateOrDefault("the_points_expire_in", "The points expire in (x) day(s).")
                .replace("(x)", String.valueOf(loyalty.getAttributes().getPointsExpireInDays()));
        expiry.setText(expiryPoints);
        // There is no break, so with duplicate names the last matching tier wins.
        for (Tier tier: tiers) {
            if (tier.getName().equalsIgnoreCase(tierName))
                selectedTier = tier;
        }
        // An empty tier list leaves selectedTier null, and the description keeps the text from the
        // layout.
        if (selectedTier == null && !tiers.isEmpty())
            selectedTier = tiers.get(tiers.size() - 1);
        Tier currentTier = selectedTier;
        if (currentTier != null) {
            CollectRules collectRules = currentTier.getCollectRules();
            if (collectRules != null) {
                Integer integer = collectRules.getEarnPoint();
                String earnDescription = AppCache.getInstance().translateOrDefault("how_to_earn_points_message", "You can earn points by ordering food from this app. You will earn (x) points for every (y) (z) you spend.");
                if (integer != null) {
                    earnDescription = earnDescription.replace("(x)", String.valueOf(integer));
                }
                // "(y)" becomes the amount from getPerSar formatted by formatAmount, and " (z)" is
                // dropped with its leading space. With earn point 5 and formatted amount A, the
                // default reads "…earn 5 points for every A you spend."
                earnDescription = earnDescription.replace("(x)", String.valueOf(collectRules.getEarnPoint()))
                        .replace("(y)", ConstantsHolder.defaultSize.formatAmount(collectRules.getPerSar(), true))
                        .replace(" (z)", "");
                description.setText(earnDescription);
            }
        }
        btnOkay.setOnClickListener(v -> dismiss());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_dialog_learn_points, container, false);
        // Binding here fills the views before onViewCreated runs.
        ButterKnife.bind(this, rootView);
        return rootView;
    }
}
