package app.core2;

public final class CategoryD9 extends Category {

    public static final CategoryD9 INSTANCE = new CategoryD9();
}
