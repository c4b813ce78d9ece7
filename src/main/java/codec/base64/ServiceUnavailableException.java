/*
 * An exception with a fixed "Service Unavailable" message and a numeric code parsed from the given
 * text; for example, "42" gives code 42.
 */
package codec.base64;

public final class ServiceUnavailableException extends Exception {
  public final int code;

  public ServiceUnavailableException(final String detailMessage) {
    super("Service Unavailable");
    int errorCode = 0;

    try {
      errorCode = Integer.parseInt(detailMessage);
    } catch (NumberFormatException ops) {
      // not a number: the code stays 0
    }

    code = errorCode;
  }
}
