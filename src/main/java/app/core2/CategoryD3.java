package app.core2;

public final class CategoryD3 extends Category {

    public static final CategoryD3 INSTANCE = new CategoryD3();
}
