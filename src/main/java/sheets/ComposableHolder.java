package sheets;

import app.mapping2.ComposableLambda;

public abstract class ComposableHolder {
    /**
     * Shared composable around the drag-handle lambda. Keep its key fixed so composition can match
     * it.
     */
    public static final ComposableLambda DRAG_HANDLE = new ComposableLambda(
            -1845641737,
            ColorSchemeLambda.DRAG_HANDLE,
            false
    );
}
