/*
 * Seven distinct ErrorKind constants built once in the static initializer; they carry no state of
 * their own, so they differ only by identity, and code tells them apart by reference.
 */
package app.core2;

public final class ErrorKind extends ReadingSource {

    public static final ErrorKind KIND_A;
    public static final ErrorKind KIND_B;
    public static final ErrorKind KIND_C;
    public static final ErrorKind KIND_D;
    public static final ErrorKind KIND_E;
    public static final ErrorKind KIND_F;
    public static final ErrorKind KIND_G;

    static {
        KIND_A = new ErrorKind();
        KIND_B = new ErrorKind();
        KIND_C = new ErrorKind();
        KIND_D = new ErrorKind();
        KIND_E = new ErrorKind();
        KIND_F = new ErrorKind();
        KIND_G = new ErrorKind();
    }
}
