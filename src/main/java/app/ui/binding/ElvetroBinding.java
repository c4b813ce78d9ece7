package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.shawarmahouse.androidapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Views of the car screen (ElvetroFragment), from layout fragment_elvetro: the new-car form (plate, mobile,
 * maker and colour pickers with their placeholders and previews, add button), the empty message, the saved
 * cars list and the confirm footer.
 */
public final class ElvetroBinding implements ViewBinding {
    /**
     * The root is private and read through getRoot; every other view is a public field.
     */
    private final LinearLayout rootView;
    public final EditText carNumberText;
    public final EditText phoneNumberText;
    public final TextView carMakerLabel;
    public final FloatingActionButton makerColorButton;
    public final ImageView makerColorIcon;
    public final CircleImageView makerImage;
    public final TextView makerOtherText;
    public final TextView carColorLabel;
    public final FloatingActionButton carColorButton;
    public final ImageView carColorIcon;
    public final CircleImageView colorImage;
    public final Button addCarButton;
    public final LinearLayout carLayout;
    public final LinearLayout emptyTextLayout;
    public final TextView emptyCarText;
    public final TextView emptyCarTextDesc;
    public final RecyclerView carsList;
    public final LinearLayout footer;
    public final Button confirmButton;

    /**
     * Private, so instances come only from bind or inflate.
     */
    private ElvetroBinding(LinearLayout rootView,
            EditText carNumberText,
            EditText phoneNumberText,
            TextView carMakerLabel,
            FloatingActionButton makerColorButton,
            ImageView makerColorIcon,
            CircleImageView makerImage,
            TextView makerOtherText,
            TextView carColorLabel,
            FloatingActionButton carColorButton,
            ImageView carColorIcon,
            CircleImageView colorImage,
            Button addCarButton,
            LinearLayout carLayout,
            LinearLayout emptyTextLayout,
            TextView emptyCarText,
            TextView emptyCarTextDesc,
            RecyclerView carsList,
            LinearLayout footer,
            Button confirmButton) {
        this.rootView = rootView;
        this.carNumberText = carNumberText;
        this.phoneNumberText = phoneNumberText;
        this.carMakerLabel = carMakerLabel;
        this.makerColorButton = makerColorButton;
        this.makerColorIcon = makerColorIcon;
        this.makerImage = makerImage;
        this.makerOtherText = makerOtherText;
        this.carColorLabel = carColorLabel;
        this.carColorButton = carColorButton;
        this.carColorIcon = carColorIcon;
        this.colorImage = colorImage;
        this.addCarButton = addCarButton;
        this.carLayout = carLayout;
        this.emptyTextLayout = emptyTextLayout;
        this.emptyCarText = emptyCarText;
        this.emptyCarTextDesc = emptyCarTextDesc;
        this.carsList = carsList;
        this.footer = footer;
        this.confirmButton = confirmButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates against parent so the root's layout_ attributes apply, but never lets the inflater
     * attach. With attachment it would return the parent, and bind would cast the wrong view.
     */
    public static ElvetroBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_elvetro, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * No view is checked here. A missing id leaves its field null instead of throwing, so every
     * field may be null and callers must check before use.
     */
    public static ElvetroBinding bind(View rootView) {
        // findChildViewById looks only below rootView, so an id placed on the root itself is never
        // found.
        EditText carNumberText = ViewBindings.findChildViewById(rootView, R.id.car_number_text);
        EditText phoneNumberText = ViewBindings.findChildViewById(rootView, R.id.phone_number_text);
        TextView carMakerLabel = ViewBindings.findChildViewById(rootView, R.id.car_maker_label);
        FloatingActionButton makerColorButton = ViewBindings.findChildViewById(rootView, R.id.maker_color_button);
        ImageView makerColorIcon = ViewBindings.findChildViewById(rootView, R.id.maker_color_icon);
        CircleImageView makerImage = ViewBindings.findChildViewById(rootView, R.id.maker_image);
        TextView makerOtherText = ViewBindings.findChildViewById(rootView, R.id.maker_other_text);
        TextView carColorLabel = ViewBindings.findChildViewById(rootView, R.id.car_color_label);
        FloatingActionButton carColorButton = ViewBindings.findChildViewById(rootView, R.id.car_color_button);
        ImageView carColorIcon = ViewBindings.findChildViewById(rootView, R.id.car_color_icon);
        CircleImageView colorImage = ViewBindings.findChildViewById(rootView, R.id.color_image);
        Button addCarButton = ViewBindings.findChildViewById(rootView, R.id.add_car_button);
        LinearLayout carLayout = ViewBindings.findChildViewById(rootView, R.id.car_layout);
        LinearLayout emptyTextLayout = ViewBindings.findChildViewById(rootView, R.id.empty_text_layout);
        TextView emptyCarText = ViewBindings.findChildViewById(rootView, R.id.empty_car_text);
        TextView emptyCarTextDesc = ViewBindings.findChildViewById(rootView, R.id.empty_car_text_desc);
        RecyclerView carsList = ViewBindings.findChildViewById(rootView, R.id.cars_list);
        LinearLayout footer = ViewBindings.findChildViewById(rootView, R.id.footer);
        Button confirmButton = ViewBindings.findChildViewById(rootView, R.id.confirm_button);
        // Arguments go by position, and many neighbours share a type, so two swapped views still
        // compile and bind to the wrong fields. The root must be a LinearLayout, or the cast
        // throws.
        return new ElvetroBinding((LinearLayout) rootView, carNumberText, phoneNumberText, carMakerLabel, makerColorButton, makerColorIcon, makerImage, makerOtherText, carColorLabel, carColorButton, carColorIcon, colorImage, addCarButton, carLayout, emptyTextLayout, emptyCarText, emptyCarTextDesc, carsList, footer, confirmButton);
    }
}
