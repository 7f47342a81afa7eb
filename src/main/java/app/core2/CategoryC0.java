package app.core2;

public final class CategoryC0 extends Category {

    public static final CategoryC0 INSTANCE = new CategoryC0();
}
