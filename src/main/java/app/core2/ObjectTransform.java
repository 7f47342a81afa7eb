package app.core2;

import app.ui.util2.ComposeHelpers;

final public class ObjectTransform extends ComposeHelpers {

    public static final ObjectTransform INSTANCE;

    static {
        INSTANCE = new ObjectTransform();
    }
}
