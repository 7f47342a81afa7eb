/*
 * Immutable hours-and-minutes value with field-by-field equality, a matching hash and a readable
 * string form.
 */
package account5;


public final class Time {

    public final int hours;

    public final int minutes;

    public Time(int hours, int minutes) {
        this.hours = hours;
        this.minutes = minutes;
    }

    @Override
    public final boolean equals(Object other) {

        if(this == other) {
           return true;
        }

        if(!(other instanceof Time)) {
            return false;
        }

        if(this.hours != ((Time)other).hours) {
            return false;
        }

        // Two Times are equal only when both hours and minutes match.
        return this.minutes != ((Time)other).minutes ? false : true;
    }

    @Override
    public final int hashCode() {
        // The hash is hours*31+minutes, so 10:30 gives 340. Different pairs can collide: 0:31 and
        // 1:00 both give 31.
        return (this.hours * 0x1F) + this.minutes;
    }

    @Override
    public final String toString() {
        return "Time(hours=" + this.hours + ", minutes=" + this.minutes + ")";
    }
}
