// Stand-in for a library-internal class that the first commit names but doesn't hold (unknown library, merged by R8 into app.interop.SharedBridge; the member is kotlin-reflect's flexible type deserializer); only the members the project's code calls.
package bridge;

import proto.TypeProto;
import types.KotlinType;
import types.SimpleType;

/** Builds a flexible type from its proto, id and two bounds. */
public interface LocaleManagerBridge {
    KotlinType create(TypeProto proto, String flexibleId, SimpleType lowerBound, SimpleType upperBound);
}
