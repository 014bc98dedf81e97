/*
 * Presents the integers from start through end, inclusive, as a DataSource computed on demand.
 */
package app.adapter;

import data.DataSource;

public class RangeAdapter implements DataSource {
    public int start;
    public int end;

    public RangeAdapter(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override public int size() {
        // Both ends are inclusive: start 3 and end 5 give a size of 3.
        return end - start + 1;
    }

    @Override public Object getItem(int position) {
        // Out-of-range positions yield 0.
        if (position < 0 || position >= size()) return 0;
        return start + position;
    }
}
