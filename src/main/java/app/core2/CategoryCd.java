package app.core2;

public final class CategoryCd extends Category {

    public static final CategoryCd INSTANCE = new CategoryCd();
}
