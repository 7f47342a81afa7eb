/*
 * Maps one untyped Object argument to an untyped Object result.
 */
package app.functional2;

public interface Function {
    Object apply(Object arg);
}
