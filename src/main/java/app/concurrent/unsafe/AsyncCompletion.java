/*
 * Declares an empty abstract class with no fields or methods.
 */
package app.concurrent.unsafe;

public abstract class AsyncCompletion {
}
