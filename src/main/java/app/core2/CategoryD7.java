package app.core2;

public final class CategoryD7 extends Category {

    public static final CategoryD7 INSTANCE = new CategoryD7();
}
