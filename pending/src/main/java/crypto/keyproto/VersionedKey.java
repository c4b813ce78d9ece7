package crypto.keyproto;

import com.google.crypto.tink.shaded.protobuf.b0_2;
import com.google.crypto.tink.shaded.protobuf.c0_2;
import com.google.crypto.tink.shaded.protobuf.d0_2;
import com.google.crypto.tink.shaded.protobuf.j1_2;
import com.google.crypto.tink.shaded.protobuf.j_2;
import com.google.crypto.tink.shaded.protobuf.k_2;
import com.google.crypto.tink.shaded.protobuf.l0_2;
import com.google.crypto.tink.shaded.protobuf.o1_2;
import com.google.crypto.tink.shaded.protobuf.s_2;

/**
 * A key, together with a version of the key.
 */
public final class VersionedKey extends
    d0_2 {

  public static final int VERSION_FIELD_NUMBER = 1;
  private int version_;
  public static final int KEY_VALUE_FIELD_NUMBER = 3;
  private k_2 keyValue_ = k_2.b;

  private static final VersionedKey DEFAULT_INSTANCE;

  static {
    VersionedKey defaultInstance = new VersionedKey();

    DEFAULT_INSTANCE = defaultInstance;
  }

  static {
    d0_2.w(VersionedKey.class, DEFAULT_INSTANCE);
  }

  public static void clearVersion(VersionedKey versionedKey) {
    versionedKey.version_ = 0;
  }

  public static void setKeyValue(VersionedKey versionedKey, j_2 keyValue) {
    versionedKey.getClass();
    versionedKey.keyValue_ = keyValue;
  }

  public static VersionedKeyBuilder newBuilder() {
    return (VersionedKeyBuilder) DEFAULT_INSTANCE.j();
  }

  public static VersionedKey parseFrom(k_2 input, s_2 extensionRegistry) throws l0_2 {
    return (VersionedKey) u(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static VersionedKey getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public final k_2 getKeyValue() {
    return keyValue_;
  }

  public final int getVersion() {
    return version_;
  }

  @Override
  public final Object k(c0_2 method) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new VersionedKey();
      case NEW_BUILDER:
        return new VersionedKeyBuilder();
      case BUILD_MESSAGE_INFO:
        Object[] objects = new Object[]{"version_", "keyValue_"};
        String info = "";
        return new o1_2(DEFAULT_INSTANCE, info, objects);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        j1_2 parser = PARSER;
        if (parser == null) {
          synchronized (VersionedKey.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new b0_2();
              PARSER = parser;
            }
          }
        }
        return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      default:
        throw new UnsupportedOperationException();
    }
  }

  private static volatile j1_2 PARSER;
}
