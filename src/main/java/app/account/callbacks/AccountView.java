/*
 * Callbacks a presenter uses to drive an account screen. They report results as success, error,
 * warning, toast or info, and signal finished steps such as list loading, profile save, customer
 * fetch, address updates and account deletion. They also set the loading and refreshing states and
 * text content. In this code the response handlers call it through the presenter's view field.
 */
package app.account.callbacks;

import java.util.ArrayList;
import java.util.Date;

import app.ui.BaseView;

public interface AccountView extends BaseView {
    void showSuccess(String message);

    void showError(String message);

    void onCustomerFetched();

    void onAccountDeleted();

    void onListLoaded();

    void setRefreshing(boolean value);

    void showRewardPoints(Double points);

    void showCustomDialog(String title, String btnPositive, String btnNegative, String btnNeutral, String message);

    void onProfileSaved();

    void onAddressesUpdated(ArrayList addresses);

    void showWarning(String msg);

    void showTitle(String title);

    void showSubtitle(String subtitle);

    void showLabel(String label);

    void showHint(String hint);

    void onDateSelected(String tag, Date date);

    void onLoadingFinished();

    void setLoading(boolean value);

    void showToast(String message);

    void showInfoMessage(String info);
}
