package watchlist;

import app.bridge.TaggedWrapper;

final public class RequestHolder {
    final public TaggedWrapper limiter;

    public RequestHolder() {
        this.limiter = new TaggedWrapper(27);
    }
}
