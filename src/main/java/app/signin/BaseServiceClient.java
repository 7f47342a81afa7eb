/*
 * Base for service clients that passes null and 0 to BaseStub; DEFAULT_FLAGS is always 0.
 */
package app.signin;

import stub.BaseStub;

public abstract class BaseServiceClient extends BaseStub implements ServiceInterface {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    protected BaseServiceClient() {
        super(null, 0);
    }
}
