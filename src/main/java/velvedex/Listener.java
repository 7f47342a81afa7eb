/*
 * Callback interface taking Profile values through accept and a separate complete signal.
 */
package velvedex;

import account5.Profile;

public interface Listener {
    void accept(Profile value);

    void complete();
}
