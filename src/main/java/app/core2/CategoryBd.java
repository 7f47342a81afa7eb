package app.core2;

public final class CategoryBd extends Category {

    public static final CategoryBd INSTANCE = new CategoryBd();
}
