/*
 * Protobuf-lite message holding an int version (field 1) and a ByteString key value (field 3). One
 * shared default instance is built and registered with GeneratedMessageLite when the class loads.
 * newBuilder, parseFrom and the lite runtime all start from that instance, and dynamicMethod is
 * the hook the runtime calls for new instances, builders, the field schema and one lazily created
 * shared parser.
 */
package crypto.keyproto;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.Parser;

/**
 * A key, together with a version of the key.
 */
public final class VersionedKey extends
    GeneratedMessageLite {

  public static final int VERSION_FIELD_NUMBER = 1;
  private int version_;
  public static final int KEY_VALUE_FIELD_NUMBER = 3;
  /**
   * Starts as the empty ByteString rather than null, so getKeyValue on a fresh instance returns an
   * empty value.
   */
  private ByteString keyValue_ = ByteString.EMPTY;

  private static final VersionedKey DEFAULT_INSTANCE;

  static {
    VersionedKey defaultInstance = new VersionedKey();

    DEFAULT_INSTANCE = defaultInstance;
  }

  static {
    // Runs after the block above has assigned DEFAULT_INSTANCE, so the registered instance is
    // never null.
    GeneratedMessageLite.registerDefaultInstance(VersionedKey.class, DEFAULT_INSTANCE);
  }

  public static void clearVersion(VersionedKey versionedKey) {
    // Zero is also the value a fresh instance holds, because version_ has no initializer.
    versionedKey.version_ = 0;
  }

  public static void setKeyValue(VersionedKey versionedKey, ByteString keyValue) {
    versionedKey.getClass();
    versionedKey.keyValue_ = keyValue;
  }

  public static VersionedKeyBuilder newBuilder() {
    // The cast holds because createBuilder reaches dynamicMethod's NEW_BUILDER case, which returns
    // a VersionedKeyBuilder.
    return (VersionedKeyBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static VersionedKey parseFrom(ByteString input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    // Parses into a new message modeled on DEFAULT_INSTANCE and throws
    // InvalidProtocolBufferException on malformed bytes.
    return (VersionedKey) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static VersionedKey getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public final ByteString getKeyValue() {
    return keyValue_;
  }

  public final int getVersion() {
    return version_;
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new VersionedKey();
      case NEW_BUILDER:
        return new VersionedKeyBuilder();
      case BUILD_MESSAGE_INFO:
        // The runtime pairs these field names, in this order, with the schema string.
        Object[] objects = new Object[]{"version_", "keyValue_"};
        String info = "";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        Parser parser = PARSER;
        // Double-checked locking: the second read inside the lock keeps concurrent first callers
        // from each creating a parser, and the volatile field publishes the finished one.
        if (parser == null) {
          synchronized (VersionedKey.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
        // Reports the message as already initialized, so the SET case has nothing to store.
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      default:
        // Any other method kind fails.
        throw new UnsupportedOperationException();
    }
  }

  private static volatile Parser PARSER;
}
