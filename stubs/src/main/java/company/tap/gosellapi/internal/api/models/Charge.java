// Stand-in for Tap goSell's Charge (the Tap SDK is not served here): a charge result; the screens
// read its id to have the order's payment captured.
package company.tap.gosellapi.internal.api.models;

public class Charge {
    private String id;

    public String getId() {
        return id;
    }
}
