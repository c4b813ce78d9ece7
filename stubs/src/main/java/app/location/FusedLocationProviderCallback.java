// Stand-in for a library-internal class that the first commit names but doesn't hold (Google Play services location internals, obfuscated: the fused provider callback interface); only the members the project's code calls.
package app.location;

import android.os.IInterface;

public interface FusedLocationProviderCallback extends IInterface {
}
