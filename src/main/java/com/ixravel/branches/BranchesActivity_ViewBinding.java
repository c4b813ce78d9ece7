/*
 * Sets the five @BindView fields of BranchesActivity from the given root view, one line per field,
 * each passing the view id and a field description to a3.c_2.a and a3.c_2.b. The title id is read
 * from org.koin.android.R, like the annotation on the activity's title field, so the two must
 * change together.
 */
package com.ixravel.branches;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.shawarmahouse.androidapp.R;

public class BranchesActivity_ViewBinding implements Unbinder {
    public BranchesActivity_ViewBinding(BranchesActivity branchesActivity, View view) {

        branchesActivity.back = a3.c_2.a(a3.c_2.b(R.id.back, view, "field 'back'"), R.id.back, "field 'back'", MaterialButton.class);
        branchesActivity.cart = a3.c_2.a(a3.c_2.b(R.id.cart, view, "field 'cart'"), R.id.cart, "field 'cart'", ConstraintLayout.class);
        branchesActivity.title = a3.c_2.a(a3.c_2.b(org.koin.android.R.id.title, view, "field 'title'"), org.koin.android.R.id.title, "field 'title'", TextView.class);
        branchesActivity.location = a3.c_2.a(a3.c_2.b(R.id.location, view, "field 'location'"), R.id.location, "field 'location'", FloatingActionButton.class);
        branchesActivity.recyclerView = a3.c_2.a(a3.c_2.b(R.id.recycler_view, view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    /**
     * Holds no state, so there is nothing to release.
     */
    @Override
    public final void unbind() {

    }
}
