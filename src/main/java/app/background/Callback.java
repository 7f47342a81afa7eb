/*
 * Single-method interface for an action that takes no arguments and returns nothing.
 */
package app.background;

public interface Callback {
   void run();
}
