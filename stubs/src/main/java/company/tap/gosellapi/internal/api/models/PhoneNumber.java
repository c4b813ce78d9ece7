// Stand-in for Tap goSell's PhoneNumber (the Tap SDK is not served here): the customer's dialing
// code and local number.
package company.tap.gosellapi.internal.api.models;

public class PhoneNumber {
    private final String countryCode;
    private final String number;

    public PhoneNumber(String countryCode, String number) {
        this.countryCode = countryCode;
        this.number = number;
    }
}
