// Stand-in for Tap goSell's Token (the Tap SDK is not served here): a card token the session
// delegate receives.
package company.tap.gosellapi.internal.api.models;

public class Token {
}
