package app.codes;

import com.miralio.core.utils.ValueContextFlow;

/**
 * Distinct ValueContextFlow subtype. Callers pass 27, the kind under which the merged class held
 * a state flow; here the int selects nothing.
 */
public final class ErrorCodeH extends ValueContextFlow<Object> {
    public ErrorCodeH(int i) {
        super();
    }
}
