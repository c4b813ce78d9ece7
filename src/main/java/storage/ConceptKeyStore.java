package storage;

/**
 * The concept key that the concept-dependent instances were created for; ConceptsActivity
 * replaces the instance after the user saves another concept.
 */
public final class ConceptKeyStore {
    public static ConceptKeyStore instance;

    public final String conceptKey;

    public ConceptKeyStore(String conceptKey) {
        this.conceptKey = conceptKey;
    }
}
