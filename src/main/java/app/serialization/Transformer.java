package app.serialization;

import app.suspension.ContinuationFrame;

/**
 * One-method contract: receives a ContinuationFrame and returns its result as a plain Object.
 */
public interface Transformer {
    Object transform(ContinuationFrame continuation);
}
