package app.codes;

import app.bridge.TaggedWrapper;

/**
 * Distinct TaggedWrapper subtype; the int goes to the superclass unchanged.
 */
public final class ErrorCodeR extends TaggedWrapper {
    public ErrorCodeR(int i) {
        super(i);
    }
}
