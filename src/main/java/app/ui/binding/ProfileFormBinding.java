package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of the profile form. The root here is a ScrollView, unlike the other bindings,
 * so the whole form scrolls as one.
 */
public final class ProfileFormBinding implements ViewBinding {
    public final ScrollView scrollView;
    public final TextView titleText;
    public final CardView formCard;
    public final MaterialButton cancelButton;
    public final ImageView avatarImage;
    /**
     * Nested binding for the language selector. Its own views are reached through it.
     */
    public final LanguageSelectorBinding headerBinding;
    public final LinearLayout fieldsLayout;
    public final TextView hintText;
    public final EditText nameInput;
    public final CardView nameCard;
    public final TextView nameLabel;
    public final TextView nameHint;
    public final EditText emailInput;
    public final CardView emailCard;
    public final TextView emailLabel;
    public final TextView emailHint;
    public final AppCompatSpinner countrySpinner;
    public final MaterialButton submitButton;
    public final TextView errorText;
    public final EditText noteInput;
    public final CardView noteCard;
    public final TextView noteLabel;
    public final TextView noteHint;

    /**
     * Values are stored in argument order without checks. The name, email and note groups each
     * take input, card, label and hint in the same order; keep that order when adding a field.
     */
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
     * The ScrollView is the outermost view, so it is what gets attached.
     */
    @Override
    public final View getRoot() {
        return scrollView;
    }
}
