/*
 * Unchecked exception type with no fields or constructors of its own.
 */
package app.flow.errors;

public final class FlowAbortException extends RuntimeException {
}
