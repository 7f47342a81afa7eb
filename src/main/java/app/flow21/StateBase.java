/*
 * Empty abstract parent that state objects such as Idle extend.
 */
package app.flow21;

public abstract class StateBase {
}
