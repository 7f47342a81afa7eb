/*
 * An empty marker interface; here only PremierSectionEvents implements it.
 */
package app.premier.benefits;

public interface PremierSectionEventsMarker {}
