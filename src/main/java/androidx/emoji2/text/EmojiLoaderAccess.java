package androidx.emoji2.text;

/**
 * EmojiCompat keeps a config's metadata loader package-private (getMetadataRepoLoader is
 * protected); DispatchRunnable's background emoji load (selector 0) reaches it through this class
 * in EmojiCompat's package.
 */
public final class EmojiLoaderAccess {
    private EmojiLoaderAccess() {
    }

    /**
     * config must be non-null, or the field read throws NullPointerException.
     */
    public static EmojiCompat.MetadataRepoLoader metadataLoader(EmojiCompat.Config config) {
        return config.mMetadataLoader;
    }
}
