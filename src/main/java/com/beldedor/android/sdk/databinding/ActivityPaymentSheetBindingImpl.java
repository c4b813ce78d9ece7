/*
 * Binds a payment form's views to a PaymentSheetViewModel: a ScrollView root holding name, card
 * number, expiry and security-code text inputs, an amount label, a pay button and a circular
 * progress indicator. Changes arrive as bits in mDirtyFlags, set by invalidateAll, setViewModel,
 * and onFieldChange when an observed LiveData emits. executeBindings takes and clears those bits
 * under the lock, rereads only the view model values the bits touch, and pushes them into the
 * views. Text typed into the four edit texts flows back through the InverseBindingListener fields
 * into the view model's MutableLiveData. Focus, after-text and click events are routed by callback
 * id through the three _internalCallback methods to the validators and the view model, and the
 * last status value is kept between passes so the loading adapters see both the previous and the
 * new status.
 */
package com.beldedor.android.sdk.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

import com.beldedor.android.sdk.BR;
import com.beldedor.android.sdk.R;
import com.beldedor.android.sdk.generated.callback.AfterTextChanged;
import com.beldedor.android.sdk.generated.callback.OnClickListener;
import com.beldedor.android.sdk.generated.callback.OnFocusChangeListener;
import com.beldedor.android.sdk.util.BindingAdaptersKt;

import androidx.databinding.adapters.TextViewBindingAdapter;


/**
 * Implements the three callback Listener interfaces so each listener object built in the
 * constructor can call back into this instance with its own numeric id, which the
 * _internalCallback methods switch on.
 */
