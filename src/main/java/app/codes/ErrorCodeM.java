package app.codes;

import com.miralio.core.utils.ValueContextFlow;

/**
 * Distinct ValueContextFlow subtype. Callers pass 27, the kind under which the merged class held
 * a state flow; here the int selects nothing.
 */
public final class ErrorCodeM extends ValueContextFlow<Object> {
    public ErrorCodeM(int i) {
        super();
    }
}
