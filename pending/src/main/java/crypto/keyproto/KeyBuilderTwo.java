package crypto.keyproto;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;

public final class KeyBuilderTwo extends
    GeneratedMessageLite.Builder implements
    MessageLiteOrBuilder {
  public KeyBuilderTwo() {
    super(KeyTwo.getDefaultInstance());
  }

  @Override
  public final GeneratedMessageLite getDefaultInstanceForType() {
    return (GeneratedMessageLite) super.getDefaultInstanceForType();
  }

  @Override
  public final GeneratedMessageLite.Builder clone() {
    return super.clone();
  }
}
