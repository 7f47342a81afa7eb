/*
 * Marker interface with no members; DefaultOwner.INSTANCE implements it.
 */
package app.notification5;

public interface Owner2 {
}
