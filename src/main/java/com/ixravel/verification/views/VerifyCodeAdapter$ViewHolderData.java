/*
 * Holds the single code input of a VerifyCodeAdapter row; the constructor passes the row view to
 * RecyclerView.ViewHolder and then binds otp from that view through Butter Knife.
 */
package com.ixravel.verification.views;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.shawarmahouse.androidapp.R;

public class VerifyCodeAdapter$ViewHolderData extends RecyclerView.ViewHolder
{
    @BindView(R.id.otp)
    EditText otp;

    public VerifyCodeAdapter$ViewHolderData(View view)
    {
        super(view);

        ButterKnife.bind(this, view);
    }
}
