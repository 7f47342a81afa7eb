/*
 * Parcelable record of a uid, pid, package, attribution tag, importance, a tag, a list and an
 * optional nested WorkSourceInfo in next. The constructor freezes the list. Equality compares all
 * eight fields while hashing uses four, and toString builds a short uid and package label.
 * writeToParcel uses field numbers 1 to 8, matching LocationParcelableCreator type 4, which
 * rebuilds next recursively.
 */
package app.location.impl;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.List;

import app.compose5.SummaryMapper;
import app.parcel.AbstractSafeParcelable;
import app.ui.common.UiUtils;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class WorkSourceInfo extends AbstractSafeParcelable
{
    public static final Parcelable.Creator<WorkSourceInfo> CREATOR;
    public final int importance;
    public final int pid;
    public final String packageName;
    public final String attributionTag;
    public final WorkSourceInfo next;
    public final String tag;
    public final int uid;
    /**
     * When parsed from a parcel, this list holds the RolloutVersion entries of field 8.
     */
    public final FrozenList workSources;
    
    public WorkSourceInfo(final int uid, final int pid, final String packageName, final String attributionTag, final String tag, final int importance, final List list, final WorkSourceInfo next) {
        super(0);
        this.uid = uid;
        this.pid = pid;
        this.packageName = packageName;
        this.attributionTag = attributionTag;
        this.tag = tag;
        this.importance = importance;
        final FrozenListIterator emptyIterator = FrozenList.EMPTY_ITERATOR;
        // Copy the list into an immutable one, rejecting null elements.
        FrozenList workSources;
        if (list instanceof FrozenCollection) {
            workSources = (FrozenList)list;
            // A FrozenList is kept as is unless it is a partial view; in that case its elements
            // are copied into a new ArrayFrozenList, or EMPTY when there are none.
            if (workSources.isPartialView()) {
                final Object[] array = workSources.toArray(FrozenCollection.EMPTY_ARRAY);
                final int length = array.length;
                if (length == 0) {
                    workSources = ArrayFrozenList.EMPTY;
                }
                else {
                    workSources = new ArrayFrozenList(length, array);
                }
            }
        }
        else {
            final Object[] array2 = list.toArray();
            final int length2 = array2.length;
            // Any other list is copied to an array and scanned first; a list [x, null] throws
            // NullPointerException with message at index 1 before any list is built.
            for (int n = 0; n < length2; ++n) {
                if (array2[n] == null) {
                    throw new NullPointerException("at index " + n);
                }
            }
            if (length2 == 0) {
                workSources = ArrayFrozenList.EMPTY;
            }
            else {
                workSources = new ArrayFrozenList(length2, array2);
            }
        }
        this.workSources = workSources;
        this.next = next;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (o instanceof WorkSourceInfo) {
            final WorkSourceInfo workSourceInfo = (WorkSourceInfo)o;
            // packageName is compared with equals, so it must be non-null on this side; the other
            // strings and next tolerate null through areEqual.
            if (this.uid == workSourceInfo.uid && this.pid == workSourceInfo.pid && this.importance == workSourceInfo.importance && this.packageName.equals(workSourceInfo.packageName) && SummaryMapper.areEqual(this.attributionTag, workSourceInfo.attributionTag) && SummaryMapper.areEqual(this.tag, workSourceInfo.tag) && SummaryMapper.areEqual(this.next, workSourceInfo.next) && this.workSources.equals(workSourceInfo.workSources)) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        // Only uid, packageName, attributionTag and tag are hashed; equal objects share all four,
        // so the hash stays consistent with equals.
        return Arrays.hashCode(new Object[] { this.uid, this.packageName, this.attributionTag, this.tag });
    }
    
    @Override
    public final String toString() {
        final String packageName = this.packageName;
        int n = packageName.length() + 18;
        final String attributionTag = this.attributionTag;
        if (attributionTag != null) {
            n += attributionTag.length();
        }
        final StringBuilder sb = new StringBuilder(n);
        sb.append(this.uid);
        sb.append("/");
        sb.append(packageName);
        if (attributionTag != null) {
            sb.append("[");
            // An attribution tag that starts with the package name is shortened to its remainder:
            // uid 10123, package pkg and tag pkg.sync give 10123/pkg[.sync].
            if (attributionTag.startsWith(packageName)) {
                sb.append(attributionTag, packageName.length(), attributionTag.length());
            }
            else {
                sb.append(attributionTag);
            }
            sb.append("]");
        }
        final String tag = this.tag;
        if (tag != null) {
            sb.append("/");
            // The tag itself is never shown, only its hash in hex; a tag of a hashes to 97 and
            // prints as /61.
            sb.append(Integer.toHexString(tag.hashCode()));
        }
        return sb.toString();
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        final int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.uid);
        SafeParcelWriter.writeInt(parcel, 2, this.pid);
        SafeParcelWriter.writeString(parcel, 3, this.packageName, false);
        SafeParcelWriter.writeString(parcel, 4, this.attributionTag, false);
        SafeParcelWriter.writeInt(parcel, 5, this.importance);
        SafeParcelWriter.writeString(parcel, 6, this.tag, false);
        // next is written as a nested parcelable and skipped when null, so a chain of
        // WorkSourceInfo values is written recursively.
        SafeParcelWriter.writeParcelable(parcel, 7, this.next, n, false);
        UiUtils.writeParcelableListField(parcel, 8, this.workSources);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
    
    static {
        CREATOR = new LocationParcelableCreator(4);
        android.os.Process.myUid();
        android.os.Process.myPid();
    }
}
