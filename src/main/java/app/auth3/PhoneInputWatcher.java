/*
 * Watches a form input. onTextChanged shows fieldsLayout and avatarImage while the text is not
 * empty and hides them when it is empty. It uses the binding given to the constructor.
 * afterTextChanged takes nameInput from host.binding instead. It writes that field's text back
 * into it as a plain string and moves the cursor to the end.
 */
package app.auth3;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import app.ui.binding.ProfileFormBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * TextWatcher for an input in SignInView.
 * Re-sets the input's text after each change and shows or hides views depending on whether it is empty.
 */
public final class PhoneInputWatcher implements TextWatcher {
    public final ProfileFormBinding binding;
    public final SignInView host;

    public PhoneInputWatcher(ProfileFormBinding binding, SignInView host) {
        this.binding = binding;
        this.host = host;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "editable");
        ProfileFormBinding binding = this.host.binding;
        EditText editText = binding != null ? binding.nameInput : null;
        if (editText != null) {
            // The watcher is removed before setText and added back after it; otherwise setText
            // would call afterTextChanged again and repeat without end.
            editText.removeTextChangedListener(this);
        }
        if (editText != null) {
            CharSequence text = editText.getText();
            editText.setText(text.toString());
        }
        if (editText != null) {
            // The cursor goes to the length of the edited text; after typing "abc" it sits at
            // position 3.
            editText.setSelection(editable.length());
        }
        if (editText != null) {
            editText.addTextChangedListener(this);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
        ProfileFormBinding binding = this.binding;
        // 0 is View.VISIBLE and 8 is View.GONE, so clearing the field removes both views from the
        // layout.
        binding.fieldsLayout.setVisibility(charSequence.length() > 0 ? 0 : 8);
        binding.avatarImage.setVisibility(charSequence.length() > 0 ? 0 : 8);
    }
}
