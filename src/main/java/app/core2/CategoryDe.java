package app.core2;

public final class CategoryDe extends Category {

    public static final CategoryDe INSTANCE = new CategoryDe();
}
