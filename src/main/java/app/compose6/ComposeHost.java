/*
 * Interface giving a state object plus size and time lookups for a z_2 argument.
 */
package app.compose6;

import ui.layout.z_2;

public interface ComposeHost {
    s0.c_2 getState();

    z1.b_2 getSize(z_2 coords);

    long getMeasureTime(z_2 coords);
}
