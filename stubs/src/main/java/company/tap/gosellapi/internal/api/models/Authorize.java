// Stand-in for Tap goSell's Authorize (the Tap SDK is not served here): an authorization result the
// session delegate receives.
package company.tap.gosellapi.internal.api.models;

public class Authorize extends Charge {
}
