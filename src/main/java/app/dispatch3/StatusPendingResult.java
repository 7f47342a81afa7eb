package app.dispatch3;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import app.api.ApiClient;
import app.api.ApiResult;

public final class StatusPendingResult extends BasePendingResult {
    @Override // com.google.android.gms.common.api.internal.BasePendingResult
    public final ApiResult H(Status status) {
        return status;
    }

    public StatusPendingResult(ApiClient api) {
        super(api);
    }
}
