/*
 * Fills AddAddressDialogFragment's five view fields from the inflated dialog layout, each by a
 * required lookup and then a typed cast; unbind releases nothing.
 */
package com.ixravel.addresses.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.shawarmahouse.androidapp.R;

/**
 * Unlike the view holder binders, this binder takes no id from a library R class.
 */
public class AddAddressDialogFragment_ViewBinding implements Unbinder {
    /**
     * A view missing from source, or one of another type, makes findRequiredView or castView throw
     * here, before setupViews uses the fields.
     */
    public AddAddressDialogFragment_ViewBinding( AddAddressDialogFragment target , View source) {
        // phoneNumber and note are cast to TextInputEditText, so the layout must use that class or
        // a subclass for those ids.
        target.phoneNumber = butterknife.internal.Utils.castView( butterknife.internal.Utils.findRequiredView( source, R.id.phone_number, "field 'phoneNumber'"), R.id.phone_number, "field 'phoneNumber'", TextInputEditText.class );
        target.note = butterknife.internal.Utils.castView( butterknife.internal.Utils.findRequiredView( source, R.id.note, "field 'note'"), R.id.note, "field 'note'", TextInputEditText.class );
        target.labelContainer = butterknife.internal.Utils.castView( butterknife.internal.Utils.findRequiredView( source, R.id.label_container, "field 'labelContainer'"), R.id.label_container, "field 'labelContainer'", MaterialCardView.class );
        target.label = butterknife.internal.Utils.castView( butterknife.internal.Utils.findRequiredView( source, R.id.label, "field 'label'"), R.id.label, "field 'label'", TextView.class );
        target.submit = butterknife.internal.Utils.castView( butterknife.internal.Utils.findRequiredView( source, R.id.submit, "field 'submit'"), R.id.submit, "field 'submit'", TextView.class );
    }

    /**
     * Nothing is released on unbind, so the target keeps its view references after this call.
     */
    @Override
    public void unbind() {
    }
}
