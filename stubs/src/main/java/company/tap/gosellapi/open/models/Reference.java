// Stand-in for Tap goSell's Reference (the Tap SDK is not served here): the references a payment
// is tagged with.
package company.tap.gosellapi.open.models;

public class Reference {
    private final String acquirer;
    private final String gateway;
    private final String payment;
    private final String track;
    private final String transaction;
    private final String order;

    public Reference(String acquirer, String gateway, String payment, String track, String transaction, String order) {
        this.acquirer = acquirer;
        this.gateway = gateway;
        this.payment = payment;
        this.track = track;
        this.transaction = transaction;
        this.order = order;
    }
}
