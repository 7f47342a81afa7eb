/*
 * Empty interface: implementing types gain no members, only this type.
 */
package app.premier.feature;

public interface FeatureMarker {
}
