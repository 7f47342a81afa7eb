/*
 * Final marker type implementing FlowRenderer; it declares no fields or methods of its own.
 */
package app.contract;

public final class NullMarker implements FlowRenderer {}
