/*
 * An empty marker interface; here only PremierSectionEducation implements it.
 */
package app.premier.benefits;

public interface PremierSectionEducationMarker {}
