package app.core2;

public final class CategoryC9 extends Category {

    public static final CategoryC9 INSTANCE = new CategoryC9();
}
