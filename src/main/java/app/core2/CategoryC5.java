package app.core2;

public final class CategoryC5 extends Category {

    public static final CategoryC5 INSTANCE = new CategoryC5();
}