public class ActivityPaymentSheetBindingImpl extends ActivityPaymentSheetBinding implements com.beldedor.android.sdk.generated.callback.OnFocusChangeListener.Listener, com.beldedor.android.sdk.generated.callback.AfterTextChanged.Listener, com.beldedor.android.sdk.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression to fixed slots in the array filled by
     * mapBindings, so those views are still located and handed to the base constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must match the indices the private constructor reads: slot 12 is cast
        // to ConstraintLayout, 13 to TextView, and 14 and 15 to LinearLayout, so changing one here
        // without the other breaks the casts.
        sViewsWithIds.put(R.id.constraintLayout, 12);
        sViewsWithIds.put(R.id.textView, 13);
        sViewsWithIds.put(R.id.linearLayout2, 14);
        sViewsWithIds.put(R.id.linearLayout, 15);
    }
    // views
    private final android.widget.ScrollView mboundView0;
    /**
     * Edit text for the cardholder name in slot 3; two-way bound to viewModel.name and reporting
     * focus to the name validator through callback 1.
     */
    private final com.google.android.material.textfield.TextInputEditText mboundView3;
    /**
     * Card number edit text in slot 5; two-way bound to viewModel.number, with callback 2 after
     * text changes and callback 3 on focus.
     */
    private final com.google.android.material.textfield.TextInputEditText mboundView5;
    /**
     * Expiry edit text in slot 7; two-way bound to viewModel.expiry, with callback 4 after text
     * changes and callback 5 on focus.
     */
    private final com.google.android.material.textfield.TextInputEditText mboundView7;
    /**
     * Security code edit text in slot 9; two-way bound to viewModel.cvc, with focus callback 6 and
     * no after-text hook.
     */
    private final com.google.android.material.textfield.TextInputEditText mboundView9;
    // variables
    private com.beldedor.android.sdk.data.PaymentSheetViewModel.Status mOldViewModelStatusGetValue;
    // listeners
    private final android.view.View.OnFocusChangeListener mCallback1;
    /**
     * Each callback wraps this binding and a fixed id: 1, 3, 5 and 6 are focus listeners for the
     * name, number, expiry and security code fields, 2 and 4 are after-text hooks for number and
     * expiry, and 7 is the pay button click. The ids must stay in step with the case labels in the
     * _internalCallback methods, or the events are silently ignored.
     */
    private final TextViewBindingAdapter.AfterTextChanged mCallback2;
    private final android.view.View.OnFocusChangeListener mCallback3;
    private final TextViewBindingAdapter.AfterTextChanged mCallback4;
    private final android.view.View.OnFocusChangeListener mCallback5;
    private final android.view.View.OnFocusChangeListener mCallback6;
    private final android.view.View.OnClickListener mCallback7;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        // Runs when the name field's text changes and copies the current text into viewModel.name.
        // With no view model, or a null name LiveData, the text is dropped and nothing is written
        // back. A successful write makes the LiveData emit, which sets flag 0x80 and schedules a
        // rebind; TextViewBindingAdapter.setText then finds the same text already in the view and
        // leaves it alone, so the round trip does not loop.
        @Override
        public void onChange() {
            // Inverse of viewModel.name.getValue()
            //         is viewModel.name.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = ((TextView)mboundView3).getText().toString();
            // localize variables for thread safety
            // viewModel
            com.beldedor.android.sdk.data.PaymentSheetViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.name
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelName = viewModel.getName();

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {




                    // setValue is the main-thread LiveData setter; this handler is driven by the
                    // edit text's text watcher.
                    viewModelName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as the name handler, for the card number field into viewModel.number; a
     * successful write comes back through onFieldChange as flag 0x10.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.number.getValue()
            //         is viewModel.number.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = ((TextView)mboundView5).getText().toString();
            // localize variables for thread safety
            // viewModel.number
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNumber = null;
            // viewModel
            com.beldedor.android.sdk.data.PaymentSheetViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.number != null
            boolean viewModelNumberJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNumber = viewModel.getNumber();

                viewModelNumberJavaLangObjectNull = (viewModelNumber) != (null);
                if (viewModelNumberJavaLangObjectNull) {




                    viewModelNumber.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for the expiry field into viewModel.expiry, returning as flag 0x8.
     */
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.expiry.getValue()
            //         is viewModel.expiry.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = ((TextView)mboundView7).getText().toString();
            // localize variables for thread safety
            // viewModel
            com.beldedor.android.sdk.data.PaymentSheetViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.expiry != null
            boolean viewModelExpiryJavaLangObjectNull = false;
            // viewModel.expiry
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelExpiry = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelExpiry = viewModel.getExpiry();

                viewModelExpiryJavaLangObjectNull = (viewModelExpiry) != (null);
                if (viewModelExpiryJavaLangObjectNull) {




                    viewModelExpiry.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for the security code field into viewModel.cvc, returning as flag 0x100.
     */
    private InverseBindingListener mboundView9androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.cvc.getValue()
            //         is viewModel.cvc.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = ((TextView)mboundView9).getText().toString();
            // localize variables for thread safety
            // viewModel.cvc != null
            boolean viewModelCvcJavaLangObjectNull = false;
            // viewModel.cvc
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCvc = null;
            // viewModel
            com.beldedor.android.sdk.data.PaymentSheetViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;




            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCvc = viewModel.getCvc();

                viewModelCvcJavaLangObjectNull = (viewModelCvc) != (null);
                if (viewModelCvcJavaLangObjectNull) {




                    viewModelCvc.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public ActivityPaymentSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills an array of 16 slots, indices 0 to 15,
        // from view tags and the sViewsWithIds table; the private constructor then reads that
        // array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 0, 3, 5, 7 and 9 are kept in this class's own fields; the other views are passed up by
     * slot.
     */
    private ActivityPaymentSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 passed up is the number of observed local fields, matching local ids 0 to 8
        // handled in onFieldChange and registered in executeBindings; adding an observed value
        // means raising it.
        super(bindingComponent, root, 9
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[13]
            );
        // Tags are cleared once mapBindings has used them to find the views, and setRootTag then
        // marks the root with this binding.
        this.amount.setTag(null);
        this.cardExpiryDateInput.setTag(null);
        this.cardNumberInput.setTag(null);
        this.cardSecurityCodeInput.setTag(null);
        this.circularProgressIndicator.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (com.google.android.material.textfield.TextInputEditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (com.google.android.material.textfield.TextInputEditText) bindings[9];
        this.mboundView9.setTag(null);
        this.nameOnCardInput.setTag(null);
        this.payButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnFocusChangeListener(this, 1);
        mCallback2 = new AfterTextChanged(this, 2);
        mCallback3 = new OnFocusChangeListener(this, 3);
        mCallback4 = new AfterTextChanged(this, 4);
        mCallback5 = new OnFocusChangeListener(this, 5);
        mCallback6 = new OnFocusChangeListener(this, 6);
        mCallback7 = new OnClickListener(this, 7);
        // The first full pass is scheduled here: flag 0x400 is in every mask in executeBindings,
        // so that pass reads every value, registers every observer and attaches all listeners.
        invalidateAll();
    }

    /**
     * Replaces the dirty bits with 0x400 alone rather than OR-ing it in; that is enough because
     * every block in executeBindings tests a mask that includes 0x400, and 0x400 is also the only
     * bit that attaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        // requestRebind schedules a later executeBindings rather than running it here, so several
        // invalidations before the next pass collapse into one.
        requestRebind();
    }

    /**
     * Pending work is judged only from this binding's own flags; any nonzero value, even a single
     * field bit, counts.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only the viewModel variable id; any other id returns false and leaves the binding
     * untouched. A value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.beldedor.android.sdk.data.PaymentSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model before setting flag 0x200 under the lock. Because every mask in
     * executeBindings includes 0x200, the next pass rereads everything from the new object and
     * moves each LiveData observer off the old one. A null view model is accepted: the pass then
     * hands nulls to the views and drops every registration.
     */
    @Override
    public void setViewModel(com.beldedor.android.sdk.data.PaymentSheetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Tells anything observing this binding's viewModel property that it was replaced; the
        // rebind itself is requested on the next line.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when a LiveData registered under a local field id emits; the id picks which dirty bit
     * to set, for example id 6, the status, sets 0x40. Returning true asks for a rebind, and an
     * unknown id returns false. These ids must equal the ones passed to updateLiveDataRegistration
     * in executeBindings, or a change lands on the wrong bit.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelExpiryValidatorError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNameValidatorError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelNumberValidatorError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelExpiry((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCvcValidatorError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelStatus((androidx.lifecycle.LiveData<com.beldedor.android.sdk.data.PaymentSheetViewModel.Status>) object, fieldId);
            case 7 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelCvc((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Every helper below follows one pattern: only a fieldId equal to BR._all sets the bit and
     * returns true, and any other field id is ignored. This one sets 0x1 for the expiry
     * validator's error.
     */
    private boolean onChangeViewModelExpiryValidatorError(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelExpiryValidatorError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameValidatorError(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNameValidatorError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNumberValidatorError(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNumberValidatorError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExpiry(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelExpiry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCvcValidatorError(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCvcValidatorError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives the loading adapters in executeBindings and the old-status bookkeeping at
     * its end.
     */
    private boolean onChangeViewModelStatus(androidx.lifecycle.LiveData<com.beldedor.android.sdk.data.PaymentSheetViewModel.Status> ViewModelStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCvc(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCvc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits inside the lock, so a change that arrives while views are
     * being updated sets fresh bits and triggers another pass instead of being lost. The method
     * then reads every value whose mask meets the copy, and afterwards writes them to the views.
     * Example: typing a digit in the number field sets only 0x10; of all the masks only 0x610
     * matches, so only viewModel.number is reread and only mboundView5 gets setText.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAmountLabel = null;
        androidx.lifecycle.LiveData<com.beldedor.android.sdk.data.PaymentSheetViewModel.Status> viewModelStatus = null;
        java.lang.String viewModelExpiryValidatorErrorValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelExpiryValidatorError = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelExpiry = null;
        com.beldedor.android.sdk.data.PaymentSheetViewModel.Status viewModelStatusGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCvcValidatorError = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNameValidatorError = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
        java.lang.String viewModelNameValue = null;
        java.lang.String viewModelCvcValidatorErrorValue = null;
        com.beldedor.android.sdk.data.PaymentSheetViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNumberValidatorError = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNumber = null;
        com.beldedor.android.sdk.data.LiveDataValidator viewModelNameValidator = null;
        com.beldedor.android.sdk.data.LiveDataValidator viewModelCvcValidator = null;
        java.lang.String viewModelExpiryValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCvc = null;
        java.lang.String viewModelNumberValidatorErrorValue = null;
        com.beldedor.android.sdk.data.LiveDataValidator viewModelExpiryValidator = null;
        java.lang.String viewModelCvcValue = null;
        java.lang.String viewModelPayLabel = null;
        java.lang.String viewModelNumberValue = null;
        java.lang.String viewModelNameValidatorErrorValue = null;
        com.beldedor.android.sdk.data.LiveDataValidator viewModelNumberValidator = null;

        // 0x7ff covers all eleven flags, bits 0 to 10; a zero copy skips every read and every
        // write below.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each read block's mask is 0x600, meaning a replaced view model or a full invalidate,
            // plus that value's own bit, here 0x2 for the name validator's error. The validator
            // object itself is not observed, only its error LiveData.
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nameValidator
                        viewModelNameValidator = viewModel.getNameValidator();
                    }
                    if (viewModelNameValidator != null) {
                        // read viewModel.nameValidator.error
                        viewModelNameValidatorError = viewModelNameValidator.getError();
                    }
                    // Registers this binding as observer of the error LiveData under local id 1,
                    // replacing whatever was registered there; passing null, when the view model
                    // or validator is missing, only drops the old registration.
                    updateLiveDataRegistration(1, viewModelNameValidatorError);


                    if (viewModelNameValidatorError != null) {
                        // read viewModel.nameValidator.error.getValue()
                        viewModelNameValidatorErrorValue = viewModelNameValidatorError.getValue();
                    }
            }
            // amountLabel and payLabel are plain getters with no observed LiveData and no bit of
            // their own, so they refresh only when the view model is replaced or everything is
            // invalidated.
            if ((dirtyFlags & 0x600L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.amountLabel
                        viewModelAmountLabel = viewModel.getAmountLabel();
                        // read viewModel.payLabel
                        viewModelPayLabel = viewModel.getPayLabel();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.expiry
                        viewModelExpiry = viewModel.getExpiry();
                    }
                    // Observed under id 3, so a later emission sets 0x8 and reruns only this block
                    // and the setText on mboundView7.
                    updateLiveDataRegistration(3, viewModelExpiry);


                    if (viewModelExpiry != null) {
                        // read viewModel.expiry.getValue()
                        viewModelExpiryValue = viewModelExpiry.getValue();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.number
                        viewModelNumber = viewModel.getNumber();
                    }
                    // Observed under id 4, which onFieldChange turns into flag 0x10.
                    updateLiveDataRegistration(4, viewModelNumber);


                    if (viewModelNumber != null) {
                        // read viewModel.number.getValue()
                        viewModelNumberValue = viewModelNumber.getValue();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.numberValidator
                        viewModelNumberValidator = viewModel.getNumberValidator();
                    }
                    if (viewModelNumberValidator != null) {
                        // read viewModel.numberValidator.error
                        viewModelNumberValidatorError = viewModelNumberValidator.getError();
                    }
                    // Observed under id 2, which becomes flag 0x4 and refreshes only the card
                    // number layout's error.
                    updateLiveDataRegistration(2, viewModelNumberValidatorError);


                    if (viewModelNumberValidatorError != null) {
                        // read viewModel.numberValidator.error.getValue()
                        viewModelNumberValidatorErrorValue = viewModelNumberValidatorError.getValue();
                    }
            }
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.expiryValidator
                        viewModelExpiryValidator = viewModel.getExpiryValidator();
                    }
                    if (viewModelExpiryValidator != null) {
                        // read viewModel.expiryValidator.error
                        viewModelExpiryValidatorError = viewModelExpiryValidator.getError();
                    }
                    // Observed under id 0, which becomes flag 0x1 and refreshes only the expiry
                    // layout's error.
                    updateLiveDataRegistration(0, viewModelExpiryValidatorError);


                    if (viewModelExpiryValidatorError != null) {
                        // read viewModel.expiryValidator.error.getValue()
                        viewModelExpiryValidatorErrorValue = viewModelExpiryValidatorError.getValue();
                    }
            }
            // Status is exposed as read-only LiveData; its value stays null when the view model or
            // the LiveData is missing, and that null is what the adapters receive.
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.status
                        viewModelStatus = viewModel.getStatus();
                    }
                    // Observed under id 6, which becomes flag 0x40.
                    updateLiveDataRegistration(6, viewModelStatus);


                    if (viewModelStatus != null) {
                        // read viewModel.status.getValue()
                        viewModelStatusGetValue = viewModelStatus.getValue();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cvcValidator
                        viewModelCvcValidator = viewModel.getCvcValidator();
                    }
                    if (viewModelCvcValidator != null) {
                        // read viewModel.cvcValidator.error
                        viewModelCvcValidatorError = viewModelCvcValidator.getError();
                    }
                    // Observed under id 5, which becomes flag 0x20.
                    updateLiveDataRegistration(5, viewModelCvcValidatorError);


                    if (viewModelCvcValidatorError != null) {
                        // read viewModel.cvcValidator.error.getValue()
                        viewModelCvcValidatorErrorValue = viewModelCvcValidatorError.getValue();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    // Observed under id 7, which becomes flag 0x80, the same bit the name
                    // write-back triggers.
                    updateLiveDataRegistration(7, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.getValue()
                        viewModelNameValue = viewModelName.getValue();
                    }
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cvc
                        viewModelCvc = viewModel.getCvc();
                    }
                    // Observed under id 8, which becomes flag 0x100.
                    updateLiveDataRegistration(8, viewModelCvc);


                    if (viewModelCvc != null) {
                        // read viewModel.cvc.getValue()
                        viewModelCvcValue = viewModelCvc.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x600L) != 0) {

            // The labels take whatever the getters returned, including null when no view model is
            // set.
            TextViewBindingAdapter.setText(this.amount, viewModelAmountLabel);
            TextViewBindingAdapter.setText(this.payButton, viewModelPayLabel);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // Each adapter gets the previous status and the new one. The previous value is
            // mOldViewModelStatusGetValue, updated only at the very end of this method, so all
            // seven calls here see the same pair; on the first pass the previous value is null.
            BindingAdaptersKt.disableWhenLoading(this.cardExpiryDateInput, mOldViewModelStatusGetValue, viewModelStatusGetValue);
            BindingAdaptersKt.disableWhenLoading(this.cardNumberInput, mOldViewModelStatusGetValue, viewModelStatusGetValue);
            BindingAdaptersKt.disableWhenLoading(this.cardSecurityCodeInput, mOldViewModelStatusGetValue, viewModelStatusGetValue);
            BindingAdaptersKt.showWhenLoading(this.circularProgressIndicator, mOldViewModelStatusGetValue, viewModelStatusGetValue);
            BindingAdaptersKt.disableWhenLoading(this.nameOnCardInput, mOldViewModelStatusGetValue, viewModelStatusGetValue);
            BindingAdaptersKt.disableWhenLoading(this.payButton, mOldViewModelStatusGetValue, viewModelStatusGetValue);
            BindingAdaptersKt.showWhenReset(this.payButton, mOldViewModelStatusGetValue, viewModelStatusGetValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // Errors go on the TextInputLayout wrappers, not on the inner edit texts; a null value
            // clears the message.
            this.cardExpiryDateInput.setError(viewModelExpiryValidatorErrorValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            this.cardNumberInput.setError(viewModelNumberValidatorErrorValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            this.cardSecurityCodeInput.setError(viewModelCvcValidatorErrorValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelNameValue);
        }
        // Bit 0x400 is set only by invalidateAll, so listeners and watchers are attached on the
        // first pass and after any later invalidateAll, never on a plain view model change. They
        // read mViewModel when an event fires, so a new view model needs no reattachment.
        if ((dirtyFlags & 0x400L) != 0) {

            this.mboundView3.setOnFocusChangeListener(this.mCallback1);
            // The name and security code fields get the inverse listener as their only watcher
            // hook.
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            this.mboundView5.setOnFocusChangeListener(this.mCallback3);
            // The number field's watcher carries both callback 2 and the inverse listener. In
            // TextViewBindingAdapter the inverse listener fires from onTextChanged and callback 2
            // from afterTextChanged, so viewModel.number already holds the new text when
            // creditCardTextChanged receives the Editable.
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, mCallback2, mboundView5androidTextAttrChanged);
            this.mboundView7.setOnFocusChangeListener(this.mCallback5);
            // Same pairing for expiry: the text reaches viewModel.expiry before callback 4 calls
            // expiryChanged.
            TextViewBindingAdapter.setTextWatcher(this.mboundView7, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, mCallback4, mboundView7androidTextAttrChanged);
            this.mboundView9.setOnFocusChangeListener(this.mCallback6);
            TextViewBindingAdapter.setTextWatcher(this.mboundView9, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
            // This click listener is the only path in this class to viewModel.submit.
            this.payButton.setOnClickListener(this.mCallback7);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // Setting text here can fire the field's watcher, and with it the inverse listener and
            // callback 2; TextViewBindingAdapter.setText returns early when the content is
            // unchanged, which keeps an edit from echoing back through the view model.
            TextViewBindingAdapter.setText(this.mboundView5, viewModelNumberValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, viewModelExpiryValue);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView9, viewModelCvcValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            this.nameOnCardInput.setError(viewModelNameValidatorErrorValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            // Remembers the status just applied so the next pass can hand it to the adapters as
            // the previous value; it moves only when the status block ran, keeping old and new in
            // step with what the views last received.
            mOldViewModelStatusGetValue = viewModelStatusGetValue;
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnFocusChange(int sourceId , android.view.View callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel.nameValidator
        com.beldedor.android.sdk.data.LiveDataValidator viewModelNameValidator = null;
        // viewModel.nameValidator != null
        boolean viewModelNameValidatorJavaLangObjectNull = false;
        // viewModel.cvcValidator != null
        boolean viewModelCvcValidatorJavaLangObjectNull = false;
        // viewModel.expiryValidator != null
        boolean viewModelExpiryValidatorJavaLangObjectNull = false;
        // viewModel.cvcValidator
        com.beldedor.android.sdk.data.LiveDataValidator viewModelCvcValidator = null;
        // viewModel
        com.beldedor.android.sdk.data.PaymentSheetViewModel viewModel = mViewModel;
        // viewModel.expiryValidator
        com.beldedor.android.sdk.data.LiveDataValidator viewModelExpiryValidator = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.numberValidator != null
        boolean viewModelNumberValidatorJavaLangObjectNull = false;
        // viewModel.numberValidator
        com.beldedor.android.sdk.data.LiveDataValidator viewModelNumberValidator = null;



        // sourceId is the number given to the listener in the constructor: 1 name, 3 number, 5
        // expiry, 6 security code. Each case hands the view and its focus state to the matching
        // validator; ids 2, 4 and 7 match no case and do nothing, and a missing view model or
        // validator drops the event.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.nameValidator
                    viewModelNameValidator = viewModel.getNameValidator();

                    viewModelNameValidatorJavaLangObjectNull = (viewModelNameValidator) != (null);
                    if (viewModelNameValidatorJavaLangObjectNull) {




                        // Whatever the validator publishes on its error LiveData reaches
                        // nameOnCardInput only through the observer registered in executeBindings
                        // under id 1.
                        viewModelNameValidator.onFieldFocusChange(callbackArg_0, callbackArg_1);
                    }
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.numberValidator
                    viewModelNumberValidator = viewModel.getNumberValidator();

                    viewModelNumberValidatorJavaLangObjectNull = (viewModelNumberValidator) != (null);
                    if (viewModelNumberValidatorJavaLangObjectNull) {




                        viewModelNumberValidator.onFieldFocusChange(callbackArg_0, callbackArg_1);
                    }
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.expiryValidator
                    viewModelExpiryValidator = viewModel.getExpiryValidator();

                    viewModelExpiryValidatorJavaLangObjectNull = (viewModelExpiryValidator) != (null);
                    if (viewModelExpiryValidatorJavaLangObjectNull) {




                        viewModelExpiryValidator.onFieldFocusChange(callbackArg_0, callbackArg_1);
                    }
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.cvcValidator
                    viewModelCvcValidator = viewModel.getCvcValidator();

                    viewModelCvcValidatorJavaLangObjectNull = (viewModelCvcValidator) != (null);
                    if (viewModelCvcValidatorJavaLangObjectNull) {




                        viewModelCvcValidator.onFieldFocusChange(callbackArg_0, callbackArg_1);
                    }
                }
                break;
            }
        }
    }
    /**
     * Only ids 2, the card number, and 4, the expiry, arrive here; each passes the field's
     * Editable to the view model, and the call is skipped when no view model is set.
     */
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.beldedor.android.sdk.data.PaymentSheetViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // The argument is the field's live Editable rather than a copy of its text.
                    viewModel.creditCardTextChanged(callbackArg_0);
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.expiryChanged(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * sourceId is not checked because 7, the pay button, is the only click callback; a press
     * reaches submit only while a view model is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.beldedor.android.sdk.data.PaymentSheetViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.submit();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.expiryValidator.error
        flag 1 (0x2L): viewModel.nameValidator.error
        flag 2 (0x4L): viewModel.numberValidator.error
        flag 3 (0x8L): viewModel.expiry
        flag 4 (0x10L): viewModel.number
        flag 5 (0x20L): viewModel.cvcValidator.error
        flag 6 (0x40L): viewModel.status
        flag 7 (0x80L): viewModel.name
        flag 8 (0x100L): viewModel.cvc
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
