/*
 * Concrete NamedFilter; the shared ALL instance carries the name "all".
 */
package account5;

public final class AllFilter extends NamedFilter {

    public static final AllFilter ALL = new AllFilter("all");

    public AllFilter(String name) {
        super(name);
    }
}
