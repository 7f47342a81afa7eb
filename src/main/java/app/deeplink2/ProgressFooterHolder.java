/*
 * Thin subclass that passes its int argument straight to MultiRoleDelegate.
 */
package app.deeplink2;

import app.bridge3.MultiRoleDelegate;

public final class ProgressFooterHolder extends MultiRoleDelegate {

    public ProgressFooterHolder(int i) {
        super(i);
    }
}
