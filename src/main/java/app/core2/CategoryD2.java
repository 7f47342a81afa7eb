package app.core2;

public final class CategoryD2 extends Category {

    public static final CategoryD2 INSTANCE = new CategoryD2();
}
