// Stand-in for a library-internal class that the first commit names but doesn't hold (Tink's EngineFactory); only the members the project's code calls.
package app.crypto;

public final class EngineFactory {
    public static final EngineFactory INSTANCE = new EngineFactory();

    private EngineFactory() {
    }
}
