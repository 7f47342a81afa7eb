/*
 * Five analytics categories; their ordinals follow declaration order, starting at zero.
 */
package analytics5;

public enum AnalyticsCategory {
    SESSIONS,
    APP_LIFECYCLES,
    DEEP_LINKS,
    SCREEN_VIEWS,
    ELEMENT_INTERACTIONS;

    AnalyticsCategory() {
    }
}
