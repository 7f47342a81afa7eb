/*
 * Exception on e0_2; the one-argument form passes no cause, false and 1.
 */
package media;

import x5.e0_2;

public final class MediaException extends e0_2 {
    public MediaException(String str) {
        super(str, null, false, 1);
    }

    public MediaException(String message, Throwable cause, boolean flag, int code) {
        super(message, cause, flag, code);
    }
}
