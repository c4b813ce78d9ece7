package disk

import kotlin.jvm.internal.f0_2
import oc.p_2
import oo.q_2
import oo.w
import ts.e0_2
import ts.g0_2
import ts.m_2
import ts.s_2
import ts.t_2
import ts.x

class DirectoryCreatingFileSystem(delegate: t_2) : m_2() {
    @JvmField
    val delegate: m_2 = delegate

    override fun a(file: x): e0_2 {
        return delegate.a(file)
    }

    override fun b(source: x, target: x) {
        delegate.b(source, target)
    }

    override fun c(dir: x) {
        delegate.c(dir)
    }

    override fun d(path: x) {
        delegate.d(path)
    }

    override fun g(dir: x): List<x> {
        // Returns a new list, so callers never hold the delegate's own list.
        val paths = delegate.g(dir) as Iterable<*>
        val result = ArrayList<x>()
        for (path in paths as Iterable<x>) {
            result.add(path)
        }
        w.F0(result)
        return result
    }

    override fun i(path: x): p_2? {
        val metadata = delegate.i(path) ?: return null
        // Metadata without a symlink target is returned as is.
        val symlinkTarget = metadata.d as x? ?: return metadata
        val isRegularFile = metadata.b
        val isDirectory = metadata.c
        val size = metadata.e as Long?
        val createdAt = metadata.f as Long?
        val lastModifiedAt = metadata.g as Long?
        val lastAccessedAt = metadata.h as Long?
        val extras = metadata.i as Map<*, *>
        return p_2(isRegularFile, isDirectory, symlinkTarget, size, createdAt, lastModifiedAt, lastAccessedAt, extras)
    }

    override fun j(file: x): s_2 {
        return delegate.j(file)
    }

    // Creates missing parent directories before opening the sink.
    override fun k(file: x): e0_2 {
        // Walks up until f reports an ancestor as present. addFirst makes creation run outermost
        // first: for a/b/c/file with only a present, a/b is created, then a/b/c.
        var parent = file.b()
        if (parent != null) {
            val missing = q_2<x>()
            while (parent != null && !f(parent)) {
                missing.addFirst(parent)
                parent = parent.b()
            }
            for (dir in missing) {
                delegate.c(dir)
            }
        }
        return delegate.k(file)
    }

    override fun l(file: x): g0_2 {
        return delegate.l(file)
    }

    fun describe(): String {
        return f0_2.a(DirectoryCreatingFileSystem::class.java).d() + "(" + delegate + ")"
    }

    override fun toString(): String {
        return describe()
    }
}
