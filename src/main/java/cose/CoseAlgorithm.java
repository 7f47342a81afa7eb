package cose;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.Arrays;

import app.text.Strings;

/**
 * Parcelable wrapper around a COSE algorithm identifier, backed by either a
 * {@link StandardAlgorithm} or an {@link ExtendedAlgorithm} entry.
 */
public final class CoseAlgorithm implements Parcelable {
    @NonNull
    public static final Parcelable.Creator<CoseAlgorithm> CREATOR = new IndexedCreator(24);

    public final Enum algorithm;

    public CoseAlgorithm(Algorithm algorithm) {
        // The cast fails with a ClassCastException unless the given Algorithm is an enum constant.
        this.algorithm = (Enum) algorithm;
    }

    /**
     * Resolves a COSE algorithm identifier to the corresponding algorithm.
     *
     * @param coseValue COSE algorithm value
     * @return A COSE algorithm instance wrapping the corresponding algorithm identifier if it's
     * understood by this implementation
     * @throws ErrorCodeFailure if {@code coseValue} is unknown to this implementation
     */
    public static CoseAlgorithm fromCoseValue(int coseValue) throws ErrorCodeFailure {
        // -262 is resolved to RS1 without searching the tables
        if (coseValue == -262) {
            return new CoseAlgorithm(StandardAlgorithm.RS1);
        }
        // Standard entries are searched before extended ones, so a value present in both tables
        // resolves to the standard entry.
        for (StandardAlgorithm standard : StandardAlgorithm.values()) {
            if (standard.value == coseValue) {
                return new CoseAlgorithm(standard);
            }
        }
        for (ExtendedAlgorithm extended : ExtendedAlgorithm.values()) {
            if (extended.value == coseValue) {
                return new CoseAlgorithm(extended);
            }
        }
        throw new ErrorCodeFailure(Strings.concat(coseValue, "Algorithm with COSE value ",
                " not supported"));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the numeric COSE value is written, so algorithms sharing a value cannot be told
        // apart after parcelling.
        dest.writeInt(((Algorithm) algorithm).value());
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof CoseAlgorithm) {
            CoseAlgorithm other = (CoseAlgorithm) o;
            // Equality compares COSE values rather than enum identity, so a standard and an
            // extended entry with the same value are equal.
            if (((Algorithm) algorithm).value() == ((Algorithm) other.algorithm).value()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{algorithm});
    }
}
