package app.auth.google;

import android.accounts.Account;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.dispatch15.SignInExtension;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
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
				int end = SafeParcelReader.validateObjectHeader(parcel);
				String field4 = emptyText;
				GoogleSignInAccount field7 = null;
				String field8 = field4;
				while (parcel.dataPosition() < end) {
					int header = parcel.readInt();
					char field = (char) header;
					if (field != 4) {
						if (field != 7) {
							if (field != '\b') {
								SafeParcelReader.skipUnknownField(parcel, header);
							} else {
								field8 = SafeParcelReader.createString(parcel, header);
							}
						} else {
							field7 = (GoogleSignInAccount) SafeParcelReader.createParcelable(parcel, header, GoogleSignInAccount.CREATOR);
						}
					} else {
						field4 = SafeParcelReader.createString(parcel, header);
					}
				}
				SafeParcelReader.ensureAtEnd(parcel, end);
				return new SignInAccount(field4, field7, field8);
			}
			int optionsEnd = SafeParcelReader.validateObjectHeader(parcel);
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
						field1 = SafeParcelReader.readInt(parcel, header);
						break;
					case 2:
						field2 = SafeParcelReader.createTypedList(parcel, header, Scope.CREATOR);
						break;
					case 3:
						field3 = (Account) SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
						break;
					case 4:
						field4 = SafeParcelReader.readBoolean(parcel, header);
						break;
					case 5:
						field5 = SafeParcelReader.readBoolean(parcel, header);
						break;
					case 6:
						field6 = SafeParcelReader.readBoolean(parcel, header);
						break;
					case 7:
						field7 = SafeParcelReader.createString(parcel, header);
						break;
					case '\b':
						field8 = SafeParcelReader.createString(parcel, header);
						break;
					case '\t':
						field9 = SafeParcelReader.createTypedList(parcel, header, SignInExtension.CREATOR);
						break;
					case '\n':
						field10 = SafeParcelReader.createString(parcel, header);
						break;
					default:
						SafeParcelReader.skipUnknownField(parcel, header);
						break;
				}
			}
			SafeParcelReader.ensureAtEnd(parcel, optionsEnd);
			return new GoogleSignInOptions(field1, field2, field3, field4, field5, field6, field7, field8, GoogleSignInOptions.g(field9), field10);
		}
		int accountEnd = SafeParcelReader.validateObjectHeader(parcel);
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
					field1 = SafeParcelReader.readInt(parcel, header);
					break;
				case 2:
					field2 = SafeParcelReader.createString(parcel, header);
					break;
				case 3:
					field3 = SafeParcelReader.createString(parcel, header);
					break;
				case 4:
					field4 = SafeParcelReader.createString(parcel, header);
					break;
				case 5:
					field5 = SafeParcelReader.createString(parcel, header);
					break;
				case 6:
					field6 = (Uri) SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
					break;
				case 7:
					field7 = SafeParcelReader.createString(parcel, header);
					break;
				case '\b':
					field8 = SafeParcelReader.readLong(parcel, header);
					break;
				case '\t':
					field9 = SafeParcelReader.createString(parcel, header);
					break;
				case '\n':
					field10 = SafeParcelReader.createTypedList(parcel, header, Scope.CREATOR);
					break;
				case '\u000b':
					field11 = SafeParcelReader.createString(parcel, header);
					break;
				case '\f':
					field12 = SafeParcelReader.createString(parcel, header);
					break;
				default:
					SafeParcelReader.skipUnknownField(parcel, header);
					break;
			}
		}
		SafeParcelReader.ensureAtEnd(parcel, accountEnd);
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
