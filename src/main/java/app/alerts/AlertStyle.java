/*
 * Root of the alert styles, each exposing its icon as an int through icon().
 */
package app.alerts;

public abstract class AlertStyle {
    public abstract int icon();
}
