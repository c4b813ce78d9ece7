package data;

/**
 * Builder of one loaded binary's record read from JSON (IdMapper type 2): name, size, uuid and
 * base address.
 */
public final class FileInfo {
    public final int kind;
    public String name;
    public long size;
    public String uuid;
    public long baseAddress;

    public FileInfo(int kind) {
        this.kind = kind;
    }

    /** The finished record; a record without a name is incomplete. */
    public FileInfo build() {
        // Only name is required; size and baseAddress stay 0 and uuid stays null if never set.
        if (name == null) {
            throw new IllegalStateException("Missing required properties: name");
        }
        // The same object, not a copy; later field changes show through it.
        return this;
    }
}
