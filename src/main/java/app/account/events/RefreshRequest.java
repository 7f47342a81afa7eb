/*
 * Refresh effect carrying a single skipCache flag, with equality based on that flag alone.
 */
package app.account.events;

public final class RefreshRequest implements RefreshEvent {
    public final boolean skipCache;

    public RefreshRequest(boolean z) {
        this.skipCache = z;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof RefreshRequest) && this.skipCache == ((RefreshRequest) obj).skipCache);
    }

    @Override
    public final int hashCode() {
        // Same values as Boolean.hashCode: 1231 for true and 1237 for false.
        return this.skipCache ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return "Refresh(skipCache=" + this.skipCache + ")";
    }
}
