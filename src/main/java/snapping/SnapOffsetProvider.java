/*
 * Supplies snapping distances: how far a fling approaches given its decay distance, and the final
 * snap offset for a velocity.
 */
package snapping;

public interface SnapOffsetProvider {
    float approachOffset(float velocity, float decayOffset);

    float snapOffset(float velocity);
}
