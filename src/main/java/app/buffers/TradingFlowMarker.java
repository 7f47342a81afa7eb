/*
 * Marker interface with no members; implementing it only tags a type.
 */
package app.buffers;

public interface TradingFlowMarker {
}
