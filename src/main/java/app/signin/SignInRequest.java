/*
 * Carries a version, an Account, session flags and a GoogleSignInAccount, and writes them as a
 * SafeParcel with field ids 1 to 4 in that order.
 */
package app.signin;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import safeparcel.AbstractSafeParcelable;

public final class SignInRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SignInRequest> CREATOR = new android.support.v4.media.a_2(21);
    public final Account account;
    public final int sessionFlags;
    public final GoogleSignInAccount signInAccount;
    public final int version;

    public SignInRequest(int version, Account account, int sessionFlags, GoogleSignInAccount signInAccount) {
        super(0);
        this.version = version;
        this.account = account;
        this.sessionFlags = sessionFlags;
        this.signInAccount = signInAccount;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.version);
        // With false as the last argument, a null account or sign-in account is left out of the
        // parcel, so a reader finds that field absent.
        SafeParcelWriter.writeParcelable(parcel, 2, this.account, flags, false);
        SafeParcelWriter.writeInt(parcel, 3, this.sessionFlags);
        SafeParcelWriter.writeParcelable(parcel, 4, this.signInAccount, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
