/*
 * Holds one static ThreadLocal, so each thread reads and writes its own value.
 */
package app.threadlocal;

public abstract class ThreadLocalHolder {

    public static final ThreadLocal errorHandler = new ThreadLocal<>();
}
