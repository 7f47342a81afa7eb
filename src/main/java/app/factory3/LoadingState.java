/*
 * Holds a single loading flag. Equality, hashing and the text form depend on that flag only.
 */
package app.factory3;


public final class LoadingState {
    public final boolean isLoading;

    public LoadingState(boolean isLoading) {
        this.isLoading = isLoading;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof LoadingState)) {
                return false;
            }
            LoadingState other = (LoadingState)obj;
            if (this.isLoading != other.isLoading) {
                return false;
            }
        }
        return true;
    }

    /**
     * 1231 and 1237 are the values Boolean.hashCode uses for true and false. Equal states
     * therefore always hash alike.
     */
    public final int hashCode() {
        int n;
        if (this.isLoading) {
            n = 1231;
        } else {
            n = 1237;
        }
        return n;
    }

    public final String toString() {
        return "State(isLoading=" + this.isLoading + ")";
    }
}
