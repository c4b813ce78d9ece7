/*
 * Shows one OTP input cell for each entry of items, inflated from item_otp_view into a
 * VerifyCodeAdapter$ViewHolderData. Binding attaches a key listener and a text watcher, and both
 * know the cell position and this adapter, through which the watcher reaches the OtpHost.
 */
package com.ixravel.verification.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.shawarmahouse.androidapp.R;

import java.util.List;

import otp.OtpHost;

public final class OtpAdapter extends RecyclerView.Adapter {
    public final OtpHost host;
    public final List items;

    public OtpAdapter(List items, OtpHost companion) {
        this.items = items;
        this.host = companion;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_otp_view, parent, false);
        return new VerifyCodeAdapter$ViewHolderData(view);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        VerifyCodeAdapter$ViewHolderData viewHolder = (VerifyCodeAdapter$ViewHolderData) holder;
        // Only the size of items is read; the cell contents live in each EditText and are copied
        // to the host by OtpTextWatcher.
        OtpTextWatcher textWatcher = new OtpTextWatcher(position, viewHolder, this);
        viewHolder.otp.setOnKeyListener(new OtpKeyListener(position, viewHolder, this));
        viewHolder.otp.addTextChangedListener(textWatcher);
    }

}
