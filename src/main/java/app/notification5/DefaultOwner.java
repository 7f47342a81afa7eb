/*
 * Single stateless Owner2 implementation; callers use the shared INSTANCE.
 */
package app.notification5;

public final class DefaultOwner implements Owner2 {
    public static final DefaultOwner INSTANCE = new DefaultOwner();
}
