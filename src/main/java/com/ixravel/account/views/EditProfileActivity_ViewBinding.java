/*
 * Fills the edit-profile screen's view fields at construction time using Butter Knife's helpers.
 * Each assignment finds a view by id under the given root, failing when the id is absent, then
 * casts it to the field's declared type; the quoted field name appears in any error message.
 * Binding happens only in the constructor, so it must run after the layout holding every id is in
 * place and before code reads these fields. The listeners and callbacks in this package read and
 * update several of the fields set here.
 */
package com.ixravel.account.views;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;

import org.koin.android.R;

public class EditProfileActivity_ViewBinding implements Unbinder {
    /**
     * Views are bound in order, so a missing id or wrong view type throws part-way and leaves
     * every later field unassigned. Adding a field means adding a matching view with that id to
     * the layout, or the screen fails to open.
     */
    public EditProfileActivity_ViewBinding(EditProfileActivity editProfileActivity, View view) {
        editProfileActivity.title = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
        // The header back button and cart container are bound here with the rest of the screen's
        // controls.
        editProfileActivity.back = (MaterialButton) Utils.castView(Utils.findRequiredView(view, com.shawarmahouse.androidapp.R.id.back, "field 'back'"), com.shawarmahouse.androidapp.R.id.back, "field 'back'", MaterialButton.class);
        editProfileActivity.cart = (ConstraintLayout) Utils.castView(Utils.findRequiredView(view, com.shawarmahouse.androidapp.R.id.cart, "field 'cart'"), com.shawarmahouse.androidapp.R.id.cart, "field 'cart'", ConstraintLayout.class);
        // The label fields hold the captions shown beside each input.
        editProfileActivity.firstNameLabel = (TextView) Utils.castView(Utils.findRequiredView(view, com.shawarmahouse.androidapp.R.id.first_name_label, "field 'firstNameLabel'"), com.shawarmahouse.androidapp.R.id.first_name_label, "field 'firstNameLabel'", TextView.class);
        editProfileActivity.lastNameLabel = (TextView) Utils.castView(Utils.findRequiredView(view, com.shawarmahouse.androidapp.R.id.last_name_label, "field 'lastNameLabel'"), com.shawarmahouse.androidapp.R.id.last_name_label, "field 'lastNameLabel'", TextView.class);
        editProfileActivity.dateOfBirthLabel = (TextView) Utils.castView(Utils.findRequiredView(view, com.shawarmahouse.androidapp.R.id.date_of_birth_label, "field 'dateOfBirthLabel'"), com.shawarmahouse.androidapp.R.id.date_of_birth_label, "field 'dateOfBirthLabel'", TextView.class);
        // Bound as a TextView rather than an EditText. DialogClickListener writes the picked date
        // into it as MM/dd/yy, and ProfileActionClickListener parses that same text when saving.
        editProfileActivity.dateOfBirth = (TextView) Utils.castView(Utils.findRequiredView(view, com.shawarmahouse.androidapp.R.id.date_of_birth, "field 'dateOfBirth'"), com.shawarmahouse.androidapp.R.id.date_of_birth, "field 'dateOfBirth'", TextView.class);
        editProfileActivity.genderLabel = (TextView) Utils.castView(Utils.findRequiredView(view, com.shawarmahouse.androidapp.R.id.gender_label, "field 'genderLabel'"), com.shawarmahouse.androidapp.R.id.gender_label, "field 'genderLabel'", TextView.class);
        // The email label and, below, the email field and container are bound from the username
        // ids, so the layout id and the field name differ for these views.
        editProfileActivity.emailAddressLabel = (TextView) Utils.castView(Utils.findRequiredView(view, com.shawarmahouse.androidapp.R.id.username_label, "field 'emailAddressLabel'"), com.shawarmahouse.androidapp.R.id.username_label, "field 'emailAddressLabel'", TextView.class);
        editProfileActivity.phoneNumberLabel = (TextView) Utils.castView(Utils.findRequiredView(view, com.shawarmahouse.androidapp.R.id.phone_number_label, "field 'phoneNumberLabel'"), com.shawarmahouse.androidapp.R.id.phone_number_label, "field 'phoneNumberLabel'", TextView.class);
        // The error TextViews hold the per-field messages for the name, phone, email and password
        // inputs.
        editProfileActivity.firstNameError = (TextView) Utils.castView(Utils.findRequiredView(view, com.shawarmahouse.androidapp.R.id.first_name_error, "field 'firstNameError'"), com.shawarmahouse.androidapp.R.id.first_name_error, "field 'firstNameError'", TextView.class);
        editProfileActivity.lastNameError = (TextView) Utils.castView(Utils.findRequiredView(view, com.shawarmahouse.androidapp.R.id.last_name_error, "field 'lastNameError'"), com.shawarmahouse.androidapp.R.id.last_name_error, "field 'lastNameError'", TextView.class);
        editProfileActivity.phoneNumberError = (TextView) Utils.castView(Utils.findRequiredView(view, com.shawarmahouse.androidapp.R.id.phone_number_error, "field 'phoneNumberError'"), com.shawarmahouse.androidapp.R.id.phone_number_error, "field 'phoneNumberError'", TextView.class);
        editProfileActivity.emailError = (TextView) Utils.castView(Utils.findRequiredView(view, com.shawarmahouse.androidapp.R.id.email_error, "field 'emailError'"), com.shawarmahouse.androidapp.R.id.email_error, "field 'emailError'", TextView.class);
        editProfileActivity.newPasswordError = (TextView) Utils.castView(Utils.findRequiredView(view, com.shawarmahouse.androidapp.R.id.new_password_error, "field 'newPasswordError'"), com.shawarmahouse.androidapp.R.id.new_password_error, "field 'newPasswordError'", TextView.class);
        editProfileActivity.confirmPasswordError = (TextView) Utils.castView(Utils.findRequiredView(view, com.shawarmahouse.androidapp.R.id.confirm_password_error, "field 'confirmPasswordError'"), com.shawarmahouse.androidapp.R.id.confirm_password_error, "field 'confirmPasswordError'", TextView.class);
        // firstName and lastName are trimmed by ProfileActionClickListener and must pass its name
        // check before an update is sent.
        editProfileActivity.firstName = (EditText) Utils.castView(Utils.findRequiredView(view, com.shawarmahouse.androidapp.R.id.first_name, "field 'firstName'"), com.shawarmahouse.androidapp.R.id.first_name, "field 'firstName'", EditText.class);
        editProfileActivity.lastName = (EditText) Utils.castView(Utils.findRequiredView(view, com.shawarmahouse.androidapp.R.id.last_name, "field 'lastName'"), com.shawarmahouse.androidapp.R.id.last_name, "field 'lastName'", EditText.class);
        // ProfileActionClickListener strips plus signs from the phone number and checks it before
        // sending.
        editProfileActivity.phoneNumber = (EditText) Utils.castView(Utils.findRequiredView(view, com.shawarmahouse.androidapp.R.id.phone_number, "field 'phoneNumber'"), com.shawarmahouse.androidapp.R.id.phone_number, "field 'phoneNumber'", EditText.class);
        // This field comes from the username id.
        editProfileActivity.email = (EditText) Utils.castView(Utils.findRequiredView(view, com.shawarmahouse.androidapp.R.id.username, "field 'email'"), com.shawarmahouse.androidapp.R.id.username, "field 'email'", EditText.class);
        // ProfileActionClickListener compares the trimmed new password with the trimmed
        // confirmation; an empty new password makes it send a plain profile update instead of a
        // password change.
        editProfileActivity.newPassword = (EditText) Utils.castView(Utils.findRequiredView(view, com.shawarmahouse.androidapp.R.id.new_password, "field 'newPassword'"), com.shawarmahouse.androidapp.R.id.new_password, "field 'newPassword'", EditText.class);
        editProfileActivity.confirmPassword = (EditText) Utils.castView(Utils.findRequiredView(view, com.shawarmahouse.androidapp.R.id.confirm_password, "field 'confirmPassword'"), com.shawarmahouse.androidapp.R.id.confirm_password, "field 'confirmPassword'", EditText.class);
        editProfileActivity.genderContainer = (LinearLayout) Utils.castView(Utils.findRequiredView(view, com.shawarmahouse.androidapp.R.id.gender_container, "field 'genderContainer'"), com.shawarmahouse.androidapp.R.id.gender_container, "field 'genderContainer'", LinearLayout.class);
        // The gender and password rows each have their own container.
        editProfileActivity.passwordContainer = (LinearLayout) Utils.castView(Utils.findRequiredView(view, com.shawarmahouse.androidapp.R.id.password_container, "field 'passwordContainer'"), com.shawarmahouse.androidapp.R.id.password_container, "field 'passwordContainer'", LinearLayout.class);
        // EditProfileClickListener opens this spinner with performClick, and
        // ProfileActionClickListener reads its selected item as a String, so the adapter must hold
        // strings.
        editProfileActivity.genderSpinner = (Spinner) Utils.castView(Utils.findRequiredView(view, com.shawarmahouse.androidapp.R.id.gender_spinner, "field 'genderSpinner'"), com.shawarmahouse.androidapp.R.id.gender_spinner, "field 'genderSpinner'", Spinner.class);
        // The email container is a CardView bound from username_container.
        editProfileActivity.emailContainer = (CardView) Utils.castView(Utils.findRequiredView(view, com.shawarmahouse.androidapp.R.id.username_container, "field 'emailContainer'"), com.shawarmahouse.androidapp.R.id.username_container, "field 'emailContainer'", CardView.class);
        // The update and delete action buttons are bound here.
        editProfileActivity.update = (MaterialButton) Utils.castView(Utils.findRequiredView(view, com.shawarmahouse.androidapp.R.id.update, "field 'update'"), com.shawarmahouse.androidapp.R.id.update, "field 'update'", MaterialButton.class);
        editProfileActivity.delete = (MaterialButton) Utils.castView(Utils.findRequiredView(view, com.shawarmahouse.androidapp.R.id.delete, "field 'delete'"), com.shawarmahouse.androidapp.R.id.delete, "field 'delete'", MaterialButton.class);
        // The addresses label and list are bound from the bookmarked-address ids.
        editProfileActivity.addressLabel = (TextView) Utils.castView(Utils.findRequiredView(view, com.shawarmahouse.androidapp.R.id.bookmarked_addresses_label, "field 'addressLabel'"), com.shawarmahouse.androidapp.R.id.bookmarked_addresses_label, "field 'addressLabel'", TextView.class);
        editProfileActivity.rvAddresses = (RecyclerView) Utils.castView(Utils.findRequiredView(view, com.shawarmahouse.androidapp.R.id.rv_bookmarked_addresses, "field 'rvAddresses'"), com.shawarmahouse.androidapp.R.id.rv_bookmarked_addresses, "field 'rvAddresses'", RecyclerView.class);
        // CardDeleteCallback hides this label when the last saved card is removed and shows it
        // while any card remains.
        editProfileActivity.savedCardsLabel = (TextView) Utils.castView(Utils.findRequiredView(view, com.shawarmahouse.androidapp.R.id.saved_cards_label, "field 'savedCardsLabel'"), com.shawarmahouse.androidapp.R.id.saved_cards_label, "field 'savedCardsLabel'", TextView.class);
        // The list of saved cards, whose data is the activity's savedCards list that
        // CardDeleteCallback changes.
        editProfileActivity.rvSavedCards = (RecyclerView) Utils.castView(Utils.findRequiredView(view, com.shawarmahouse.androidapp.R.id.rv_saved_cards, "field 'rvSavedCards'"), com.shawarmahouse.androidapp.R.id.rv_saved_cards, "field 'rvSavedCards'", RecyclerView.class);
    }

    /**
     * Nothing is released on unbind, so the target keeps its view references after this call.
     */
    @Override
    public void unbind() {
    }
}
