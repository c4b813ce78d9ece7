// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package wq;

/** The JVM primitive types and the Kotlin types they stand for. */
public enum c_2 {
    BOOLEAN("boolean", "Boolean"), CHAR("char", "Char"), BYTE("byte", "Byte"), SHORT("short", "Short"),
    INT("int", "Int"), FLOAT("float", "Float"), LONG("long", "Long"), DOUBLE("double", "Double");

    /** A Kotlin primitive type: its name and the name of its array type. */
    public static final class PrimitiveType {
        public final String typeFqName;
        public final String arrayTypeFqName;

        PrimitiveType(String kotlinName) {
            this.typeFqName = "kotlin." + kotlinName;
            this.arrayTypeFqName = "kotlin." + kotlinName + "Array";
        }
    }

    public final String javaName;
    public final PrimitiveType primitiveType;

    c_2(String javaName, String kotlinName) {
        this.javaName = javaName;
        this.primitiveType = new PrimitiveType(kotlinName);
    }

    /** The type with the given Java name, e.g. "int". */
    public static c_2 get(String javaName) {
        for (c_2 type : values()) {
            if (type.javaName.equals(javaName)) {
                return type;
            }
        }
        throw new AssertionError("Non-primitive type name passed: " + javaName);
    }
}
