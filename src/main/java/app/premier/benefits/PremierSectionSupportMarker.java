/*
 * An empty marker interface; PremierSectionSupport and PremierSectionAnalytics implement it.
 */
package app.premier.benefits;

public interface PremierSectionSupportMarker {}
