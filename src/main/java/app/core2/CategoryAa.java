package app.core2;

public final class CategoryAa extends Category {

    public static final CategoryAa INSTANCE = new CategoryAa();
}
