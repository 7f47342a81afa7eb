/*
 * Status callback that, whenever onStatus fires, completes the stored ResultSource through
 * TaskResults.completeWithStatus, passing the status and the Boolean given at construction.
 */
package app.location.impl;

import com.google.android.gms.common.api.Status;

import app.dispatch3.StatusCallback;
import app.taskutil.TaskResults;
import app.tasks.ResultSource;

public final class SingleResultCallback extends StatusCallback
{
    public final Object result;
    public final ResultSource callback;
    
    public SingleResultCallback(final Boolean result, final ResultSource callback) {
        this.result = result;
        this.callback = callback;
    }
    
    @Override
    public final void onStatus(final Status status) {
        TaskResults.completeWithStatus(status, this.result, this.callback);
    }
}
