/*
 * Handles view touch events and can be attached to or detached from a ComposeLambdaDispatcher.
 */
package app.theme5;

import android.view.MotionEvent;
import android.view.View;

import app.ui.compose.ComposeLambdaDispatcher;

public interface TouchHandler {
    boolean onTouch(View view, MotionEvent event);

    void attach(ComposeLambdaDispatcher dispatcher);

    void detach(ComposeLambdaDispatcher dispatcher);
}
