/*
 * Handles the three buttons of the dine-in table-number dialog by `index`. Index 0 stores the
 * trimmed text in the app cache, hides the keyboard and closes the dialog. Index 1 closes without
 * storing anything, and any other index clears the stored number and then closes.
 */
package com.ixravel.order.views;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.data.AppCache;

public final class DineInTableNumberClickListener implements View.OnClickListener {

  public final int index;
  public final DineInTableNumberDialogFragment fragment;

  public DineInTableNumberClickListener(DineInTableNumberDialogFragment fragment, int index) {
    this.index = index;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    switch (index) {
      case 0:
        try {
          // Trimmed before storing, so " 12 " is cached as "12". All three steps sit inside the
          // try, so a null here skips the keyboard hide and the dismiss.
          AppCache.getInstance().setDineInTableNumber(fragment.tableNumber.getText().toString().trim());
          InputMethodManager imm = (InputMethodManager) fragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
          imm.hideSoftInputFromWindow(fragment.tableNumber.getWindowToken(), 0);
          fragment.onDismiss(fragment.getDialog());
        } catch (NullPointerException npe) {
          // Avoid the NPE crash
        }
        break;
      case 1:
        fragment.onDismiss(fragment.getDialog());
        break;
      case 2:
      default:
        // The cache is only written when it holds a non-empty value, which leaves an already-empty
        // number untouched.
        if (!AppCache.getInstance().getDineInTableNumber().isEmpty()) {
          AppCache.getInstance().setDineInTableNumber("");
        }
        fragment.onDismiss(fragment.getDialog());
    }
  }
}
