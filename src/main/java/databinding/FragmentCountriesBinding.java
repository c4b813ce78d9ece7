package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.shawarmahouse.androidapp.R;

/**
 * Views of fragment_countries that CountriesFragment uses: the country list and the confirm
 * button.
 */
public final class FragmentCountriesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView countries;
    @NonNull
    public final MaterialButton confirm;

    private FragmentCountriesBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView countries, @NonNull MaterialButton confirm) {
        this.rootView = rootView;
        this.countries = countries;
        this.confirm = confirm;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCountriesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; the root is not attached here.
        View root = inflater.inflate(R.layout.fragment_countries, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCountriesBinding bind(@NonNull View rootView) {
        // Looked up in order, countries then confirm; id always holds the id tried last, so the
        // exception names the missing view.
        int id = R.id.countries;
        RecyclerView countries = ViewBindings.findChildViewById(rootView, id);
        if (countries != null) {
            id = R.id.confirm;
            // The view with this id must be a MaterialButton, or the assignment throws
            // ClassCastException instead of the message below.
            MaterialButton confirm = ViewBindings.findChildViewById(rootView, id);
            if (confirm != null) {
                // The layout's root must be a ConstraintLayout or this cast throws.
                return new FragmentCountriesBinding((ConstraintLayout) rootView, countries, confirm);
            }
        }
        // Reached only when countries or confirm is absent.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
