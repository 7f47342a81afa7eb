package app.core2;

public final class CategoryE0 extends Category {

    public static final CategoryE0 INSTANCE = new CategoryE0();
}
