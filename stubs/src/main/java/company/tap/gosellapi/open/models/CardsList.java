// Stand-in for Tap goSell's CardsList (the Tap SDK is not served here): the saved-cards list the
// session delegate receives.
package company.tap.gosellapi.open.models;

public class CardsList {
}
