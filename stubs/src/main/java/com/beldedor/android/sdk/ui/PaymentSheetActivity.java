// Stand-in for a library-internal class that the first commit names but doesn't hold (Beldedor payment SDK: the activity that shows the payment sheet); only the members the project's code calls.
package com.beldedor.android.sdk.ui;

import androidx.appcompat.app.AppCompatActivity;

import com.beldedor.android.sdk.data.PaymentSheetViewModel;

/** The payment sheet screen; it keeps the last status its view model reported. */
public class PaymentSheetActivity extends AppCompatActivity {
    public PaymentSheetViewModel.Status status;
}
