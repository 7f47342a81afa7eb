package app.core2;

public final class CategoryDd extends Category {

    public static final CategoryDd INSTANCE = new CategoryDd();
}
