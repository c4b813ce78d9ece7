// Stand-in for a library-internal class that the first commit names but doesn't hold (Beldedor payment SDK, data-binding generated callback); only the members the project's code calls.
package com.beldedor.android.sdk.generated.callback;

import android.view.View;

/** Forwards each focus change to one shared listener, tagged with the source id of the bound view. */
public final class OnFocusChangeListener implements View.OnFocusChangeListener {
    final Listener mListener;
    final int mSourceId;

    public interface Listener {
        void _internalCallbackOnFocusChange(int sourceId, View callbackArg_0, boolean callbackArg_1);
    }

    public OnFocusChangeListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onFocusChange(View callbackArg_0, boolean callbackArg_1) {
        mListener._internalCallbackOnFocusChange(mSourceId, callbackArg_0, callbackArg_1);
    }
}
