/*
 * Immutable pair of a library name and its version, both required, with equality and hashing over
 * both strings.
 */
package libraries;

public final class LibraryVersion {
    public final String libraryName;

    public final String version;

    public LibraryVersion(String libraryName, String version) {
        // Rejecting null here lets equals and hashCode call methods on both fields without checks.
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        } else {
            this.libraryName = libraryName;
            if (version == null) {
                throw new NullPointerException("Null version");
            } else {
                this.version = version;
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof LibraryVersion) {
            LibraryVersion that = (LibraryVersion) o;
            return this.libraryName.equals(that.libraryName) && this.version.equals(that.version);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Mixes both hashes with the constant 1000003: the name hash is XORed with it and
        // multiplied by it, then XORed with the version hash. Int overflow wraps.
        return (this.libraryName.hashCode() ^ 1000003) * 1000003 ^ this.version.hashCode();
    }

    @Override
    public String toString() {
        return "LibraryVersion{libraryName=" + this.libraryName + ", version=" + this.version + "}";
    }
}
