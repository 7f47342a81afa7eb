/*
 * Runnable whose behaviour depends on an integer kind. Kind 0 does nothing and names itself
 * EmptyRunnable. Kind 1 runs emoji initialization inside a trace section. Any other kind sweeps
 * the executors registered in SchedulerPurge.
 */
package concurrent.tasks;

import android.os.Trace;

import emoji.EmojiManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import scheduler.SchedulerPurge;

import tracing.EmojiTrace;

public final class DispatchRunnable implements Runnable
{
    public final int kind;

    public DispatchRunnable(int kind_arg)
    {
        kind = kind_arg;
    }

    private void noop() {}

    @Override
    public void run()
    {
        switch (kind) {
        case 0: {
            return;
        }
        case 1: {
            // The finally closes the trace section on every exit, including when initialization
            // throws, so begin and end calls stay paired.
            try {
                // Touches the trace helper before the section is opened.
                int traceEnabled = EmojiTrace.enabled;
                Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
                if (EmojiManager.isInitialized()) {
                    EmojiManager.get().init();
                }
            }
            finally {
                Trace.endSection();
            }
            return;
        }
        default: {
            // Looping over a copy of the key set lets shut-down executors be removed from the
            // shared map during the loop without a ConcurrentModificationException; executors that
            // are still live are purged of cancelled tasks instead.
            final List<ScheduledThreadPoolExecutor> unusedExecutorList = new ArrayList<ScheduledThreadPoolExecutor>(SchedulerPurge.workerExecutors.keySet());
            for (final ScheduledThreadPoolExecutor unusedTst : unusedExecutorList) {
                if (unusedTst.isShutdown()) {
                    SchedulerPurge.workerExecutors.remove(unusedTst);
                }
                else {
                    unusedTst.purge();
                }
            }
            return;
        }
        }
    }

    @Override
    public String toString()
    {
        switch (kind) {
        case 0: {
            return "EmptyRunnable";
        }
        default: {
            return super.toString();
        }
        }
    }
}
