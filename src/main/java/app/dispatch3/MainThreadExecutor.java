/*
 * Runs submitted tasks by posting them to a Handler, either one given by the caller or, with the
 * mode-only constructor, one bound to the main Looper. Modes 4 and 5 check the task for null and
 * turn a failed post into RejectedExecutionException; every other mode posts and ignores the
 * result.
 */
package app.dispatch3;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class MainThreadExecutor implements Executor {
    public final Handler handler;
    public final int mode;

    public MainThreadExecutor(Handler handler, int mode) {
        this.mode = mode;
        this.handler = handler;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable command) {
        switch (this.mode) {
            case 0:
                this.handler.post(command);
                return;
            case 1:
                this.handler.post(command);
                return;
            case 2:
                this.handler.post(command);
                return;
            case 3:
                this.handler.post(command);
                return;
            case 4:
                // A null command throws NullPointerException before anything is posted.
                command.getClass();
                Handler handler2 = this.handler;
                // Handler.post returns false when its Looper is quitting, in which case the task
                // would never run.
                if (handler2.post(command)) {
                    return;
                }
                throw new RejectedExecutionException(handler2 + " is shutting down");
            case 5:
                command.getClass();
                Handler handler3 = this.handler;
                if (handler3.post(command)) {
                    return;
                }
                throw new RejectedExecutionException(handler3 + " is shutting down");
            case 6:
                this.handler.post(command);
                return;
            default:
                this.handler.post(command);
                return;
        }
    }

    public MainThreadExecutor(int mode) {
        this.mode = mode;
        switch (mode) {
            case 2:
            case 3:
            case 6:
            case 7:
                // Each mode gets a new Handler on the main Looper, so tasks run on the UI thread
                // in post order.
                this.handler = new Handler(Looper.getMainLooper());
                return;
            default:
                this.handler = new Handler(Looper.getMainLooper());
                return;
        }
    }
}
