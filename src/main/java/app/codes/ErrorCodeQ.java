package app.codes;

import app.bridge.TaggedWrapper;

/**
 * Distinct TaggedWrapper subtype; the int goes to the superclass unchanged.
 */
public final class ErrorCodeQ extends TaggedWrapper {
    public ErrorCodeQ(int i) {
        super(i);
    }
}
