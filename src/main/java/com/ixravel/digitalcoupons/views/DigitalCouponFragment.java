package com.ixravel.digitalcoupons.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.bumptech.glide.Glide;
import com.ixravel.base.BaseActivity;
import com.ixravel.solosdk.api.models.objects.Campaign;
import com.shawarmahouse.androidapp.R;

import java.util.ArrayList;
import java.util.HashMap;

import app.coupon.CampaignsView;
import app.coupon.CouponPresenterImpl;
import app.coupon.PromotionsView;
import app.coupons.nav.ActionDigitalCouponToCart;
import app.coupons.nav.CouponDialogListener;
import app.coupons.nav.DigitalCouponFragmentArgs;
import app.data.AppCache;

/**
 * One digital coupon (nav_digital_coupon, the "digital_coupon" JSON argument): shows it and
 * applies it to the cart through CouponPresenterImpl. When a coupon or campaign is already
 * applied, the user is asked first (CouponDialogListener 0 drops it and applies this one). Once
 * applied, the cart is opened.
 */
public class DigitalCouponFragment extends Fragment implements CampaignsView {

    public PromotionsView digitalCouponsPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The instance is not kept. digitalCouponsPresenter is filled only by setPresenter, and
        // onViewCreated casts it, so that call must come first.
        new CouponPresenterImpl(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_digital_coupon, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The field is typed PromotionsView but must hold a CouponPresenterImpl, or this cast
        // throws.
        CouponPresenterImpl presenter = (CouponPresenterImpl) digitalCouponsPresenter;
        // campaign is read only after loadCoupon has been given this screen's argument.
        presenter.loadCoupon(DigitalCouponFragmentArgs.fromBundle(requireArguments()).digitalCoupon);
        Campaign campaign = presenter.campaign;
        // With no campaign or no attributes, the layout's own texts and image stay, but Apply is
        // still wired below.
        if (campaign != null && campaign.getAttributes() != null) {
            ((TextView) view.findViewById(R.id.digital_coupon_name)).setText(campaign.getAttributes().getName());
            ((TextView) view.findViewById(R.id.digital_coupon_description)).setText(campaign.getAttributes().getDescription());
            Glide.with(this).load(campaign.getAttributes().getImageUri()).into((ImageView) view.findViewById(R.id.digital_coupon_image));
        }
        Button apply = view.findViewById(R.id.digital_coupon_apply);
        apply.setText(AppCache.getInstance().translateOrDefault("apply", "Apply"));
        apply.setOnClickListener(v -> {
            BaseActivity activity = (BaseActivity) requireActivity();
            // Nothing is applied on this path until the prompt is answered. Cancel only dismisses
            // the prompt.
            if (AppCache.getInstance().hasCampaignOrCoupon()) {
                activity.showPromptAlertDialog("",
                        AppCache.getInstance().translateOrDefault("replace_coupon", "A coupon is already applied. Replace it?"),
                        AppCache.getInstance().translate("ok"), new CouponDialogListener(0, activity, this),
                        AppCache.getInstance().translate("cancel"), (dialog, which) -> dialog.dismiss());
            } else {
                // This loading dialog is closed by showMessage or onPromotionApplied, since both
                // call dismissDialogs.
                activity.showLoadingDialog();
                presenter.placeOrder();
            }
        });
    }

    @Override
    public void setPresenter(Object presenter) {
        this.digitalCouponsPresenter = (PromotionsView) presenter;
    }

    @Override
    public void showMessage(String message, boolean isSuccess) {
        // isSuccess is not read, so success and failure show the same untitled alert.
        BaseActivity activity = (BaseActivity) requireActivity();
        activity.dismissDialogs();
        activity.showAlertDialog("", message);
    }

    @Override
    public void onPromotionApplied() {
        ((BaseActivity) requireActivity()).dismissDialogs();
        NavHostFragment.findNavController(this).navigate(new ActionDigitalCouponToCart(false, true));
    }

    /**
     * The campaign list and the view setup hooks below do nothing on this screen.
     */
    @Override
    public void showCampaigns(ArrayList<Campaign> campaigns) {
    }

    @Override
    public void setupFonts() {
    }

    @Override
    public void setupTranslations() {
    }

    @Override
    public void setupViews() {
    }

    @Override
    public void setCartExpiry() {
    }

    @Override
    public void logEvent(String event, HashMap<String, String> parameters, String button, double value) {
        ((BaseActivity) requireActivity()).logEvent(event, parameters, button, value);
    }
}
