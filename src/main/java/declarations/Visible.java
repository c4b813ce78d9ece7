package declarations;

/**
 * Marker over Annotatable that adds no members of its own.
 */
public interface Visible extends Annotatable {
}
