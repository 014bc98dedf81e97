package data;

/**
 * A read-only list of items by position, as app.adapter's ListAdapter and RangeAdapter serve it.
 */
public interface DataSource {
    int size();

    Object getItem(int position);
}
