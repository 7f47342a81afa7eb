/*
 * Holds the drag-handle composable: ColorSchemeLambda.DRAG_HANDLE wrapped, untracked, in a
 * ComposableLambdaImpl with a fixed key.
 */
package sheets;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableHolder {
    public static final ComposableLambda DRAG_HANDLE = new ComposableLambdaImpl(-1845641737, false, ColorSchemeLambda.DRAG_HANDLE);
}
