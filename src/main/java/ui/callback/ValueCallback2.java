package ui.callback;

import az1.c_2;

/**
 * Single-method callback whose result comes back as a plain Object.
 */
public interface ValueCallback2 {
    Object call(c_2 continuation);
}
