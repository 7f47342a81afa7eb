package app.core2;

public final class CategoryC6 extends Category {

    public static final CategoryC6 INSTANCE = new CategoryC6();
}
