// Stand-in for a library-internal class that the first commit names but doesn't hold (Tink's EngineFactory policy, package-private there); only the members the project's code calls.
package app.crypto;

import java.security.GeneralSecurityException;

public interface EnginePolicy {
    Object getSecureInstance(String algorithm) throws GeneralSecurityException;
}
