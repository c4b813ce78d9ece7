package handlers;

import app.payment.dialogs.DeleteCardListener;
import app.payment.dialogs.SavedCardsDialog;

import com.ixravel.account.views.EditProfileActivity;

/**
 * The delete in progress for one saved card: the screen it was started from (kind 6: the profile
 * screen, EditProfileActivity; any other kind: SavedCardsDialog) and the card.
 */
public final class CardActionHandler implements DeleteCardListener {
    public final Object owner;
    public final int kind;
    public final Object card;

    public CardActionHandler(Object owner, int kind, Object card) {
        this.owner = owner;
        this.kind = kind;
        this.card = card;
    }

    /** Calling the delete off closes the owner's delete dialog; the card stays. */
    @Override
    public void onCancelled() {
        // owner must match kind: 6 needs an EditProfileActivity and any other kind a
        // SavedCardsDialog, or the cast throws. The card isn't touched.
        if (kind == 6) {
            ((EditProfileActivity) owner).accountHelper.dismiss();
        } else {
            ((SavedCardsDialog) owner).deleteDialog.dismiss();
        }
    }
}
