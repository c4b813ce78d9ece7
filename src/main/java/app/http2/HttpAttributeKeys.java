package app.http2;

import io.ktor.util.AttributeKey;

/** Holds the attribute key for a request's body type. */
public abstract class HttpAttributeKeys {
  /**
   * Static, so every request reads and writes its body type under this one key object.
   */
  public static final AttributeKey BodyTypeKey = new AttributeKey("BodyTypeAttributeKey");
}
