/*
 * Empty abstract base class that declares no members or behavior.
 */
package app.state3;

public abstract class LoadState {
}
