package app.core2;

public final class CategoryD5 extends Category {

    public static final CategoryD5 INSTANCE = new CategoryD5();
}
