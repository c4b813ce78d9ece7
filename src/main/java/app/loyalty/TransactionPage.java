package app.loyalty;

import java.util.List;

import api.CustomerApi;
import app.api.ApiHeaders;
import app.api2.SoloApi;
import app.data.SecurePrefs;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * One page of the customer's points history (LoyaltyPresenter.loadPage). As the source it requests
 * the page; LoyaltyResponseCallback parses the transactions and emits them. As the consumer it
 * adds the page's transactions to the presenter's list (the first page replaces it) and
 * regroups the list by date before the view draws it.
 */
public final class TransactionPage implements SingleOnSubscribe<Object>, Consumer<Object> {
    public final LoyaltyPresenter presenter;
    public final int page;

    public TransactionPage(LoyaltyPresenter presenter, int page) {
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public void subscribe(SingleEmitter<Object> emitter) {
        SoloApi api = SoloApi.createProductApi();
        // LoyaltyResponseCallback emits the parsed list of this page to the emitter given here.
        api.enqueue(((CustomerApi) api.service).getLoyaltyTransactions(ApiHeaders.instance.getJsonHeaders(),
                SecurePrefs.getInstance().getCustomer().getId(), page), new LoyaltyResponseCallback(2, presenter, emitter));
    }

    @Override
    public void accept(Object result) {
        List transactions = (List) result;
        // Page 1 (or any lower number) starts a fresh list, so a reload does not show rows twice;
        // later pages append in the order they arrive.
        if (page <= 1) {
            presenter.transactions.clear();
        }
        presenter.transactions.addAll(transactions);
        // The list is regrouped after every page, since a new page can add rows to a date already
        // shown.
        presenter.groupTransactionsByDate();
    }
}
