/*
 * Three priority levels carried by EventEnvelope.
 */
package app.transport;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
