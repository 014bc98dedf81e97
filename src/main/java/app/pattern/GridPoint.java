/*
 * Immutable pair of ints that compares by both coordinates.
 */
package app.pattern;

/** Immutable pair of ints. */
public class GridPoint {
    public final int x;
    public final int y;

    public GridPoint(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public final int getY() {
        return y;
    }

    public final int getX() {
        return x;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof GridPoint)) {
            return false;
        }
        GridPoint that = (GridPoint) o;
        return this.x == that.x && this.y == that.y;
    }

    @Override
    public final int hashCode() {
        // Equal points always share a hash, but mirrored points collide: (2,3) and (3,2) both hash
        // to 2^3 = 1.
        return x ^ y;
    }

    @Override
    public final String toString() {
        // Prints x then y in parentheses, e.g. 2(3) for x=2, y=3.
        return x + "(" + y + ')';
    }
}
