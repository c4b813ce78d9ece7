package com.ixravel.account.adapters;

import bindutil.ViewBinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.shawarmahouse.androidapp.R;

/**
 * Binds all five card-row views; any missing id or wrong view type fails during construction.
 */
public class AccountDeleteSavedCardsAdapter$ViewHolderData_ViewBinding implements Unbinder {
    public AccountDeleteSavedCardsAdapter$ViewHolderData_ViewBinding(
            AccountDeleteSavedCardsAdapter$ViewHolderData target,
            View source) {
        target.ivCard = ViewBinder.castView(ViewBinder.findRequiredView(R.id.iv_card, source, "field 'ivCard'"), R.id.iv_card, "field 'ivCard'", ImageView.class);
        target.number = ViewBinder.castView(ViewBinder.findRequiredView(R.id.tv_number, source, "field 'number'"), R.id.tv_number, "field 'number'", TextView.class);
        target.ivSelected = ViewBinder.castView(ViewBinder.findRequiredView(R.id.iv_selected, source, "field 'ivSelected'"), R.id.iv_selected, "field 'ivSelected'", ImageView.class);
        target.main = ViewBinder.castView(ViewBinder.findRequiredView(R.id.main, source, "field 'main'"), R.id.main, "field 'main'", ConstraintLayout.class);
        target.btnDelete = ViewBinder.castView(ViewBinder.findRequiredView(R.id.btn_delete, source, "field 'btnDelete'"), R.id.btn_delete, "field 'btnDelete'", ImageView.class);
    }
}
