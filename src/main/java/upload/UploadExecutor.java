/*
 * Executor that forwards each runnable to a delegate executor, in one of two modes chosen by
 * constructor. The first mode passes the runnable straight through. The second mode catches
 * RejectedExecutionException and reports it through the upload session's error reporter as an
 * UploadException, and does not rethrow it.
 */
package upload;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;

import app.ui.textbundle.TextSpanBundleAdapter;

import uploading.UploadException;
import uploading.UploadSession;

public final class UploadExecutor implements Executor {
    public final Executor delegate;
    public final Object target;
    public final int variant;

    public UploadExecutor(ExecutorService executorService, TextSpanBundleAdapter clickEvent) {
        this.variant = 0;
        this.delegate = executorService;
        this.target = clickEvent;
    }

    public UploadExecutor(UploadSession uploadSession, Executor executor) {
        this.variant = 1;
        this.target = uploadSession;
        this.delegate = executor;
    }

    @Override
    public final void execute(Runnable runnable) {
        int i = this.variant;
        Executor executor = this.delegate;
        // On rejection the runnable does not run, and the caller sees no exception; other
        // exceptions from the delegate still propagate.
        if (i != 0) {
            try {
                executor.execute(runnable);
            } catch (RejectedExecutionException e) {
                ((UploadSession) this.target).errorReporter.report(new UploadException("Exception received from UploadDataProvider", e));
            }
        } else {
            // Here a RejectedExecutionException from the executor service reaches the caller
            // unchanged.
            executor.execute(runnable);
        }
    }
}
