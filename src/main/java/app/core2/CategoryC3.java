package app.core2;

public final class CategoryC3 extends Category {

    public static final CategoryC3 INSTANCE = new CategoryC3();
}
