/*
 * Parcelable value holding a name, a version, a fallback version and a fully-rolled-out flag.
 * getVersion returns fallbackVersion when version is -1, and equals, hashCode, toString and
 * writeToParcel all use that resolved value. fallbackVersion itself is compared only through that
 * resolution.
 */
package dialog;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import app.signin.ObjectUtils;
import app.localization.MultiParcelCreator;
import app.multi.MultiTypeHolder;
import app.parcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Arrays;

/**
 *  Provides information about a specific version identifier of a Rollout
 */
public final class RolloutVersion extends AbstractSafeParcelable {

  public final String name;

  public final int fallbackVersion;

  public final long version;

  public final boolean fullyRolledOut;

  public RolloutVersion(
      String name,
      int fallbackVersion,
      long version,
      boolean fullyRolledOut
  ) {
    super(0);
    this.name = name;
    this.fallbackVersion = fallbackVersion;
    this.version = version;
    this.fullyRolledOut = fullyRolledOut;
  }

  public RolloutVersion(String rolloutName, long version) {
    // Fallback is -1, so getVersion gives version unchanged, and -1 when version is -1.
    this(rolloutName, -1, version, false);
  }
  
  @Override
  public final boolean equals(Object obj) {
    // instanceof also rejects null.
    if (!(obj instanceof RolloutVersion))
      return false;
    RolloutVersion other = (RolloutVersion) obj;
    return ObjectUtils.equal(name, other.name) &&
        getVersion() == other.getVersion() &&
        fullyRolledOut == other.fullyRolledOut;
  }

  @Override
  public final int hashCode() {
    // Hashes the same three values equals compares, so equal objects hash alike.
    return Arrays.hashCode(new Object[]{name, getVersion(), fullyRolledOut});
  }

  public final long getVersion() {
    // E.g. version -1 with fallbackVersion 7 resolves to 7.
    if (version == -1)
      return fallbackVersion;
    return version;
  }

  @Override
  public final String toString() {
    MultiTypeHolder multiTypeHolder = new MultiTypeHolder(this);
    multiTypeHolder.addParam(name, "name");
    multiTypeHolder.addParam(getVersion(), "version");
    multiTypeHolder.addParam(fullyRolledOut, "is_fully_rolled_out");
    return multiTypeHolder.toString();
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // Every field write sits between this header and finishObjectHeader, which records the
    // object's length.
    int savedObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeString(parcel, 1, name, false);
    SafeParcelWriter.writeInt(parcel, 2, fallbackVersion);
    // Field 3 takes the resolved version, not the raw field; e.g. version -1 and fallback 7 writes
    // 7 as both field 2 and field 3.
    long version = getVersion();
    SafeParcelWriter.writeLong(parcel, 3, version);
    SafeParcelWriter.writeBoolean(parcel, 4, fullyRolledOut);
    SafeParcelWriter.finishObjectHeader(parcel, savedObjectHeader);
  }

  @NonNull
  public static final Parcelable.Creator<RolloutVersion> CREATOR = new MultiParcelCreator(6);
}
