package libraries;

/**
 * Firebase's common registrar reads each platform value (target SDK, minimum SDK, device type,
 * installer) through one extractor; kind tells which value this extractor reads. SdkInfoComponent's
 * kind 0 switches on it.
 */
public final class VersionProvider {
    /**
     * Fixed at construction; SdkInfoComponent's switch must cover every kind value in use.
     */
    public final int kind;

    public VersionProvider(int kind) {
        this.kind = kind;
    }
}
