// Stand-in for a library-internal class that the first commit names but doesn't hold (Beldedor payment SDK); only the members the project's code calls.
package com.beldedor.android.sdk.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * Card form of the payment sheet: the four card fields, their validators, the labels and the
 * sheet's status. There is no gateway behind it: submit() never takes a payment, the sheet goes
 * back to its input state (the payment is declined).
 */
public class PaymentSheetViewModel {

    /** RESET: the form takes input; LOADING: a payment is being sent. */
    public enum Status implements Parcelable {
        RESET, LOADING;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name());
        }

        public static final Creator<Status> CREATOR = new Creator<Status>() {
            @Override
            public Status createFromParcel(Parcel in) {
                return Status.valueOf(in.readString());
            }

            @Override
            public Status[] newArray(int size) {
                return new Status[size];
            }
        };
    }

    private final String amountLabel;
    private final String payLabel;
    private final MutableLiveData<String> name = new MutableLiveData<>();
    private final MutableLiveData<String> number = new MutableLiveData<>();
    private final MutableLiveData<String> expiry = new MutableLiveData<>();
    private final MutableLiveData<String> cvc = new MutableLiveData<>();
    private final LiveDataValidator nameValidator;
    private final LiveDataValidator numberValidator;
    private final LiveDataValidator expiryValidator;
    private final LiveDataValidator cvcValidator;
    private final MutableLiveData<Status> status = new MutableLiveData<>(Status.RESET);

    public PaymentSheetViewModel(String amountLabel, String payLabel, String emptyFieldError) {
        this.amountLabel = amountLabel;
        this.payLabel = payLabel;
        nameValidator = new LiveDataValidator(name, emptyFieldError);
        numberValidator = new LiveDataValidator(number, emptyFieldError);
        expiryValidator = new LiveDataValidator(expiry, emptyFieldError);
        cvcValidator = new LiveDataValidator(cvc, emptyFieldError);
    }

    public String getAmountLabel() {
        return amountLabel;
    }

    public String getPayLabel() {
        return payLabel;
    }

    public MutableLiveData<String> getName() {
        return name;
    }

    public MutableLiveData<String> getNumber() {
        return number;
    }

    public MutableLiveData<String> getExpiry() {
        return expiry;
    }

    public MutableLiveData<String> getCvc() {
        return cvc;
    }

    public LiveDataValidator getNameValidator() {
        return nameValidator;
    }

    public LiveDataValidator getNumberValidator() {
        return numberValidator;
    }

    public LiveDataValidator getExpiryValidator() {
        return expiryValidator;
    }

    public LiveDataValidator getCvcValidator() {
        return cvcValidator;
    }

    public LiveData<Status> getStatus() {
        return status;
    }

    public void creditCardTextChanged(Editable text) {
        number.setValue(text.toString());
    }

    public void expiryChanged(Editable text) {
        expiry.setValue(text.toString());
    }

    /** No gateway: the payment is declined and the form returns to its input state. */
    public void submit() {
        status.setValue(Status.RESET);
    }
}
