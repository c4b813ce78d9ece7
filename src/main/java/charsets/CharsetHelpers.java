package charsets;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CoderResult;

import io.ktor.utils.io.charsets.MalformedInputException;

/**
 * Empty buffers for decoder flushes and the error wrapping of ktor's charset code, which keeps
 * these private.
 */
public final class CharsetHelpers {

    /**
     * Zero capacity, so a read from either buffer always finds nothing remaining.
     */
    public static final CharBuffer EMPTY_CHARS = CharBuffer.allocate(0);

    public static final ByteBuffer EMPTY_BYTES = ByteBuffer.allocate(0);

    private CharsetHelpers() {
    }

    /**
     * Throws the coder error; a malformed input is rethrown as ktor's MalformedInputException.
     */
    public static void throwOnError(CoderResult result) {
        try {
            // Throws for every result, underflow and overflow included; those are not
            // CharacterCodingException and pass on unchanged.
            result.throwException();
        } catch (java.nio.charset.MalformedInputException original) {
            // The JDK exception's message can be null; a fixed text then takes its place.
            String message = original.getMessage();
            throw CharsetHelpers.<RuntimeException>sneakyThrow(new MalformedInputException(message != null ? message : "Failed to decode bytes"));
        } catch (CharacterCodingException e) {
            throw CharsetHelpers.<RuntimeException>sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
