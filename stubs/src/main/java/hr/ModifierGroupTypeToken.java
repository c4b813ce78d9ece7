// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect type system, renamed: error member scope); only the members the project's code calls.
package hr;

import scopes.MemberScope;

/** A member scope that stands for an error: its kind, whether a lookup throws, and its message parts. */
public final class ModifierGroupTypeToken implements MemberScope {
    public final ScopeKind kind;
    public final boolean throwOnLookup;
    public final String[] formatParams;

    public ModifierGroupTypeToken(ScopeKind kind, boolean throwOnLookup, String[] formatParams) {
        this.kind = kind;
        this.throwOnLookup = throwOnLookup;
        this.formatParams = formatParams;
    }

    public static ModifierGroupTypeToken a(ScopeKind kind, boolean throwOnLookup, String... formatParams) {
        return new ModifierGroupTypeToken(kind, throwOnLookup, formatParams);
    }
}
