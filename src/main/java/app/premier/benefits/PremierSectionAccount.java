/*
 * A stateless section tag with one shared instance, typed as PremierSectionAccountMarker.
 */
package app.premier.benefits;

public final class PremierSectionAccount implements PremierSectionAccountMarker {

    public static final PremierSectionAccount instance = new PremierSectionAccount();
}
