package app.core2;

public final class CategoryD6 extends Category {

    public static final CategoryD6 INSTANCE = new CategoryD6();
}
