/*
 * Empty final class implementing FlowRenderer that adds no members of its own.
 */
package app.dashboard.mapper;

public final class NoOpHandler implements FlowRenderer {
}
