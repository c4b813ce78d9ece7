/*
 * Binds the four views of the ratings bottom sheet into its package-private fields. The title id
 * comes from the imported org.koin.android.R class, while close, recycler_view and submit use the
 * app's own R class written out in full, so each id must exist in the class it is read from.
 */
package com.ixravel.ratings.views;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import org.koin.android.R;

public class RatingsBottomSheetDialogFragment_ViewBinding implements Unbinder {
  public RatingsBottomSheetDialogFragment_ViewBinding(RatingsBottomSheetDialogFragment target,
      View source) {
    target.title = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    // Each field passes the same id twice, once to the lookup and once to the cast, together with
    // its "field" description.
    target.close = (ImageButton) Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.close, "field 'close'"), com.shawarmahouse.androidapp.R.id.close, "field 'close'", ImageButton.class);
    target.recyclerView = (RecyclerView) Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.recycler_view, "field 'recyclerView'"), com.shawarmahouse.androidapp.R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.submit = (Button) Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.submit, "field 'submit'"), com.shawarmahouse.androidapp.R.id.submit, "field 'submit'", Button.class);
  }

    /**
     * Nothing is released on unbind, so the target keeps its view references after this call.
     */
    @Override
    public void unbind() {
    }
}
