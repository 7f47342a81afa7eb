/*
 * Lists six lifecycle states; ordinal() follows the declaration order below.
 */
package app.activity5;

public enum LifecycleState {
    Created,
    Started,
    Resumed,
    Paused,
    Stopped,
    Destroyed
}
