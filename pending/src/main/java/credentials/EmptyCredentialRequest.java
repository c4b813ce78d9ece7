/*
 * Base for requests that pass a zero first argument, no bundles, no session and a false flag.
 */
package credentials;

public abstract class EmptyCredentialRequest extends CredentialRequestBase {

    protected EmptyCredentialRequest() {
        super(0, null, null, null, false);
    }
}
