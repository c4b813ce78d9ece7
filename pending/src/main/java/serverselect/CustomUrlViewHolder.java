package serverselect;

import android.widget.TextView;

import androidx.appcompat.widget.t2_2;
import androidx.recyclerview.widget.e2_2;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.ItemSwitchServerBinding;

public final class CustomUrlViewHolder extends e2_2 {
    public CustomUrlViewHolder(ServerAdapter serverAdapter, ItemSwitchServerBinding itemBinding) {
        super(itemBinding.getRoot());
        this.binding = itemBinding;
        TextView customUrlInput = itemBinding.teCustomUrl;
        Intrinsics.checkNotNullExpressionValue(customUrlInput, "binding.teCustomUrl");
        // The listener is attached once, when the holder is created, not again on each bind.
        customUrlInput.addTextChangedListener(new t2_2(serverAdapter, 3));
    }

    public final ItemSwitchServerBinding binding;
}
