/*
 * Loads loyalty transactions page by page, sends point redemptions, and turns the transaction list
 * into a list of date headers and rows. loadPage runs a TransactionPage fetch on the IO scheduler,
 * and LoyaltyCallbacks handle subscription and errors. redeemPoints posts a redemption for the
 * stored customer, and RedemptionCallback mode 0 reports the reply to the view.
 * groupTransactionsByDate reads the shared transactions list and rebuilds listItems in place, so
 * it has to run after transactions is filled.
 */
package app.loyalty;

import app.data.SecurePrefs;
import com.ixravel.solosdk.api.models.objects.LoyaltyTransaction;
import com.ixravel.solosdk.api.models.requestbodies.PosPointsRedemptionBody;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.api.ApiHeaders;
import app.api2.SoloApi;
import api.CustomerApi;
import historyitems.DateHeaderItem;
import historyitems.TransactionItem;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class LoyaltyPresenter implements LoyaltyPresenterView {

    /**
     * Raw transactions. groupTransactionsByDate sorts this list in place.
     */
    public final ArrayList transactions = new ArrayList();
    public final LoyaltyView view;
    public List groupedItems = new ArrayList();
    public boolean isFirstLoad = true;
    public final CompositeDisposable loadGate = new CompositeDisposable();
    /**
     * A flat list of DateHeaderItem and TransactionItem entries. It is cleared and rebuilt on each
     * grouping, so it never keeps entries from an earlier pass.
     */
    public final ArrayList listItems = new ArrayList();
    public boolean hasMore = true;

    public LoyaltyPresenter(LoyaltyView view) {
        this.view = view;
        // The view receives this presenter at construction. Results from redeemPoints later come
        // back to that same view through RedemptionCallback.
        view.setPresenter(this);
    }

    // Loads the requested page off the main thread and reports back through the presenter callbacks
    public final void loadPage(int page) {
        // Two TransactionPage objects are made for the same page. This one runs inside
        // Single.create to produce the data, and the one below receives the result as the success
        // consumer.
        TransactionPage fetchPage = new TransactionPage(this, page);
        Single source = Single.create(fetchPage);
        Scheduler scheduler = Schedulers.io();
        if (scheduler == null) {
            throw new NullPointerException("scheduler is null");
        }
        Single subscribed = source.subscribeOn(scheduler);
        LoyaltyCallbacks completeCallback = new LoyaltyCallbacks(this, 0);
        // LoyaltyCallbacks mode 0 runs when the subscription starts, which happens before any data
        // arrives.
        Single observable = subscribed.doOnSubscribe(completeCallback);
        TransactionPage callbackCfg = new TransactionPage(this, page);
        LoyaltyCallbacks httpError = new LoyaltyCallbacks(this, 1);
        observable.subscribe(callbackCfg, httpError);
        return;
    }

    public final void redeemPoints(int points) {
        // getCustomer() has to return a customer here, or the getId call throws.
        String customerId = SecurePrefs.getInstance().getCustomer().getId();
        PosPointsRedemptionBody body = new PosPointsRedemptionBody(points);
        SoloApi api = SoloApi.createProductApi();
        RedemptionCallback callback = new RedemptionCallback(this, 0);
        // The request is sent asynchronously with JSON headers. RedemptionCallback mode 0 turns
        // the reply into a LoyaltyPointsPosRedemption for the view.
        api.enqueue(((CustomerApi)api.service).redeemPosPoints(ApiHeaders.instance.getJsonHeaders(), customerId, body), callback);
        return;
    }

    public final void groupTransactionsByDate() {
        // Sorting first sets the order in which transactions enter each date's list. Rows within
        // one day therefore follow TransactionDateComparator mode 0.
        Collections.sort(transactions, new TransactionDateComparator(this, 0));
        listItems.clear();
        Map transactionsByDate = new HashMap();
        Iterator iterator = transactions.iterator();
        LoyaltyTransaction transaction;
        String date;
        ArrayList dateList;
        while ( iterator.hasNext() ) {

            transaction = (LoyaltyTransaction) iterator.next();
            date = transaction.getDetails().getDate();

            try {
                // A yyyy-MM-dd value is rewritten as the full month name, a two-digit day and the
                // year. The month name uses the default locale. A date that fails to parse keeps
                // its raw string and is grouped under that string.
                date = (new SimpleDateFormat("MMMM dd, yyyy")).format((new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)).parse(date));
            } catch (ParseException e) {
                ;
            }
            // Transactions with the same formatted date share one list, and they keep the sorted
            // order from above.
            if ( transactionsByDate.containsKey(date) ) {
                ((List) transactionsByDate.get(date)).add(transaction);
                continue;
            }
            dateList = new ArrayList();
            dateList.add(transaction);
            transactionsByDate.put(date, dateList);
        }

        // HashMap keys come out in no fixed order. So the dates are sorted with comparator mode 1
        // and copied into a LinkedHashMap, which keeps that order.
        List sortedDates = new ArrayList(transactionsByDate.keySet());
        Collections.sort(sortedDates, new TransactionDateComparator(this, 1));
        Map sortedTransactionsByDate = new LinkedHashMap();
        // The loop's update clause stores each date right after the body reads it.
        for ( Iterator iterator2 = sortedDates.iterator(); iterator2.hasNext(); sortedTransactionsByDate.put(date, transactionsByDate.get(date)) ) {
            date = (String) iterator2.next();
        }

        iterator = sortedTransactionsByDate.keySet().iterator();
        DateHeaderItem dateHeader;
        TransactionItem transactionItem;
        // Each date adds one header followed by its transactions. For example, two dates with 3
        // and 1 transactions give listItems 2 headers plus 4 rows, 6 entries.
        while ( iterator.hasNext() ) {
            dateHeader = new DateHeaderItem();
            date = (String) iterator.next();
            dateHeader.date = date;
            listItems.add(dateHeader);
            Iterator iterator3 = ( (List) sortedTransactionsByDate.get(date) ).iterator();
            while ( iterator3.hasNext() ) {

                transaction = (LoyaltyTransaction) iterator3.next();
                transactionItem = new TransactionItem();
                transactionItem.transaction = transaction;
                listItems.add(transactionItem);
            }
        }
    }
}
