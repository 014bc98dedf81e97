/*
 * Exposes a list through the DataSource interface, reporting its size and returning elements by
 * position.
 */
package app.adapter;

import java.util.List;

import data.DataSource;

public class ListAdapter<T> implements DataSource {

    public List<T> items;

    public ListAdapter(List<T> items) {
        this.items = items;
    }

    @Override public int size() {
        return items.size();
    }

    @Override public Object getItem(int position) {
        // Out-of-range positions yield an empty string instead of throwing an index exception.
        if (position < 0 || position >= items.size()) return "";
        return items.get(position);
    }
}
