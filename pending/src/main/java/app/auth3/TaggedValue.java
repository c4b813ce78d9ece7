package app.auth3;

import q5.LoginManager;

/**
 * Immutable triple of an int type, a name and an arbitrary value.
 */
public final class TaggedValue implements LoginManager
{
    public final int type;

    public final String name;

    public final Object value;

    public TaggedValue(final int type, final String name, final Object value) {
        this.type = type;
        this.value = value;
        this.name = name;
    }
}
