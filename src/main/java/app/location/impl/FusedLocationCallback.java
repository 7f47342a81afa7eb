/*
 * Binder callback that turns a StatusResult received over IPC into completion of a ResultSource
 * with a fixed Boolean result. dispatchTransaction parses transaction code 1 and hands the
 * StatusResult to onResult, which passes its status, the stored result and the callback to
 * TaskResults.completeWithStatus.
 */
package app.location.impl;

import android.os.Parcel;

import app.binder.BinderStub;
import app.taskutil.TaskResults;
import app.tasks.ResultSource;

public final class FusedLocationCallback extends BinderStub implements LocationResultListener
{
    public final Object result;
    public final ResultSource callback;
    
    public FusedLocationCallback(final Boolean result, final ResultSource callback) {
        super("com.google.android.gms.location.internal.IFusedLocationProviderCallback", 4);
        this.result = result;
        this.callback = callback;
    }
    
    @Override
    public final boolean dispatchTransaction(final Parcel parcel, final int n) {
        // Code 2 is acknowledged with true but does nothing, and any code other than 1 or 2
        // returns false as unhandled.
        if (n != 1) {
            return n == 2;
        }
        final StatusResult statusResult = (StatusResult)ParcelHelper.readParcelable(parcel, StatusResult.CREATOR);
        ParcelHelper.enforceNoDataAvail(parcel);
        onResult(statusResult);
        return true;
    }
    
    @Override
    public final void onCompleted() {
    }
    
    @Override
    public final void onResult(final StatusResult statusResult) {
        TaskResults.completeWithStatus(statusResult.status, this.result, this.callback);
    }
}
