/*
 * Reacts to a Status in one of two modes fixed by the constructor. In mode 1, a code of 0 or below
 * consumes the pending result once and calls onComplete, while a positive code calls onFailure
 * with a ResolvableResult when status.f is set or a FailedResult otherwise. In mode 0 it only
 * removes the pending result from the binder's map.
 */
package app.dispatch3;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import app.api.ApiResult;
import app.api.FailedResult;
import app.api.ResolvableResult;
import app.buffer.GeneralUtilsKt;
import app.callback.ResultCallback;
import app.injection.CreateNewAccountFactory;
import app.settings.SettingsBinder;
import app.signin.ObjectUtils;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class ResultNotifier {
    public final Object callback;
    public final GeneralUtilsKt pendingResult;
    public final int mode;

    public ResultNotifier(GeneralUtilsKt pending, ResultCallback callback, CreateNewAccountFactory ignored) {
        this.mode = 1;
        this.pendingResult = pending;
        this.callback = callback;
    }

    public final void deliverResult(Status status) {
        switch (this.mode) {
            case 1:
                if (status.d <= 0) {
                    GeneralUtilsKt pending = this.pendingResult;
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    BasePendingResult result = (BasePendingResult) pending;
                    // Consuming twice is an error; the flag is checked here and again under the
                    // lock, since another thread may consume in between.
                    ObjectUtils.verifyState("Result has already been consumed.", !result.g);
                    try {
                        // The wait is zero milliseconds, so a result not yet set gets Status.k at
                        // once instead of blocking; an interrupt gets Status.i.
                        if (!result.b.await(0L, unit)) {
                            result.I(Status.k);
                        }
                    } catch (InterruptedException interrupted) {
                        result.I(Status.i);
                    }
                    ObjectUtils.verifyState("Result is not ready.", result.J());
                    ApiResult apiResult;
                    synchronized (result.a) {
                        ObjectUtils.verifyState("Result has already been consumed.", !result.g);
                        ObjectUtils.verifyState("Result is not ready.", result.J());
                        apiResult = result.e;
                        // Clearing the stored result and setting g under the lock keeps a second
                        // caller from receiving the same result.
                        result.e = null;
                        result.g = true;
                    }
                    if (result.d.getAndSet(null) != null) {
                        throw new ClassCastException();
                    }
                    ObjectUtils.checkNotNull(apiResult);
                    ((ResultCallback) this.callback).onComplete(null);
                } else {
                    ((ResultCallback) this.callback).onFailure(status.f != null ? new ResolvableResult(status) : new FailedResult(status));
                }
                break;
            default:
                Map defaultMap = (Map) ((SettingsBinder) this.callback).map;
                BasePendingResult basePendingResult = (BasePendingResult) this.pendingResult;
                // Mode 0 does not inspect the status; it only unregisters.
                defaultMap.remove(basePendingResult);
                break;
        }
    }

    public ResultNotifier(SettingsBinder map, BasePendingResult async) {
        this.mode = 0;
        this.callback = map;
        this.pendingResult = async;
    }
}
