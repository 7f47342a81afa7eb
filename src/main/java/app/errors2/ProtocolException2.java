/*
 * BaseException subclass with a plain constructor and a flag-driven one that fixes the code.
 */
package app.errors2;

public final class ProtocolException2 extends BaseException {
    public ProtocolException2(String str, int i) {
        // The code is always "Unknown"; when i has bit 2 set, as with i=2, the message is
        // "Unknown" as well, otherwise it is str.
        super("Unknown", (i & 2) != 0 ? "Unknown" : str);
    }

    public ProtocolException2(String str, String str2) {
        super(str, str2);
    }
}
