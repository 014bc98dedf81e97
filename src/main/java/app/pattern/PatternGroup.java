/*
 * Holds a value, its count array and two ResultPoints on row y. Equality and hashing use only
 * value, so groups with the same value but different counts or positions are equal.
 */
package app.pattern;

import com.google.zxing.ResultPoint;

public final class PatternGroup {

    public final ResultPoint[] points;
    public final int[] counts;
    public final int value;

    public PatternGroup(int value, int[] counts, int start, int len, int y) {
        this.value = value;
        // The caller's array is stored, not copied, so later writes to it show here.
        this.counts = counts;
        // Both points share y; the second takes len itself as its x coordinate.
        points = new ResultPoint[] {
                new ResultPoint(start, y ),
                new ResultPoint(len, y )
        };
    }

    public ResultPoint[] getPoints() {
        return points;
    }

    public int[] getCounts() {
        return counts;
    }

    public int getValue() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PatternGroup)) {
            return false;
        }
        PatternGroup that = (PatternGroup)other;
        return this.value == that.value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
