/*
 * Checked exception with a fixed message plus a caller-supplied boolean flag.
 */
package feature.errors;

public final class FeatureUnavailableException extends Exception {
    public final boolean enabled;

    public FeatureUnavailableException(boolean z) {
        super("Feature not available");
        this.enabled = z;
    }
}
