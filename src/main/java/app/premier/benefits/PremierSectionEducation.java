/*
 * A stateless section tag with one shared instance, typed as PremierSectionEducationMarker.
 */
package app.premier.benefits;

public final class PremierSectionEducation implements PremierSectionEducationMarker {

    public static final PremierSectionEducation instance = new PremierSectionEducation();
}
