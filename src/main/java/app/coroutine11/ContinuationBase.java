/*
 * Subclass of CoroutineUtils whose no-argument constructor passes zero to its parent.
 */
package app.coroutine11;

public class ContinuationBase extends CoroutineUtils {
    public ContinuationBase() {
        super(0);
    }
}
