// Stand-in for Tap goSell's TapCurrency (the Tap SDK is not served here): the transaction currency.
package company.tap.gosellapi.open.models;

public class TapCurrency {
    private final String isoCode;

    public TapCurrency(String isoCode) {
        this.isoCode = isoCode;
    }
}
