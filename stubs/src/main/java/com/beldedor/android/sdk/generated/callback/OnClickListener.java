// Stand-in for a library-internal class that the first commit names but doesn't hold (Beldedor payment SDK, data-binding generated callback); only the members the project's code calls.
package com.beldedor.android.sdk.generated.callback;

import android.view.View;

/** Forwards each click to one shared listener, tagged with the source id of the bound view. */
public final class OnClickListener implements View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }
}
