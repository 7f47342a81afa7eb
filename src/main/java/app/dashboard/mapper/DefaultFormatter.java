/*
 * Empty final implementation of Formatter2 that adds no members or behavior.
 */
package app.dashboard.mapper;

public final class DefaultFormatter implements Formatter2 {
}
