/*
 * ResultType variant carrying a modified count. Two results are equal when their counts match, and
 * each hashes to its count.
 */
package app.ui.state2;


public final class ModifiedResult implements ResultType {
    public final int modifiedCount;

    public ModifiedResult(int modifiedCount) {
        this.modifiedCount = modifiedCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ModifiedResult)) {
            return false;
        } else {
            ModifiedResult other = (ModifiedResult) obj;
            return this.modifiedCount == other.modifiedCount;
        }
    }

    @Override
    public final int hashCode() {
        // The count itself is the hash, so equal counts give equal hashes; for example, a count of
        // 3 hashes to 3.
        return this.modifiedCount;
    }

    @Override
    public final String toString() {
        // The string prints the label Result, not the class name.
        return "Result(modifiedCount=" + this.modifiedCount + ")";
    }
}
