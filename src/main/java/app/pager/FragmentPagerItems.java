package app.pager;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;

import com.ogaclejapan.smarttablayout.utils.PagerItems;

/**
 * Items set of {@link FragmentPagerItem}.
 */
public class FragmentPagerItems extends PagerItems<FragmentPagerItem> {

  public FragmentPagerItems(Context context) {
    super(context);
  }

  /**
   * Creates a Creator instance
   * @param context the context
   *
   * @return the creator for FragmentPagerItems
   */
  public static Creator with(Context context) {
    return new Creator(context);
  }

  /**
   * Creator for FragmentPagerItems
   */
  public static class Creator {
    public final FragmentPagerItems items;

    public Creator(Context context) {
      this.items = new FragmentPagerItems(context);
    }

    /**
     * Adds a Fragment to the items set
     * @param titleTextResId title resource
     * @param fragmentClass Fragment class
     *
     * @return the creator
     */
    public Creator addFragment(@StringRes int titleTextResId,
        Class<? extends Fragment> fragmentClass) {
      // The title string is resolved from the items' context when the item is added.
      return addItem(FragmentPagerItem.createItem(items.getContext().getString(titleTextResId),
          fragmentClass));
    }

    /**
     * Adds a Fragment with arguments to the items set
     * @param titleTextResId title resource
     * @param fragmentClass Fragment class
     * @param extras fragment bundle args
     *
     * @return the creator
     */
    public Creator addFragmentWithArgs(@StringRes int titleTextResId,
        Class<? extends Fragment> fragmentClass, Bundle extras) {
      // The extras become the fragment's arguments. The position key is added to that same bundle
      // when the fragment is created.
      return addItem(FragmentPagerItem.createItem(items.getContext().getString(titleTextResId),
          fragmentClass, extras));
    }

    /**
     * Adds a Fragment with arguments to the items set
     * @param title the fragment title
     * @param fragmentClass Fragment class
     * @param extras fragment bundle args
     *
     * @return the creator
     */
    public Creator addTitledFragmentWithArgs(CharSequence title,
        Class<? extends Fragment> fragmentClass, Bundle extras) {
      return addItem(FragmentPagerItem.createItem(title, fragmentClass, extras));
    }

    /**
     * Adds an item
     * @param item the item to be added
     *
     * @return the creator
     */
    public Creator addItem(FragmentPagerItem item) {
      // Returns this creator so that add calls can be chained.
      items.add(item);
      return this;
    }

    /**
     * Builds the items set
     *
     * @return the FragmentPagerItems instance
     */
    public FragmentPagerItems build() {
      // Returns the same instance the creator holds, so any later addItem call on this creator
      // changes the built set.
      return items;
    }
  }
}
