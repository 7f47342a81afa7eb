package device

/**
 * A failed device call; Error carries its code and cause.
 */
internal abstract class Failure
