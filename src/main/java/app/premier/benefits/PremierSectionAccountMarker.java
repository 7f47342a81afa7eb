/*
 * An empty marker interface; PremierSectionAccount and PremierSectionOffers implement it.
 */
package app.premier.benefits;

public interface PremierSectionAccountMarker {}
