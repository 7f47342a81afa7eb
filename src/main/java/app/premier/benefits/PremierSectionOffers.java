/*
 * A stateless section tag; it shares PremierSectionAccountMarker with PremierSectionAccount.
 */
package app.premier.benefits;

public final class PremierSectionOffers implements PremierSectionAccountMarker {

    public static final PremierSectionOffers instance = new PremierSectionOffers();
}
