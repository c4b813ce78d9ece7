/*
 * Wraps another okio FileSystem and forwards nearly every call unchanged, changing only three
 * behaviours: sink first creates any missing parent directories, list returns the delegate's
 * entries sorted, and metadataOrNull rebuilds metadata that carries a symlink target from the same
 * field values. describe and toString name the wrapper together with its delegate.
 */
package disk

import okio.FileHandle
import okio.FileMetadata
import okio.FileSystem
import okio.ForwardingFileSystem
import okio.Path
import okio.Sink
import okio.Source

// delegate is ForwardingFileSystem's own.
class DirectoryCreatingFileSystem(delegate: FileSystem) : ForwardingFileSystem(delegate) {

    override fun appendingSink(file: Path, mustExist: Boolean): Sink {
        return delegate.appendingSink(file, mustExist)
    }

    override fun atomicMove(source: Path, target: Path) {
        delegate.atomicMove(source, target)
    }

    override fun createDirectory(dir: Path, mustCreate: Boolean) {
        delegate.createDirectory(dir, mustCreate)
    }

    override fun delete(path: Path, mustExist: Boolean) {
        delegate.delete(path, mustExist)
    }

    /**
     * Copies the delegate's listing into a new list and sorts it by Path's natural order, so
     * callers see the same order whatever order the delegate returns.
     */
    override fun list(dir: Path): List<Path> {
        val paths = delegate.list(dir) as Iterable<*>
        val result = ArrayList<Path>()
        for (path in paths as Iterable<Path>) {
            result.add(path)
        }
        result.sort()
        return result
    }

    override fun metadataOrNull(path: Path): FileMetadata? {
        val metadata = delegate.metadataOrNull(path) ?: return null
        // Metadata without a symlink target is returned as it is; otherwise a new FileMetadata is
        // built from exactly the same eight values.
        val symlinkTarget = metadata.symlinkTarget ?: return metadata
        val isRegularFile = metadata.isRegularFile
        val isDirectory = metadata.isDirectory
        val size = metadata.size
        val createdAt = metadata.createdAtMillis
        val lastModifiedAt = metadata.lastModifiedAtMillis
        val lastAccessedAt = metadata.lastAccessedAtMillis
        val extras = metadata.extras
        return FileMetadata(isRegularFile, isDirectory, symlinkTarget, size, createdAt, lastModifiedAt, lastAccessedAt, extras)
    }

    override fun openReadOnly(file: Path): FileHandle {
        return delegate.openReadOnly(file)
    }

    // Creates missing parent directories before opening the sink.
    override fun sink(file: Path, mustCreate: Boolean): Sink {
        // Walks up until exists reports an ancestor as present. addFirst makes creation run outermost
        // first: for a/b/c/file with only a present, a/b is created, then a/b/c.
        var parent = file.parent
        // A file at the root has no parent, so nothing is created and the sink is opened directly.
        if (parent != null) {
            val missing = ArrayDeque<Path>()
            while (parent != null && !exists(parent)) {
                missing.addFirst(parent)
                parent = parent.parent
            }
            for (dir in missing) {
                // With mustCreate false, a directory that appears between the exists check and
                // this call does not make the call fail.
                delegate.createDirectory(dir, false)
            }
        }
        return delegate.sink(file, mustCreate)
    }

    override fun source(file: Path): Source {
        return delegate.source(file)
    }

    /**
     * For a delegate whose toString is X, this gives "DirectoryCreatingFileSystem(X)".
     */
    fun describe(): String {
        return DirectoryCreatingFileSystem::class.simpleName + "(" + delegate + ")"
    }

    override fun toString(): String {
        return describe()
    }
}
