package app.core2;

public final class CategoryC2 extends Category {

    public static final CategoryC2 INSTANCE = new CategoryC2();
}
