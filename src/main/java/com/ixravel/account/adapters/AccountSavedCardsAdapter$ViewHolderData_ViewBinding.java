/*
 * Sets each of the five view fields of AccountSavedCardsAdapter$ViewHolderData from the row view
 * by resource id. findRequiredView throws if the layout lacks one of the ids, and castView throws
 * if the view has the wrong class; each message names the field.
 */
package com.ixravel.account.adapters;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.shawarmahouse.androidapp.R;

public class AccountSavedCardsAdapter$ViewHolderData_ViewBinding implements Unbinder {
    public AccountSavedCardsAdapter$ViewHolderData_ViewBinding(
            AccountSavedCardsAdapter$ViewHolderData target,
            View source) {
        target.ivCard = Utils.castView(Utils.findRequiredView(source, R.id.iv_card, "field 'ivCard'"), R.id.iv_card, "field 'ivCard'", ImageView.class);
        target.number = Utils.castView(Utils.findRequiredView(source, R.id.tv_number, "field 'number'"), R.id.tv_number, "field 'number'", TextView.class);
        target.ivSelected = Utils.castView(Utils.findRequiredView(source, R.id.iv_selected, "field 'ivSelected'"), R.id.iv_selected, "field 'ivSelected'", ImageView.class);
        target.main = Utils.castView(Utils.findRequiredView(source, R.id.main, "field 'main'"), R.id.main, "field 'main'", ConstraintLayout.class);
        target.btnDelete = Utils.castView(Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete'"), R.id.btn_delete, "field 'btnDelete'", ImageView.class);
    }

    /**
     * Does nothing: no listeners are attached here, and the fields keep their views after unbind.
     */
    @Override
    public void unbind() {
    }
}
