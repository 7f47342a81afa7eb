/*
 * Empty marker interface that declares no methods, so implementing it only tags a type.
 */
package app.flow.continuation2;

public interface FlowCollectorMarker {
}
