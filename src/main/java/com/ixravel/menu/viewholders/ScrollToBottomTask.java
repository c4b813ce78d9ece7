/*
 * A Runnable that scrolls the details holder's nested scroll view down by 1000 pixels and smoothly
 * scrolls its modifier group list to position 2.
 */
package com.ixravel.menu.viewholders;

public final class ScrollToBottomTask implements Runnable {


   public final MenuItemDetailsViewHolder holder;


    public ScrollToBottomTask(MenuItemDetailsViewHolder menuItemDetailsViewHolder){
        this.holder=menuItemDetailsViewHolder;
    }
    @Override
    public final void run() {
        MenuItemDetailsViewHolder holder=this.holder;
        holder.nestedScrollView.scrollBy(0, 1000);
        holder.modifierGroupsRecyclerView.smoothScrollToPosition(2);
    }
}
