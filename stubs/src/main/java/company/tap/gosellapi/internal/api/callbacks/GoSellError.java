// Stand-in for Tap goSell's GoSellError (the Tap SDK is not served here): an SDK error the session
// delegate receives; nothing in the stand-in raises one.
package company.tap.gosellapi.internal.api.callbacks;

public class GoSellError {
}
