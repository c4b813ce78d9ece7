/*
 * Declaration that exposes its type parameters as a raw ArrayList.
 */
package declarations;

import java.util.ArrayList;

public interface Parameterized extends Declaration {

    ArrayList getTypeParameters();
}
