/*
 * Gives typed access to the views of the payment sheet layout and to the view model bound to it.
 * Each static inflate and bind method ends in ViewDataBinding's inflateInternal or bind for
 * R.layout.activity_payment_sheet, and casts the result to this type. The overloads without a
 * component argument pass a null component. The view fields are final and set once in the
 * constructor.
 */
package com.beldedor.android.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputLayout;
import com.beldedor.android.sdk.R;
import com.beldedor.android.sdk.data.PaymentSheetViewModel;

public abstract class ActivityPaymentSheetBinding extends ViewDataBinding {

  public final TextView amount;

  public final TextInputLayout cardExpiryDateInput;

  public final TextInputLayout cardNumberInput;

  public final TextInputLayout cardSecurityCodeInput;

  public final CircularProgressIndicator circularProgressIndicator;

  public final ConstraintLayout constraintLayout;

  public final LinearLayout linearLayout;

  public final LinearLayout linearLayout2;

  public final TextInputLayout nameOnCardInput;

  public final Button payButton;

  public final TextView textView;

  /**
   * Returned by getViewModel; this class never assigns it, so a subclass must.
   */
  protected PaymentSheetViewModel mViewModel;

  public ActivityPaymentSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amount, TextInputLayout cardExpiryDateInput, TextInputLayout cardNumberInput,
      TextInputLayout cardSecurityCodeInput, CircularProgressIndicator circularProgressIndicator,
      ConstraintLayout constraintLayout, LinearLayout linearLayout, LinearLayout linearLayout2,
      TextInputLayout nameOnCardInput, Button payButton, TextView textView) {
    // The superclass takes the binding component, root view and local field count before the view
    // references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.cardExpiryDateInput = cardExpiryDateInput;
    this.cardNumberInput = cardNumberInput;
    this.cardSecurityCodeInput = cardSecurityCodeInput;
    this.circularProgressIndicator = circularProgressIndicator;
    this.constraintLayout = constraintLayout;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.nameOnCardInput = nameOnCardInput;
    this.payButton = payButton;
    this.textView = textView;
  }

  /**
   * Abstract, so each concrete subclass decides how the model is kept and applied to the views.
   */
  public abstract void setViewModel(PaymentSheetViewModel viewModel);

  public PaymentSheetViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivityPaymentSheetBinding inflate(LayoutInflater inflater) {
    // touches the binding utility so its mapper is initialised
    DataBindingUtil.getDefaultComponent();
    // Goes to the two-argument overload with a null component, which inflates with no parent and
    // does not attach.
    return inflate(inflater, null);
  }

  public static ActivityPaymentSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // touches the binding utility so its mapper is initialised
    DataBindingUtil.getDefaultComponent();
    // Passes a null component to the four-argument overload, keeping the caller's root and attach
    // choice.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ActivityPaymentSheetBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast assumes the binding that inflateInternal builds for this layout is a subclass of
    // this type.
    return (ActivityPaymentSheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_payment_sheet, root, attachToRoot, component)
      ;
  }

  @Deprecated
  public static ActivityPaymentSheetBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null root and attachToRoot false mean the inflated view has no parent.
    return (ActivityPaymentSheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_payment_sheet, null, false, component)
      ;
  }

  public static ActivityPaymentSheetBinding bind(View view) {
    // touches the binding utility so its mapper is initialised
    DataBindingUtil.getDefaultComponent();
    // Uses the two-argument bind with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityPaymentSheetBinding bind(View view,
      Object component) {
    // ViewDataBinding's static bind takes the component first, then the existing view and the
    // layout id.
    return (ActivityPaymentSheetBinding)bind(component, view, R.layout.activity_payment_sheet);
  }
}
