/*
 * Binds the views of the sign-in layout into final fields. bind looks up 22 child views by id and
 * throws NullPointerException naming the first id it cannot find. It then casts each view by its
 * index and passes it to the constructor, and getRoot returns the root ScrollView. The language
 * view is wrapped in its own LanguageSelectorBinding rather than stored directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shawarmahouse.androidapp.R;

import com.google.android.material.button.MaterialButton;

public final class ProfileFormBinding implements ViewBinding {
    /**
     * Root of the bound tree, cast from the view passed to bind.
     */
    public final ScrollView scrollView;
    public final TextView titleText;
    public final CardView formCard;
    public final MaterialButton cancelButton;
    public final ImageView avatarImage;
    public final LanguageSelectorBinding headerBinding;
    public final LinearLayout fieldsLayout;
    public final TextView hintText;
    public final EditText nameInput;
    public final CardView nameCard;
    /**
     * Receives the password_error view, while nameHint receives password_label.
     * emailLabel/emailHint and noteLabel/noteHint swap error and label in the same way.
     */
    public final TextView nameLabel;
    public final TextView nameHint;
    public final EditText emailInput;
    public final CardView emailCard;
    public final TextView emailLabel;
    public final TextView emailHint;
    /**
     * Filled from phone_number_prefix.
     */
    public final AppCompatSpinner countrySpinner;
    public final MaterialButton submitButton;
    /**
     * Filled from tv_google, not from an error id.
     */
    public final TextView errorText;
    public final EditText noteInput;
    public final CardView noteCard;
    public final TextView noteLabel;
    public final TextView noteHint;

    public ProfileFormBinding(
            ScrollView scrollView,
            TextView titleText,
            CardView formCard,
            MaterialButton cancelButton,
            ImageView avatarImage,
            LanguageSelectorBinding headerBinding,
            LinearLayout fieldsLayout,
            TextView hintText,
            EditText nameInput,
            CardView nameCard,
            TextView nameLabel,
            TextView nameHint,
            EditText emailInput,
            CardView emailCard,
            TextView emailLabel,
            TextView emailHint,
            AppCompatSpinner countrySpinner,
            MaterialButton submitButton,
            TextView errorText,
            EditText noteInput,
            CardView noteCard,
            TextView noteLabel,
            TextView noteHint) {
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.formCard = formCard;
        this.cancelButton = cancelButton;
        this.avatarImage = avatarImage;
        this.headerBinding = headerBinding;
        this.fieldsLayout = fieldsLayout;
        this.hintText = hintText;
        this.nameInput = nameInput;
        this.nameCard = nameCard;
        this.nameLabel = nameLabel;
        this.nameHint = nameHint;
        this.emailInput = emailInput;
        this.emailCard = emailCard;
        this.emailLabel = emailLabel;
        this.emailHint = emailHint;
        this.countrySpinner = countrySpinner;
        this.submitButton = submitButton;
        this.errorText = errorText;
        this.noteInput = noteInput;
        this.noteCard = noteCard;
        this.noteLabel = noteLabel;
        this.noteHint = noteHint;
    }

    /**
     * Binds the sign-in form (fragment_sign_in), whose views fill these fields: the note group is
     * the username, the email group the phone number, the name group the password.
     */
    @NonNull
    public static ProfileFormBinding bind(@NonNull View rootView) {
        // Index i here must match index i in the constructor call below. Inserting or reordering
        // an id shifts every later cast, which then throws ClassCastException or fills the wrong
        // field. Example: ids[7] is password, so views[7] becomes nameInput as an EditText.
        int[] ids = {R.id.forgot_password, R.id.google, R.id.guest, R.id.iv_hide_password, R.id.language,
                R.id.ll_hide_password, R.id.or, R.id.password, R.id.password_container, R.id.password_error,
                R.id.password_label, R.id.phone_number, R.id.phone_number_container, R.id.phone_number_error,
                R.id.phone_number_label, R.id.phone_number_prefix, R.id.sign_in, R.id.tv_google, R.id.username,
                R.id.username_container, R.id.username_error, R.id.username_label};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // Searches only the children of rootView and their descendants; if rootView is not a
            // ViewGroup, every lookup returns null and the first id fails.
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                // Runs on the first missing view, so the message names one id even when several
                // are absent; getResourceName gives the full package:type/name form.
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        // The root cast throws ClassCastException if rootView is not a ScrollView; views[4] goes
        // through LanguageSelectorBinding.bind instead of a cast.
        return new ProfileFormBinding((ScrollView) rootView, (TextView) views[0], (CardView) views[1],
                (MaterialButton) views[2], (ImageView) views[3], LanguageSelectorBinding.bind(views[4]),
                (LinearLayout) views[5], (TextView) views[6], (EditText) views[7], (CardView) views[8],
                (TextView) views[9], (TextView) views[10], (EditText) views[11], (CardView) views[12],
                (TextView) views[13], (TextView) views[14], (AppCompatSpinner) views[15], (MaterialButton) views[16],
                (TextView) views[17], (EditText) views[18], (CardView) views[19], (TextView) views[20],
                (TextView) views[21]);
    }

    @Override
    public final View getRoot() {
        return scrollView;
    }
}
