/*
 * Row holder for the server list that keeps its data-binding object. At construction it attaches a
 * text-change listener, tied to the owning adapter, to the row's input field.
 */
package serverselect;

import android.widget.TextView;

import androidx.appcompat.widget.t2_2;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.CouponInputBinding;

public final class CustomUrlViewHolder extends RecyclerView.ViewHolder {
    public CustomUrlViewHolder(ServerAdapter serverAdapter, CouponInputBinding itemBinding) {
        super(itemBinding.getRoot());
        this.binding = itemBinding;
        TextView customUrlInput = itemBinding.couponInput;
        Intrinsics.checkNotNullExpressionValue(customUrlInput, "binding.teCustomUrl");
        // The listener is added once per holder, at creation, not on each bind.
        customUrlInput.addTextChangedListener(new t2_2(serverAdapter, 3));
    }

    public final CouponInputBinding binding;
}
