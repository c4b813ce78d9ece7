package androidx.appcompat.widget;

import android.text.Editable;
import android.text.TextWatcher;

import app.environment.EnvironmentModel;
import serverselect.ServerAdapter;

/**
 * Watches the server list's custom URL field (kind 3, the only kind the app creates): each edit
 * makes the typed URL the selected environment, as tapping a listed server does.
 */
public final class t2_2 implements TextWatcher {
    public final ServerAdapter adapter;
    public final int kind;

    public t2_2(ServerAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        adapter.onServerSelected.invoke(new EnvironmentModel("custom", s.toString()));
    }
}
