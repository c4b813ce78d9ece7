/*
 * Builder that starts from the instance KeyThree.getDefaultInstance() returns; both overrides only
 * hand back or delegate to inherited members.
 */
package crypto.keyproto;

import com.google.crypto.tink.shaded.protobuf.a0;
import com.google.crypto.tink.shaded.protobuf.d0_2;
import com.google.crypto.tink.shaded.protobuf.d1_2;

public final class KeyBuilderThree extends
    a0 implements
    d1_2 {
  public KeyBuilderThree() {
    super(KeyThree.getDefaultInstance());
  }

  @Override
  public final d0_2 a() {
    return a;
  }

  @Override
  public final Object clone() {
    return d_4();
  }
}
