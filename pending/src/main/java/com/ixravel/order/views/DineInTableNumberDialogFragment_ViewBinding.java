package com.ixravel.order.views;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import binding.ViewBinder;

import butterknife.Unbinder;

import com.shawarmahouse.androidapp.R;

/**
 * Binds the table number dialog's views. Any id missing from fragment_dialog_dine_in_table_number
 * makes the binding fail at runtime.
 */
public class DineInTableNumberDialogFragment_ViewBinding implements Unbinder {
  public DineInTableNumberDialogFragment_ViewBinding(DineInTableNumberDialogFragment target,
      View source) {
    target.card = ViewBinder.castView(ViewBinder.findRequiredView(R.id.card, source, "field 'card'"), R.id.card, "field 'card'", CardView.class);
    target.skip = ViewBinder.castView(ViewBinder.findRequiredView(R.id.skip, source, "field 'skip'"), R.id.skip, "field 'skip'", Button.class);
    // container and title use ids from other R classes. These must still match the ids in this
    // layout.
    target.container = ViewBinder.castView(ViewBinder.findRequiredView(company.tap.gosellapi.R.id.container, source, "field 'container'"), company.tap.gosellapi.R.id.container, "field 'container'", ConstraintLayout.class);
    target.confirm = ViewBinder.castView(ViewBinder.findRequiredView(R.id.confirm, source, "field 'confirm'"), R.id.confirm, "field 'confirm'", Button.class);
    target.title = ViewBinder.castView(ViewBinder.findRequiredView(org.koin.android.R.id.title, source, "field 'title'"), org.koin.android.R.id.title, "field 'title'", TextView.class);
    target.subtitle = ViewBinder.castView(ViewBinder.findRequiredView(R.id.subtitle, source, "field 'subtitle'"), R.id.subtitle, "field 'subtitle'", TextView.class);
    target.tableNumber = ViewBinder.castView(ViewBinder.findRequiredView(R.id.table_number, source, "field 'tableNumber'"), R.id.table_number, "field 'tableNumber'", EditText.class);
  }
}
