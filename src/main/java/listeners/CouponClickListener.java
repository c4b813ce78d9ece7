// A click on a home coupon row (MenuCouponViewHolder.bindCampaign): the row's campaign (the presenter's pendingList at the
// holder's position) is shown through the presenter's view.
package listeners;

import android.view.View;

import app.menu.MenuPresenter2;

import com.ixravel.newmenu.viewholder.MenuCouponViewHolder;

public final class CouponClickListener implements View.OnClickListener {
    private final MenuCouponViewHolder holder;

    public CouponClickListener(MenuCouponViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (holder.getAdapterPosition() == -1) {
            return;
        }
        MenuPresenter2 presenter = (MenuPresenter2) holder.presenter;
        presenter.view.showCampaign(presenter.pendingList.get(holder.getAdapterPosition()));
    }
}
