/*
 * Holds a versioned request carrying an account-accessor binder, a ConnectionResult and two flags,
 * and writes them as a SafeParcel. equals compares the ConnectionResults first. It then turns each
 * side's binder into an Action and compares those with ObjectUtils.equal. A binder becomes either
 * the Action found by a local interface lookup or a new AccountAccessorProxy around it.
 */
package app.signin;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import app.ui.common.UiUtils;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.ConnectionResult;
import safeparcel.AbstractSafeParcelable;

public final class AccountRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AccountRequest> CREATOR = new android.support.v4.media.a_2(22);
    public final boolean allowDelegation;
    public final IBinder accountBinder;
    public final ConnectionResult callback;
    public final boolean reportAccess;
    public final int version;

    public AccountRequest(int version, IBinder accountBinder, ConnectionResult callback, boolean allowDelegation, boolean reportAccess) {
        super(0);
        this.version = version;
        this.accountBinder = accountBinder;
        this.callback = callback;
        this.allowDelegation = allowDelegation;
        this.reportAccess = reportAccess;
    }

    @Override
    public final boolean equals(Object obj) {
        Action action;
        Action action2;
        // A null argument is never equal, and the same instance is equal without any field checks.
        if (obj != null) {
            if (this != obj) {
                if (!(obj instanceof AccountRequest)) {
                    return false;
                }
                AccountRequest accountRequest = (AccountRequest) obj;
                if (!this.callback.equals(accountRequest.callback)) {
                    return false;
                }
                // A null binder maps to a null Action, so two requests that both lack a binder
                // match on this part.
                IBinder iBinder = this.accountBinder;
                if (iBinder == null) {
                    action = null;
                } else {
                    int marker = FlowRenderer.INIT_MARKER;
                    // queryLocalInterface returns a local implementation only when the binder
                    // lives in this process; otherwise the remote binder is wrapped in a proxy.
                    IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                    action = queryLocalInterface instanceof Action ? (Action) queryLocalInterface : new AccountAccessorProxy(iBinder, "com.google.android.gms.common.internal.IAccountAccessor", 3);
                }
                IBinder iBinder2 = accountRequest.accountBinder;
                if (iBinder2 == null) {
                    action2 = null;
                } else {
                    int marker2 = FlowRenderer.INIT_MARKER;
                    IInterface queryLocalInterface2 = iBinder2.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                    action2 = queryLocalInterface2 instanceof Action ? (Action) queryLocalInterface2 : new AccountAccessorProxy(iBinder2, "com.google.android.gms.common.internal.IAccountAccessor", 3);
                }
                if (!ObjectUtils.equal(action, action2)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Readers match fields by id, so ids 1 to 5 form the wire format and must not be
        // renumbered or reused.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.version);
        UiUtils.writeBinderField(parcel, 2, this.accountBinder);
        // With false as the last argument, a null callback is left out of the parcel rather than
        // written as a null entry.
        SafeParcelWriter.writeParcelable(parcel, 3, this.callback, flags, false);
        SafeParcelWriter.writeBoolean(parcel, 4, this.allowDelegation);
        SafeParcelWriter.writeBoolean(parcel, 5, this.reportAccess);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
