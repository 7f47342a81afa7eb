/*
 * An empty marker interface; here only PremierSectionEmpty implements it.
 */
package app.premier.benefits;

public interface PremierSectionMarker {}
