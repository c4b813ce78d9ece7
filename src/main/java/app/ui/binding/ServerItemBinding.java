/*
 * Data binding for a server item layout that has no bound variables. The constructor maps tagged
 * views into a nine-slot array through viewIdMap, passes six of them to the CouponInputBinding
 * superclass and requests a first rebind. dirtyFlags, guarded by synchronized(this), records
 * pending work: invalidateAll sets it and requests a rebind, executeBindings clears it without
 * writing any view, and hasPendingBindings reports whether it is nonzero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.shawarmahouse.androidapp.R;

public final class ServerItemBinding extends CouponInputBinding {
    /**
     * Maps view ids to slots 1 through 8 of the bindings array. It is filled in the static block,
     * so it is ready before any constructor calls mapBindings.
     */
    public static final SparseIntArray viewIdMap;

    /**
     * Starts at -1, with all bits set, so hasPendingBindings reports true until executeBindings
     * runs.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object _oldValue,
            final int _fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // Returns true for any variableId and ignores the value.
        return true;
    }

    public ServerItemBinding(@NonNull final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }

    private ServerItemBinding(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // Slot order: bindings[2] is cl_server, [1] cv_server, [5] grp_custom_url, [4]
        // iv_server_icon, [8] te_custom_url and [3] tv_server, matching viewIdMap's indices. Slot
        // 0 is the root ConstraintLayout.
        super(bindingComponent, root, (ConstraintLayout) bindings[2], (MaterialCardView) bindings[1], (Group) bindings[5], (AppCompatImageView) bindings[4], (TextInputEditText) bindings[8], (TextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 1 and requests a rebind as the last step of construction, after the
        // root tag is set.
        invalidateAll();
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.cv_server, 0x1);
        viewIdMap.put(R.id.cl_server, 0x2);
        viewIdMap.put(R.id.tv_server, 0x3);
        viewIdMap.put(R.id.iv_server_icon, 0x4);
        viewIdMap.put(R.id.grp_custom_url, 0x5);
        viewIdMap.put(R.id.tv_https, 0x6);
        viewIdMap.put(R.id.cv_custom_url, 0x7);
        viewIdMap.put(R.id.te_custom_url, 0x8);
    }
}
