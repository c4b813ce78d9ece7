/*
 * RecyclerView adapter over a list of server entries. Its rows are inflated from
 * item_switch_server, cast to CouponInputBinding and wrapped in CustomUrlViewHolder, which links
 * each row's input back to this adapter. Positions double as item ids and view types, so each row
 * gets its own holder type.
 */
package serverselect;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.compose.BackHandlerKt$BackHandler$2$1$$ExternalSyntheticThrowCCEIfNotNull0;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.shawarmahouse.androidapp.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.CouponInputBinding;

import kotlin.jvm.functions.Function1;

public final class ServerAdapter extends RecyclerView.Adapter {
    /**
     * The list is kept by reference, and getItemCount reads its current size.
     */
    public ServerAdapter(ArrayList items, Function1 onServerSelected) {
        this.items = items;
        this.onServerSelected = onServerSelected;
    }

    /** Told the environment the user picks: a listed server, or the custom URL typed in a row. */
    public final Function1 onServerSelected;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final long getItemId(int position) {
        // Ids equal positions, so they stay stable only while no items are inserted, removed or
        // moved.
        return position;
    }

    @Override
    public final int getItemViewType(int position) {
        // Giving each position its own view type keeps the recycled-view pool from handing one
        // row's holder to another position.
        return position;
    }

    @Override 
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CustomUrlViewHolder holder = (CustomUrlViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Marking holders non-recyclable keeps each one tied to its row and its own input
        // listener.
        holder.setIsRecyclable(false);
        // Any non-null item fails the cast check; binding never completes normally.
        BackHandlerKt$BackHandler$2$1$$ExternalSyntheticThrowCCEIfNotNull0.m(this.items.get(position));
        TextView serverLabel = holder.binding.couponLabel;
        throw null;
    }

    @Override 
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView attaches the row view itself; the result is
        // cast to CouponInputBinding for the holder.
        ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_switch_server, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(\n            Lay…          false\n        )");
        return new CustomUrlViewHolder(this, (CouponInputBinding) inflated);
    }

    public final List items;
}
