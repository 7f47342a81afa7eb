/*
 * Runnable that stores an integer code at construction and, when run, passes it to
 * FullNatives.a.x.
 */
package unnamed;

import com.zallador.talsec_security.security.FullNatives;

public final class FullNativesTask implements Runnable {

    public final int code;

    public FullNativesTask(int code) {
        this.code = code;
    }

    @Override
    public final void run() {
        int code = this.code;
        FullNatives.a.x(code);
    }
}
