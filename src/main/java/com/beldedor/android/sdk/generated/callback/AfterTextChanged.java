/*
 * Forwards the data-binding after-text-changed callback to one shared Listener. Each call is
 * tagged with the source id fixed at construction, so a single listener can tell which bound field
 * produced the edited text.
 */
package com.beldedor.android.sdk.generated.callback;

import android.text.Editable;

public final class AfterTextChanged implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged {
    final Listener mListener;

    final int mSourceId;

    public interface Listener {
        void _internalCallbackAfterTextChanged(int sourceId, Editable callbackArg_0);
    }

    public AfterTextChanged(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void afterTextChanged(Editable callbackArg_0) {
        mListener._internalCallbackAfterTextChanged(mSourceId, callbackArg_0);
    }
}
