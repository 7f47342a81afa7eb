package app.flow5;

/**
 * Implemented by types that hand out a j22.j through asFlow.
 */
public interface FlowProvider {
    j22.j asFlow();
}
