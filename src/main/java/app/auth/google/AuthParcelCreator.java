package app.auth.google;

import android.accounts.Account;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.dispatch15.SignInExtension;
import app.ui.order.AppUtils;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.SignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

public final class AuthParcelCreator implements Parcelable.Creator {

	// 0: GoogleSignInAccount, 1: GoogleSignInOptions, otherwise SignInAccount.
	public final int kind;

	public AuthParcelCreator(int kind) {
		this.kind = kind;
	}

	@Override
	public final Object createFromParcel(Parcel parcel) {
		int kind = this.kind;
		String emptyText = "";
		if (kind != 0) {
			if (kind != 1) {
				int end = AppUtils.readObjectHeader(parcel);
				String field4 = emptyText;
				GoogleSignInAccount field7 = null;
				String field8 = field4;
				while (parcel.dataPosition() < end) {
					int header = parcel.readInt();
					char field = (char) header;
					if (field != 4) {
						if (field != 7) {
							if (field != '\b') {
								AppUtils.skipUnknownField(parcel, header);
							} else {
								field8 = AppUtils.readString(parcel, header);
							}
						} else {
							field7 = (GoogleSignInAccount) AppUtils.readParcelable(parcel, header, GoogleSignInAccount.CREATOR);
						}
					} else {
						field4 = AppUtils.readString(parcel, header);
					}
				}
				AppUtils.enforceEndPosition(parcel, end);
				return new SignInAccount(field4, field7, field8);
			}
			int optionsEnd = AppUtils.readObjectHeader(parcel);
			String field10 = null;
			Account field3 = null;
			String field7 = null;
			String field8 = null;
			ArrayList field9 = null;
			ArrayList field2 = null;
			boolean field4 = false;
			boolean field5 = false;
			int field1 = 0;
			boolean field6 = false;
			while (parcel.dataPosition() < optionsEnd) {
				int header = parcel.readInt();
				switch ((char) header) {
					case 1:
						field1 = AppUtils.readInt(parcel, header);
						break;
					case 2:
						field2 = AppUtils.readTypedList(parcel, header, Scope.CREATOR);
						break;
					case 3:
						field3 = (Account) AppUtils.readParcelable(parcel, header, Account.CREATOR);
						break;
					case 4:
						field4 = AppUtils.readBoolean(parcel, header);
						break;
					case 5:
						field5 = AppUtils.readBoolean(parcel, header);
						break;
					case 6:
						field6 = AppUtils.readBoolean(parcel, header);
						break;
					case 7:
						field7 = AppUtils.readString(parcel, header);
						break;
					case '\b':
						field8 = AppUtils.readString(parcel, header);
						break;
					case '\t':
						field9 = AppUtils.readTypedList(parcel, header, SignInExtension.CREATOR);
						break;
					case '\n':
						field10 = AppUtils.readString(parcel, header);
						break;
					default:
						AppUtils.skipUnknownField(parcel, header);
						break;
				}
			}
			AppUtils.enforceEndPosition(parcel, optionsEnd);
			return new GoogleSignInOptions(field1, field2, field3, field4, field5, field6, field7, field8, GoogleSignInOptions.g(field9), field10);
		}
		int accountEnd = AppUtils.readObjectHeader(parcel);
		String field2 = null;
		String field3 = null;
		String field4 = null;
		String field5 = null;
		Uri field6 = null;
		String field7 = null;
		String field9 = null;
		ArrayList field10 = null;
		String field11 = null;
		String field12 = null;
		long field8 = 0;
		int field1 = 0;
		while (parcel.dataPosition() < accountEnd) {
			int header = parcel.readInt();
			switch ((char) header) {
				case 1:
					field1 = AppUtils.readInt(parcel, header);
					break;
				case 2:
					field2 = AppUtils.readString(parcel, header);
					break;
				case 3:
					field3 = AppUtils.readString(parcel, header);
					break;
				case 4:
					field4 = AppUtils.readString(parcel, header);
					break;
				case 5:
					field5 = AppUtils.readString(parcel, header);
					break;
				case 6:
					field6 = (Uri) AppUtils.readParcelable(parcel, header, Uri.CREATOR);
					break;
				case 7:
					field7 = AppUtils.readString(parcel, header);
					break;
				case '\b':
					field8 = AppUtils.readLong(parcel, header);
					break;
				case '\t':
					field9 = AppUtils.readString(parcel, header);
					break;
				case '\n':
					field10 = AppUtils.readTypedList(parcel, header, Scope.CREATOR);
					break;
				case '\u000b':
					field11 = AppUtils.readString(parcel, header);
					break;
				case '\f':
					field12 = AppUtils.readString(parcel, header);
					break;
				default:
					AppUtils.skipUnknownField(parcel, header);
					break;
			}
		}
		AppUtils.enforceEndPosition(parcel, accountEnd);
		return new GoogleSignInAccount(field1, field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12);
	}

	@Override
	public final Object[] newArray(int size) {
		switch (this.kind) {
			case 0:
				return new GoogleSignInAccount[size];
			case 1:
				return new GoogleSignInOptions[size];
			default:
				return new SignInAccount[size];
		}
	}
}
