package app.remote;

import app.buffers.StateUpdateCoroutine;

/**
 * Both lookups take a continuation as their last argument and return Object.
 */
public interface RemoteCallback {

    Object resolveState(StateUpdateCoroutine continuation);

    Object resolveByKey(String key, az1.i_2 continuation);
}
