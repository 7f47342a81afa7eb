package app.core2;

public final class CategoryD extends Category {

    public static final CategoryD INSTANCE = new CategoryD();
}
