/*
 * Forwards a click on a place suggestion to the view holder's presenter, cast to
 * AddressPresenterImpl, as a selected position.
 */
package app.places.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixravel.addresses.viewholders.PlaceViewHolder;

import address.AddressPresenter;
import address.AddressPresenterImpl;

public final class PlaceClickListener implements View.OnClickListener {
  public final PlaceViewHolder viewHolder;
  public final boolean clearSelection;
  public final int position;

  public PlaceClickListener(int position, PlaceViewHolder viewHolder, boolean clearSelection) {
    this.viewHolder = viewHolder;
    this.clearSelection = clearSelection;
    this.position = position;
  }

  @Override
  public final void onClick(View v) {
    AddressPresenter presenter;
    int pos;
    // The position is fixed when the listener is built. With clearSelection set, it is replaced by
    // RecyclerView.NO_POSITION (-1), which signals no row to the presenter.
    if (!clearSelection) {
      presenter = viewHolder.getPresenter();
      pos = position;
    } else {
      presenter = viewHolder.getPresenter();
      pos = RecyclerView.NO_POSITION;
    }

    ((AddressPresenterImpl) presenter).onPredictionSelected(pos);
  }
}
