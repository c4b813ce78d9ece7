// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect type system, renamed: the constructor of an integer literal type); only the members the project's code calls.
package tq;

import builtins.BuiltIns;
import meta.Classifier;
import types.TypeConstructor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** The constructor of an integer literal's type: the literal's value and the types it may take. */
public final class FontManager implements TypeConstructor {
    public final long value;
    public final BuiltIns builtIns;
    public final Collection possibleTypes;

    public FontManager(long value, BuiltIns builtIns, Collection possibleTypes) {
        this.value = value;
        this.builtIns = builtIns;
        this.possibleTypes = possibleTypes;
    }

    @Override
    public Classifier getDeclarationDescriptor() {
        return null;
    }

    @Override
    public List getParameters() {
        return new ArrayList();
    }

    @Override
    public Collection getSupertypes() {
        return possibleTypes;
    }

    @Override
    public boolean isDenotable() {
        return false;
    }

    @Override
    public BuiltIns getBuiltIns() {
        return builtIns;
    }
}
