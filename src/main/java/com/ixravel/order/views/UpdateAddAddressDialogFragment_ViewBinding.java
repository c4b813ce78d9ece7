/*
 * Fills each view field of the dialog fragment by looking up its id in the given root view and
 * casting the result to the field's type. Every lookup is required: a missing id or a view of
 * another type stops construction with an exception, and fields assigned before that point stay
 * set. The ids come from three different R classes that match the ones in the fragment's @BindView
 * annotations, so both must change together.
 */
package com.ixravel.order.views;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import company.tap.gosellapi.R;

/**
 * ButterKnife.bind, called from onCreateView, locates this class by the fragment's class name
 * followed by _ViewBinding and runs its constructor with the inflated root.
 */
public class UpdateAddAddressDialogFragment_ViewBinding implements Unbinder {
    /**
     * The view must be the inflated dialog layout. Each assignment is independent, so the order
     * below only decides which missing view is reported first.
     */
    public UpdateAddAddressDialogFragment_ViewBinding(UpdateAddAddressDialogFragment fragment, View view) {
        // The unqualified R here is the imported one, not the fragment's own package R. container
        // is the view that gets a click listener early in setupViews.
        fragment.container = Utils.castView(Utils.findRequiredView(view, R.id.container, "field 'container'"),
                R.id.container,  "field 'container'" , ConstraintLayout.class
        );
        // content and title are looked up through yet another package's R class. The quoted field
        // text is used only in the exception message.
        fragment.content = Utils.castView(
                Utils.findRequiredView(view, org.koin.android.R.id.content, "field 'content'"),
                org.koin.android.R.id.content,  "field 'content'" , ConstraintLayout.class
        );
        fragment.card = Utils.castView(Utils.findRequiredView(view, com.shawarmahouse.androidapp.R.id.card, "field 'card'"),
                com.shawarmahouse.androidapp.R.id.card,  "field 'card'" , CardView.class
        );
        // The visibility of phoneNumberContainer is what showNotice checks before showing an
        // error.
        fragment.phoneNumberContainer = Utils.castView(Utils.findRequiredView(view, com.shawarmahouse.androidapp.R.id.phone_number_container, "field 'phoneNumberContainer'"),
                com.shawarmahouse.androidapp.R.id.phone_number_container,  "field 'phoneNumberContainer'" , CardView.class
        );
        fragment.close = Utils.castView(Utils.findRequiredView(view, com.shawarmahouse.androidapp.R.id.close, "field 'close'"),
                com.shawarmahouse.androidapp.R.id.close,  "field 'close'" , ImageButton.class
        );
        fragment.title = Utils.castView(Utils.findRequiredView(view, org.koin.android.R.id.title, "field 'title'"),
                org.koin.android.R.id.title,  "field 'title'" , TextView.class
        );
        fragment.phoneNumberLabel = Utils.castView(
                Utils.findRequiredView(view, com.shawarmahouse.androidapp.R.id.phone_number_label, "field 'phoneNumberLabel'"),
                com.shawarmahouse.androidapp.R.id.phone_number_label,  "field 'phoneNumberLabel'" , TextView.class
        );
        // setupViews writes phoneNumberPrefix and submitPhoneNumber reads it back as the dialing
        // code, so a wrong id here would break saving.
        fragment.phoneNumberPrefix = Utils.castView(
                Utils.findRequiredView(view, com.shawarmahouse.androidapp.R.id.phone_number_prefix, "field 'phoneNumberPrefix'"),
                com.shawarmahouse.androidapp.R.id.phone_number_prefix,  "field 'phoneNumberPrefix'" , TextView.class
        );
        fragment.phoneNumberError = Utils.castView(Utils.findRequiredView(view, com.shawarmahouse.androidapp.R.id.phone_number_error, "field 'phoneNumberError'"),
                com.shawarmahouse.androidapp.R.id.phone_number_error,  "field 'phoneNumberError'" , TextView.class
        );
        fragment.noteLabel = Utils.castView(Utils.findRequiredView(view, com.shawarmahouse.androidapp.R.id.note_label, "field 'noteLabel'"),
                com.shawarmahouse.androidapp.R.id.note_label,  "field 'noteLabel'" , TextView.class
        );
        // phoneNumber gets the formatting watcher and the customer prefill; note supplies the
        // window token used to hide the keyboard.
        fragment.phoneNumber = Utils.castView(Utils.findRequiredView(view, com.shawarmahouse.androidapp.R.id.phone_number, "field 'phoneNumber'"),
                com.shawarmahouse.androidapp.R.id.phone_number,  "field 'phoneNumber'" , EditText.class
        );
        fragment.note = Utils.castView(Utils.findRequiredView(view, com.shawarmahouse.androidapp.R.id.note, "field 'note'"),
                com.shawarmahouse.androidapp.R.id.note,  "field 'note'" , EditText.class
        );
        fragment.save = Utils.castView(Utils.findRequiredView(view, com.shawarmahouse.androidapp.R.id.save, "field 'save'"),
                com.shawarmahouse.androidapp.R.id.save,  "field 'save'" , Button.class
        );
        fragment.skip = Utils.castView(Utils.findRequiredView(view, com.shawarmahouse.androidapp.R.id.skip, "field 'skip'"),
                com.shawarmahouse.androidapp.R.id.skip,  "field 'skip'" , Button.class
        );
        fragment.confirm = Utils.castView(Utils.findRequiredView(view, com.shawarmahouse.androidapp.R.id.confirm, "field 'confirm'"),
                com.shawarmahouse.androidapp.R.id.confirm,  "field 'confirm'" , Button.class
        );
        // Each of the four place icons gets its own click listener in setupViews, and ivHome is
        // also clicked in code when shouldSelectHomeOnOpen is set.
        fragment.ivHome = Utils.castView(Utils.findRequiredView(view, com.shawarmahouse.androidapp.R.id.ivHome, "field 'ivHome'"),
                com.shawarmahouse.androidapp.R.id.ivHome,  "field 'ivHome'" , ImageView.class
        );
        fragment.ivWork = Utils.castView(Utils.findRequiredView(view, com.shawarmahouse.androidapp.R.id.ivWork, "field 'ivWork'"),
                com.shawarmahouse.androidapp.R.id.ivWork,  "field 'ivWork'" , ImageView.class
        );
        fragment.ivFriendsHouse = Utils.castView(
                Utils.findRequiredView(view, com.shawarmahouse.androidapp.R.id.ivFriendsHouse, "field 'ivFriendsHouse'"),
                com.shawarmahouse.androidapp.R.id.ivFriendsHouse,  "field 'ivFriendsHouse'" , ImageView.class
        );
        fragment.ivHangout = Utils.castView(Utils.findRequiredView(view, com.shawarmahouse.androidapp.R.id.ivHangout, "field 'ivHangout'"),
                com.shawarmahouse.androidapp.R.id.ivHangout,  "field 'ivHangout'" , ImageView.class
        );
        fragment.tvHome = Utils.castView(Utils.findRequiredView(view, com.shawarmahouse.androidapp.R.id.tvHome, "field 'tvHome'"),
                com.shawarmahouse.androidapp.R.id.tvHome,  "field 'tvHome'" , TextView.class
        );
        fragment.tvWork = Utils.castView(Utils.findRequiredView(view, com.shawarmahouse.androidapp.R.id.tvWork, "field 'tvWork'"),
                com.shawarmahouse.androidapp.R.id.tvWork,  "field 'tvWork'" , TextView.class
        );
        fragment.tvFriendsHouse = Utils.castView(Utils.findRequiredView(view, com.shawarmahouse.androidapp.R.id.tvFriendsHouse, "field 'tvFriendsHouse'"),
                com.shawarmahouse.androidapp.R.id.tvFriendsHouse,  "field 'tvFriendsHouse'" , TextView.class
        );
        // tvHangout is the last field bound; setupTranslations supplies its text and that of the
        // other three place labels.
        fragment.tvHangout = Utils.castView(Utils.findRequiredView(view, com.shawarmahouse.androidapp.R.id.tvHangout, "field 'tvHangout'"),
                com.shawarmahouse.androidapp.R.id.tvHangout,  "field 'tvHangout'" , TextView.class
        );
    }

    /**
     * Nothing is released on unbind, so the target keeps its view references after this call.
     */
    @Override
    public void unbind() {
    }
}
