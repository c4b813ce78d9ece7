/*
 * Handles taps on a branch row. Action 0 asks the view to select the store at the row's position,
 * passing false for locate. Any other action records that store as the presenter's selection and
 * shows it.
 */
package branches;

import android.view.View;

import com.ixravel.branches.BranchViewHolder;
import com.ixravel.solosdk.api.models.objects.Store;

public final class BranchItemClickListener implements View.OnClickListener {
  public final int action;
  public final BranchViewHolder holder;

  public BranchItemClickListener(BranchViewHolder holder, int action) {
    this.action = action;
    this.holder = holder;
  }

  @Override
  public final void onClick(View v) {
    BranchViewHolder localHolder;
    // Position -1 means the holder is no longer bound to a row, so the tap is ignored.
    if (holder.getAdapterPosition() == -1) {
      return;
    }
    switch (action) {
      case 0:
        localHolder = holder;
        ((BranchesPresenter) localHolder.presenter)
            .view.selectStoreAt(localHolder.getAdapterPosition(), false);
        break;
      default:
        localHolder = holder;
        BranchesPresenter presenter = (BranchesPresenter) localHolder.presenter;
        Store store = (Store) presenter.stores.get(localHolder.getAdapterPosition());
        presenter.selectedStore = store;
        presenter.view.showStore(store);
        break;
    }
  }
}
