/*
 * Action whose four callbacks all do nothing. The single INSTANCE can be shared wherever a
 * listener is required but no reaction is wanted.
 */
package app.push.cache;

import image.Action;

public final class EmptyCallback implements Action {

    public static final EmptyCallback INSTANCE = new EmptyCallback();

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onSuccess() {
    }

    @Override
    public final void run() {
    }
}
