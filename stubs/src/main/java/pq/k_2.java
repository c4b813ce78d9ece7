// Stand-in for a library-internal class that the first commit names but doesn't hold (protobuf-lite internals, renamed: the field set, package-private there); only the members the project's code calls.
package pq;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.CodedOutputStream;
import com.google.crypto.tink.shaded.protobuf.Internal;
import com.google.crypto.tink.shaded.protobuf.MessageLite;
import com.google.crypto.tink.shaded.protobuf.WireFormat;

import java.io.IOException;
import java.util.TreeMap;

/** Extension values by descriptor (a), and whether any of them is lazy (c). */
public final class k_2 {
    public final Fields a = new Fields();
    public boolean c;

    /** The values, sorted by descriptor; f gives their entries. */
    public static final class Fields {
        public final TreeMap<Object, Object> values = new TreeMap<>();

        public t.a_2 f() {
            return new t.a_2(values);
        }
    }

    private static int enumNumber(Object value) {
        return value instanceof Internal.EnumLite ? ((Internal.EnumLite) value).getNumber() : (Integer) value;
    }

    /** The size of one value without its tag. */
    public static int d(WireFormat.FieldType type, Object value) {
        switch (type) {
            case DOUBLE: return CodedOutputStream.computeDoubleSizeNoTag((Double) value);
            case FLOAT: return CodedOutputStream.computeFloatSizeNoTag((Float) value);
            case INT64: return CodedOutputStream.computeInt64SizeNoTag((Long) value);
            case UINT64: return CodedOutputStream.computeUInt64SizeNoTag((Long) value);
            case INT32: return CodedOutputStream.computeInt32SizeNoTag((Integer) value);
            case FIXED64: return CodedOutputStream.computeFixed64SizeNoTag((Long) value);
            case FIXED32: return CodedOutputStream.computeFixed32SizeNoTag((Integer) value);
            case BOOL: return CodedOutputStream.computeBoolSizeNoTag((Boolean) value);
            case GROUP: return CodedOutputStream.computeGroupSizeNoTag((MessageLite) value);
            // A lazily parsed message value fails the MessageLite cast here, while protobuf's
            // field set sizes it with computeLazyFieldSizeNoTag.
            case MESSAGE: return CodedOutputStream.computeMessageSizeNoTag((MessageLite) value);
            case STRING:
                return value instanceof ByteString ? CodedOutputStream.computeBytesSizeNoTag((ByteString) value)
                        : CodedOutputStream.computeStringSizeNoTag((String) value);
            case BYTES:
                return value instanceof ByteString ? CodedOutputStream.computeBytesSizeNoTag((ByteString) value)
                        : CodedOutputStream.computeByteArraySizeNoTag((byte[]) value);
            case UINT32: return CodedOutputStream.computeUInt32SizeNoTag((Integer) value);
            case SFIXED32: return CodedOutputStream.computeSFixed32SizeNoTag((Integer) value);
            case SFIXED64: return CodedOutputStream.computeSFixed64SizeNoTag((Long) value);
            case SINT32: return CodedOutputStream.computeSInt32SizeNoTag((Integer) value);
            case SINT64: return CodedOutputStream.computeSInt64SizeNoTag((Long) value);
            case ENUM: return CodedOutputStream.computeEnumSizeNoTag(enumNumber(value));
            default: throw new RuntimeException("There is no way to get here, but the compiler thinks otherwise.");
        }
    }

    /** Writes one value without its tag. */
    public static void n(CodedOutputStream output, WireFormat.FieldType type, Object value) throws IOException {
        switch (type) {
            case DOUBLE: output.writeDoubleNoTag((Double) value); break;
            case FLOAT: output.writeFloatNoTag((Float) value); break;
            case INT64: output.writeInt64NoTag((Long) value); break;
            case UINT64: output.writeUInt64NoTag((Long) value); break;
            case INT32: output.writeInt32NoTag((Integer) value); break;
            case FIXED64: output.writeFixed64NoTag((Long) value); break;
            case FIXED32: output.writeFixed32NoTag((Integer) value); break;
            case BOOL: output.writeBoolNoTag((Boolean) value); break;
            case GROUP: output.writeGroupNoTag((MessageLite) value); break;
            case MESSAGE: output.writeMessageNoTag((MessageLite) value); break;
            case STRING:
                if (value instanceof ByteString) {
                    output.writeBytesNoTag((ByteString) value);
                } else {
                    output.writeStringNoTag((String) value);
                }
                break;
            case BYTES:
                if (value instanceof ByteString) {
                    output.writeBytesNoTag((ByteString) value);
                } else {
                    output.writeByteArrayNoTag((byte[]) value);
                }
                break;
            case UINT32: output.writeUInt32NoTag((Integer) value); break;
            case SFIXED32: output.writeSFixed32NoTag((Integer) value); break;
            case SFIXED64: output.writeSFixed64NoTag((Long) value); break;
            case SINT32: output.writeSInt32NoTag((Integer) value); break;
            case SINT64: output.writeSInt64NoTag((Long) value); break;
            case ENUM: output.writeEnumNoTag(enumNumber(value)); break;
            default: break;
        }
    }

    /** Writes one value with its tag; a group is written between its start and end tags. */
    public static void m(CodedOutputStream output, WireFormat.FieldType type, int number, Object value) throws IOException {
        if (type == WireFormat.FieldType.GROUP) {
            output.writeGroup(number, (MessageLite) value);
        } else {
            output.writeTag(number, type.getWireType());
            n(output, type, value);
        }
    }
}
