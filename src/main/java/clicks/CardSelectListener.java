package clicks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.elvetro.dialogs.CarColorDialogFragment;
import app.payment.dialogs.DeleteCardDialog;
import app.payment.dialogs.SavedCardsDialog;
import app.elvetro.dialogs.CarMakerDialogFragment;

import com.ixravel.account.adapters.DeletableCardsAdapter;
import com.ixravel.account.views.EditProfileActivity;
import com.ixravel.elvetro.ElvetroFragment;
import com.ixravel.elvetro.adapter.CustomerCarListAdapter;
import com.ixravel.elvetro.adapter.MakerColorListAdapter;
import com.ixravel.payment.savedcards.adapter.SavedCardsAdapter;
import com.ixravel.solosdk.api.models.objects.CustomerCard;
import com.ixravel.subscription.premade.adapter.DeliveryTimeAdapter;
import com.ixravel.solosdk.api.models.objects.elvetro.CarMaker;
import com.ixravel.solosdk.api.models.objects.elvetro.CustomerCar;

import handlers.CardActionHandler;

/**
 * A tap on a list row, by kind: 3 picks a colour (colour picker), 4 selects a saved car (car list), and a
 * CarMaker row picks that maker (maker picker; the appended blank "Other" maker too); 2 deletes and 6 chooses a
 * saved card (SavedCardsDialog); 0 deletes a saved card on the profile screen (EditProfileActivity). 7 marks a delivery time slot (pre-made subscription). 5 opens the menu at a home page category.
 * 1 picks a promotion in the cart's promotions dialog (CartPromoAdapter), which is told the campaign and its row.
 */
public final class CardSelectListener implements View.OnClickListener {
    public final RecyclerView.Adapter adapter;
    public final Object item;
    public final int position;
    public final int kind;

    public CardSelectListener(RecyclerView.Adapter adapter, Object item, int position, int kind) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
        this.kind = kind;
    }

    public CardSelectListener(MakerColorListAdapter adapter, int position, CarMaker carMaker) {
        // Maker rows use kind -1, the branch below for a CarMaker selection.
        this(adapter, carMaker, position, -1);
    }

    @Override
    public void onClick(View view) {
        // The kind fixes both the adapter type and the item type; a mismatch throws
        // ClassCastException on the tap.
        switch (kind) {
            case -1: {
                // The adapter's listener must be the CarMakerDialogFragment; the second argument
                // is always null from here.
                CarMakerDialogFragment dialog = (CarMakerDialogFragment) ((MakerColorListAdapter) adapter).listener;
                dialog.listener.onCarMakerSelected((CarMaker) item, null);
                return;
            }
            case 3: {
                CarColorDialogFragment dialog = (CarColorDialogFragment) ((MakerColorListAdapter) adapter).listener;
                // For colour rows the item is the colour as a String.
                dialog.listener.onColorSelected((String) item);
                return;
            }
            case 4: {
                CustomerCarListAdapter cars = (CustomerCarListAdapter) adapter;
                // The selection is kept as the car's id rather than as its row.
                cars.selectedCarId = ((CustomerCar) item).id;
                // While the list is in edit mode the confirm button stays off; collapsing the list enables it.
                if (!cars.editMode) {
                    ((ElvetroFragment) cars.listener).binding.confirmButton.setEnabled(true);
                }
                // Redraws every row so that the previously selected car is cleared.
                cars.notifyDataSetChanged();
                return;
            }
            case 0: {
                // The profile screen's saved cards: the row's delete button asks for confirmation
                // first; CardActionHandler kind 6 is the profile screen's delete.
                EditProfileActivity activity = ((DeletableCardsAdapter) adapter).listener;
                DeleteCardDialog deleteDialog = new DeleteCardDialog();
                // The handler keeps the card, so confirming in the dialog deletes that card.
                deleteDialog.listener = new CardActionHandler(activity, 6, item);
                // The activity keeps the open dialog in accountHelper.
                activity.accountHelper = deleteDialog;
                deleteDialog.show(activity.getSupportFragmentManager(), "DeleteCardDialog");
                return;
            }
            case 2: {
                // Saved cards in edit mode: the row's delete button asks for confirmation first.
                SavedCardsDialog dialog = (SavedCardsDialog) ((SavedCardsAdapter) adapter).listener;
                DeleteCardDialog deleteDialog = new DeleteCardDialog();
                // Kind 2 is passed on unchanged and picks the saved-cards dialog's delete in
                // CardActionHandler.
                deleteDialog.listener = new CardActionHandler(dialog, kind, item);
                dialog.deleteDialog = deleteDialog;
                // Uses the child fragment manager, since SavedCardsDialog is itself a fragment.
                deleteDialog.show(dialog.getChildFragmentManager(), "DeleteCardDialog");
                return;
            }
            case 6: {
                // Saved cards in choose mode: the tapped card becomes the one to pay with.
                SavedCardsAdapter cards = (SavedCardsAdapter) adapter;
                SavedCardsDialog dialog = (SavedCardsDialog) cards.listener;
                // Both the adapter's id and the dialog's card are set, so the highlighted row and
                // the card to pay with agree.
                cards.selectedCardId = ((CustomerCard) item).id;
                dialog.selectedCard = (CustomerCard) item;
                dialog.showChooseCardMode();
                return;
            }
            case 7: {
                // A delivery time slot of the pre-made subscription: it becomes the checked one,
                // and the step's confirm reads it back from selectedPosition.
                DeliveryTimeAdapter times = (DeliveryTimeAdapter) adapter;
                times.selectedPosition = position;
                // A full redraw clears the check on the previously chosen slot.
                times.notifyDataSetChanged();
                return;
            }
            case 8: {
                // A plan filter of the subscription home (SubHomeAdapter's filter list): the tap
                // checks or unchecks it and its row is redrawn.
                ((items.FilterOption) item).selected = !((items.FilterOption) item).selected;
                // Only this row changes, so only this row redraws.
                adapter.notifyItemChanged(position);
                return;
            }
            case 1: {
                ((com.ixravel.cart.adapters.CartPromoAdapter) adapter).listener.onPromoSelected((com.ixravel.solosdk.api.models.objects.Campaign) item, position);
                return;
            }
            case 5: {
                // A home page menu category: the menu opens at it (DispatchRunnable kind 9).
                new app.actions.DispatchRunnable(9, ((com.ixravel.newmenu.adapter.HomeMenuCategoryAdapter) adapter).callback, item).run();
                return;
            }
            default:
                // An unknown kind fails on the tap, not when the listener is built.
                throw new UnsupportedOperationException("CardSelectListener kind " + kind + " is not joined yet");
        }
    }
}
