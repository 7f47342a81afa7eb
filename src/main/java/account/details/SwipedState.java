/*
 * Click action that carries a page count and a current page index, compared by value.
 */
package account.details;


import passcode2.ClickAction;

public final class SwipedState implements ClickAction {
    public final int pages;
    public final int page;

    public SwipedState(int pages, int page) {
        this.pages = pages;
        this.page = page;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SwipedState)) {
            return false;
        }
        SwipedState swipedState = (SwipedState) o;
        if (this.pages != swipedState.pages) {
            return false;
        }
        return this.page == swipedState.page;
    }

    @Override
    public final int hashCode() {
        // Uses 31 as the multiplier, so pages=3, page=1 gives 94. This matches equals, which
        // compares both fields.
        return (this.pages * 31) + this.page;
    }

    @Override
    public final String toString() {
        return "Swiped(pages=" + this.pages + ", page=" + this.page + ")";
    }
}
