/*
 * Turns an adapter-view item click into an action chosen by kind: kind 0 serves an alert dialog's
 * item list, and any other kind serves an n0_2 owner.
 */
package app.core;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.n0_2;

public final class ItemClickListener implements AdapterView.OnItemClickListener {
    public final int kind;
    public final Object owner;
    public final Object data;

    public ItemClickListener(int kind, Object owner, Object data) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        switch (this.kind) {
            case 0:
                // The dialog's click listener always gets the position. The dialog is dismissed
                // only for lists that are not single-choice, so single-choice dialogs stay open
                // for further picks.
                AlertDialogParams alertParams = (AlertDialogParams) this.owner;
                DialogInterface.OnClickListener onClickListener = alertParams.onClickListener;
                AlertHolder alertHolder = (AlertHolder) this.data;
                onClickListener.onClick(alertHolder.dialog, position);
                if (!alertParams.isSingleChoice) {
                    alertHolder.dialog.dismiss();
                    return;
                }
                return;
            default:
                n0_2 popupPresenter = (n0_2) this.owner;
                // Selects the position on the owner's i0 and forwards a click with f0's item id
                // only when i0 has its own click listener. It then dismisses the owner.
                popupPresenter.i0.setSelection(position);
                AdapterView anchorView = popupPresenter.i0;
                if (anchorView.getOnItemClickListener() != null) {
                    anchorView.performItemClick(view, position, popupPresenter.f0.getItemId(position));
                }
                popupPresenter.dismiss();
                return;
        }
    }
}
