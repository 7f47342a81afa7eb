package app.core2;

public final class CategoryD1 extends Category {

    public static final CategoryD1 INSTANCE = new CategoryD1();
}
