package billing;

import android.content.Context;

import com.facebook.appevents.iap.InAppPurchaseUtils;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A Play Billing client built by reflection (SharedBridge creates it when the billing library is
 * on the classpath) with the billing classes and methods it queries. One instance is kept;
 * detailsCache holds fetched details by id.
 */
public final class DialogUtils {
    /**
     * Null until an instance is stored; getInstance returns this field as it stands.
     */
    public static DialogUtils instance;
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    /**
     * Keyed by id. ConcurrentHashMap accepts no null key or value.
     */
    public static final ConcurrentHashMap<String, Object> detailsCache = new ConcurrentHashMap<>();

    public final Context context;
    /**
     * Typed as Object because the billing classes are reached only by reflection, leaving no
     * compile-time dependency on the library.
     */
    public final Object billingClient;
    public final Class<?> billingClientClass;
    public final Class<?> purchasesResultClass;
    public final Class<?> purchaseClass;
    public final Class<?> skuDetailsClass;
    public final Class<?> purchaseHistoryRecordClass;
    public final Class<?> skuDetailsResponseListenerClass;
    public final Class<?> purchaseHistoryResponseListenerClass;
    public final Method queryPurchasesMethod;
    public final Method getPurchasesListMethod;
    public final Method getPurchaseOriginalJsonMethod;
    public final Method getSkuDetailsOriginalJsonMethod;
    public final Method getPurchaseHistoryRecordOriginalJsonMethod;
    public final Method querySkuDetailsAsyncMethod;
    public final Method queryPurchaseHistoryAsyncMethod;
    public final SkuParamsWrapper skuParams;

    /**
     * Only stores the lookups it is given. All the finding is done by the caller, and nothing is
     * checked here.
     */
    public DialogUtils(Context context, Object billingClient, Class<?> billingClientClass,
                       Class<?> purchasesResultClass, Class<?> purchaseClass, Class<?> skuDetailsClass,
                       Class<?> purchaseHistoryRecordClass, Class<?> skuDetailsResponseListenerClass,
                       Class<?> purchaseHistoryResponseListenerClass, Method queryPurchasesMethod,
                       Method getPurchasesListMethod, Method getPurchaseOriginalJsonMethod,
                       Method getSkuDetailsOriginalJsonMethod, Method getPurchaseHistoryRecordOriginalJsonMethod,
                       Method querySkuDetailsAsyncMethod, Method queryPurchaseHistoryAsyncMethod,
                       SkuParamsWrapper skuParams) {
        this.context = context;
        this.billingClient = billingClient;
        this.billingClientClass = billingClientClass;
        this.purchasesResultClass = purchasesResultClass;
        this.purchaseClass = purchaseClass;
        this.skuDetailsClass = skuDetailsClass;
        this.purchaseHistoryRecordClass = purchaseHistoryRecordClass;
        this.skuDetailsResponseListenerClass = skuDetailsResponseListenerClass;
        this.purchaseHistoryResponseListenerClass = purchaseHistoryResponseListenerClass;
        this.queryPurchasesMethod = queryPurchasesMethod;
        this.getPurchasesListMethod = getPurchasesListMethod;
        this.getPurchaseOriginalJsonMethod = getPurchaseOriginalJsonMethod;
        this.getSkuDetailsOriginalJsonMethod = getSkuDetailsOriginalJsonMethod;
        this.getPurchaseHistoryRecordOriginalJsonMethod = getPurchaseHistoryRecordOriginalJsonMethod;
        this.querySkuDetailsAsyncMethod = querySkuDetailsAsyncMethod;
        this.queryPurchaseHistoryAsyncMethod = queryPurchaseHistoryAsyncMethod;
        this.skuParams = skuParams;
    }

    /**
     * Returns null until an instance has been stored.
     */
    public static DialogUtils getInstance() {
        return instance;
    }

    /**
     * Connects the billing client: startConnection with a BillingClientStateListener proxy. Nothing
     * happens when the listener class or the method is missing.
     */
    public void start() {
        // Looked up by name, so the app still runs when the billing library is absent; null means
        // the class was not found.
        Class<?> listenerClass = InAppPurchaseUtils.getClass("com.android.billingclient.api.BillingClientStateListener");
        if (listenerClass == null) {
            return;
        }
        // Must be the startConnection overload that takes this exact listener type.
        Method startConnection = InAppPurchaseUtils.getMethod(billingClientClass, "startConnection", listenerClass);
        if (startConnection == null) {
            return;
        }
        // The proxy answers every call with null, so setup-finished and disconnect callbacks are
        // not acted on.
        Object listener = Proxy.newProxyInstance(listenerClass.getClassLoader(), new Class<?>[]{listenerClass}, new ProxyHandler(1));
        // Only starts the connection; this method waits for nothing and reports no result.
        InAppPurchaseUtils.invokeMethod(billingClientClass, startConnection, billingClient, listener);
    }
}
