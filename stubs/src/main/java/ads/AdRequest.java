// Stand-in for Kochava tracker internals (not served on Maven) used by PriceFormatter.transmitPayload:
// the job context's SDK handle (see sdk.SdkContext).
package ads;

public interface AdRequest {
}
