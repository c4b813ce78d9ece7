// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package pp;

import java.util.HashMap;
import java.util.Map;

/** Maps Java classes to the Kotlin classes they are seen as. */
public final class d_2 {
    private static final Map<String, String> JAVA_TO_KOTLIN = new HashMap<>();
    /** The same pairs the other way round: Kotlin class name to the Java class it maps to. */
    public static final Map<String, String> j = new HashMap<>();

    static {
        String[][] pairs = {
                {"java.lang.Object", "kotlin.Any"}, {"java.lang.String", "kotlin.String"},
                {"java.lang.CharSequence", "kotlin.CharSequence"}, {"java.lang.Throwable", "kotlin.Throwable"},
                {"java.lang.Cloneable", "kotlin.Cloneable"}, {"java.lang.Number", "kotlin.Number"},
                {"java.lang.Comparable", "kotlin.Comparable"}, {"java.lang.Enum", "kotlin.Enum"},
                {"java.lang.annotation.Annotation", "kotlin.Annotation"}, {"java.lang.Iterable", "kotlin.collections.Iterable"},
                {"java.util.Iterator", "kotlin.collections.Iterator"}, {"java.util.Collection", "kotlin.collections.Collection"},
                {"java.util.List", "kotlin.collections.List"}, {"java.util.Set", "kotlin.collections.Set"},
                {"java.util.ListIterator", "kotlin.collections.ListIterator"}, {"java.util.Map", "kotlin.collections.Map"},
                {"java.util.Map.Entry", "kotlin.collections.Map.Entry"},
                {"java.lang.Boolean", "kotlin.Boolean"}, {"java.lang.Character", "kotlin.Char"}, {"java.lang.Byte", "kotlin.Byte"},
                {"java.lang.Short", "kotlin.Short"}, {"java.lang.Integer", "kotlin.Int"}, {"java.lang.Float", "kotlin.Float"},
                {"java.lang.Long", "kotlin.Long"}, {"java.lang.Double", "kotlin.Double"},
        };
        for (String[] pair : pairs) {
            JAVA_TO_KOTLIN.put(pair[0], pair[1]);
            j.put(pair[1], pair[0]);
        }
    }

    private d_2() {
    }

    /** The Kotlin class id for a Java class name, or null when the Java class keeps its own name. */
    public static oq.b_2 f(String javaFqName) {
        String kotlinName = JAVA_TO_KOTLIN.get(javaFqName);
        return kotlinName == null ? null : oq.b_2.l(kotlinName);
    }
}
