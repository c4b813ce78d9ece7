// Stand-in for Tap goSell's TransactionMode (the Tap SDK is not served here).
package company.tap.gosellapi.open.enums;

public enum TransactionMode {
    PURCHASE
}
