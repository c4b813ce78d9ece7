package com.ixravel.account.adapters;

import bindutil.ViewBinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.shawarmahouse.androidapp.R;

/**
 * Same binding as the delete variant, with the same layout ids and types, so both holders can
 * inflate item_payment_card.
 */
public class AccountSavedCardsAdapter$ViewHolderData_ViewBinding implements Unbinder {
    public AccountSavedCardsAdapter$ViewHolderData_ViewBinding(
            AccountSavedCardsAdapter$ViewHolderData target,
            View source) {
        target.ivCard = ViewBinder.castView(ViewBinder.findRequiredView(R.id.iv_card, source, "field 'ivCard'"), R.id.iv_card, "field 'ivCard'", ImageView.class);
        target.number = ViewBinder.castView(ViewBinder.findRequiredView(R.id.tv_number, source, "field 'number'"), R.id.tv_number, "field 'number'", TextView.class);
        target.ivSelected = ViewBinder.castView(ViewBinder.findRequiredView(R.id.iv_selected, source, "field 'ivSelected'"), R.id.iv_selected, "field 'ivSelected'", ImageView.class);
        target.main = ViewBinder.castView(ViewBinder.findRequiredView(R.id.main, source, "field 'main'"), R.id.main, "field 'main'", ConstraintLayout.class);
        target.btnDelete = ViewBinder.castView(ViewBinder.findRequiredView(R.id.btn_delete, source, "field 'btnDelete'"), R.id.btn_delete, "field 'btnDelete'", ImageView.class);
    }
}
