/*
 * One Disposable type serving many teardown jobs: kind picks the cleanup that dispose runs on
 * target. target must be the type its branch casts to, or the cast throws ClassCastException.
 * Branches dismiss windows and drop their compositions, cancel pending continuations, clear
 * listeners and state, and tear down popups and action modes. Any kind outside 0 to 12 falls to
 * the default branch, which closes the ComposableHost's current value.
 */
package disposables;

import android.view.ActionMode;

import androidx.lifecycle.ViewTreeLifecycleOwner;

import app.cancel.CancellableContinuation;
import app.dispatch.Callback;
import app.events.FlowStore;
import app.handles.SessionHandle;
import app.interop.InvokeHolder;
import app.session.ActionSession;
import app.sync2.Disposable;
import androidx.compose.runtime.MutableState;
import app.tasks.ComposableAction;
import app.ui.actions2.ActionModeHolder;
import app.ui.compose.ComposeHolder;
import app.ui.compose.FloatingDialog;
import app.ui.compose4.FieldState;
import app.ui.compose4.LoadingState;
import app.ui.compose4.SheetState;
import app.window.PopupContentHolder;
import app.window.WindowSheet;
import app.compose6.CloseableHolder;
import app.compose6.ComposableHost;

import com.google.firebase.messaging.p_2;

public final class Disposer implements Disposable {
    public final int kind;
    public final Object target;

    public Disposer(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void dispose() {
        switch (kind) {
            case 0:
                ((BackCallback) this.target).remove();
                return;
            case 1:
                FloatingDialog dialog = (FloatingDialog) this.target;
                // The dialog is dismissed first, and then its Compose content is disposed.
                dialog.dismiss();
                dialog.composeView.disposeComposition();
                return;
            case 2:
                ComposeHolder composeHolder = (ComposeHolder) this.target;
                CancellableContinuation cancellableContinuation = composeHolder.continuation;
                // A holder with no pending continuation has nothing to cancel; cancel(null) gives
                // no cause.
                if (cancellableContinuation != null) {
                    cancellableContinuation.cancel(null);
                    return;
                }
                return;
            case 3:
                ((FieldState) this.target).listener = null;
                return;
            case 4:
                SheetState sheetState = (SheetState) this.target;
                // The pending object's e flag is set to false before the sheet drops its
                // reference, so other holders of that object see the change.
                p_2 pending = sheetState.pending;
                if (pending != null) {
                    pending.e = false;
                }
                sheetState.pending = null;
                return;
            case 5:
                ((LoadingState) this.target).disposed = true;
                return;
            case 6:
                ((ComposableAction) this.target).release();
                return;
            case 7:
                MutableState mutableState = (MutableState) this.target;
                // Null is written only when a FlowStore is present, so an already empty state gets
                // no extra write.
                if (((FlowStore) mutableState.getValue()) != null) {
                    mutableState.setValue(null);
                    return;
                }
                return;
            case 8:
                Callback callback = (Callback) this.target;
                CancellableContinuation callbackContinuation = callback.continuation;
                if (callbackContinuation != null) {
                    callbackContinuation.cancel(null);
                    return;
                }
                return;
            case 9:
                ((InvokeHolder) this.target).onDispose.invoke();
                return;
            case 10:
                WindowSheet windowSheet = (WindowSheet) this.target;
                windowSheet.dismiss();
                windowSheet.composeView.disposeComposition();
                return;
            case 11:
                final PopupContentHolder popupContentHolder = (PopupContentHolder) this.target;
                popupContentHolder.disposeComposition();
                popupContentHolder.getClass();
                // The lifecycle owner is cleared before removeViewImmediate synchronously detaches
                // the view from its window manager.
                ViewTreeLifecycleOwner.set(popupContentHolder, null);
                popupContentHolder.windowManager.removeViewImmediate(popupContentHolder);
                return;
            case 12:
                ActionModeHolder actionModeHolder = (ActionModeHolder) this.target;
                ActionSession actionSession = actionModeHolder.session;
                SessionHandle handle = actionSession.handle;
                if (handle != null) {
                    // Any live session handle is cancelled before reset. The action mode is then
                    // finished and nulled, so a repeated dispose does not finish it twice.
                    handle.cancel();
                }
                actionSession.reset();
                ActionMode actionMode = actionModeHolder.actionMode;
                if (actionMode != null) {
                    actionMode.finish();
                }
                actionModeHolder.actionMode = null;
                return;
            default:
                // Covers kind 13 and every other value; a null current value means there is
                // nothing to close.
                CloseableHolder value = (CloseableHolder) ((ComposableHost) this.target).current.getValue();
                if (value != null) {
                    value.close();
                }
                return;
        }
    }
}
