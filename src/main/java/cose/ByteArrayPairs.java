package cose;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import app.parcel.BaseParcelable;
import app.parcel2.ParcelCreator;
import app.parcelwriter.ParcelHeaders;
import app.validation.Checks;

/**
 * Parcelable sequence of byte arrays taken in pairs.
 */
public final class ByteArrayPairs extends BaseParcelable {
    /**
     * Alternating sequence of pair entries. The first member of this sequence may be
     * {@code null}; every second member is 32 or 64 bytes long.
     */
    public final byte[][] pairs;

    /**
     * Checks that the argument is non-null, has an even length, that only the first member may
     * be {@code null} and that every second member is 32 or 64 bytes long.
     *
     * @param pairs alternating sequence of pair entries.
     */
    public ByteArrayPairs(byte[][] pairs) {
        super(0);
        Checks.require(pairs != null);
        // An even length keeps pairs[i + 1] in bounds for every even i.
        Checks.require(pairs.length % 2 == 0);
        for (int i = 0; i < pairs.length; i += 2) {
            // Only index 0 may be null; every later even-index entry must be present.
            Checks.require(i == 0 || pairs[i] != null);
            Checks.require(pairs[i + 1] != null);
            int length = pairs[i + 1].length;
            Checks.require(length == 32 || length == 64);
        }
        this.pairs = pairs;
    }

    @Override
    public boolean equals(final Object other) {
        return other instanceof ByteArrayPairs
                && Arrays.deepEquals(this.pairs, ((ByteArrayPairs) other).pairs);
    }

    @Override
    public int hashCode() {
        // XOR makes the hash independent of order, and two equal arrays cancel out, e.g. two
        // identical entries give 0.
        int hash = 0;
        for (byte[] a : this.pairs) {
            hash ^= Arrays.hashCode(a);
        }
        return hash;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelHeaders.beginObjectHeader(dest, 20293);
        if (pairs != null) {
            int prefixStart = ParcelHeaders.beginObjectHeader(dest, 1);
            int length = pairs.length;
            // The count precedes the arrays so a reader knows how many to read.
            dest.writeInt(length);
            for (byte[] b : pairs) {
                dest.writeByteArray(b);
            }
            // Headers are closed in reverse order, inner first, then outer.
            ParcelHeaders.endObjectHeader(dest, prefixStart);
        }
        ParcelHeaders.endObjectHeader(dest, start);
    }

    public static final Parcelable.Creator<ByteArrayPairs> CREATOR = new ParcelCreator(29);
}
