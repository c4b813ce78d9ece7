package auth;

/**
 * Stand-in for the sign-in service's result of a completed sign-in (the service itself can't be had
 * here). Callers only pass it along; it carries nothing.
 */
public interface AuthResult {
}
