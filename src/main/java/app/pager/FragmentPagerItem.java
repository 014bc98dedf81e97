package app.pager;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.ogaclejapan.smarttablayout.utils.PagerItem;

/**
 * Item that represents a view loaded with a {@link Fragment}.
 */
public class FragmentPagerItem extends PagerItem {

  public final String className;
  public final Bundle arguments;

  public FragmentPagerItem(CharSequence title, float width, String className, Bundle arguments) {
    super(title, width);
    this.className = className;
    this.arguments = arguments;
  }

  /**
   * Creates a Fragment pager item
   *
   * @param title Title of the item
   * @param fragmentClass Class that must be instantiated like a Fragment
   *
   * @return New item
   */
  public static FragmentPagerItem createItem(CharSequence title,
      Class<? extends Fragment> fragmentClass) {
    // A width of 1f is the default used by every overload that omits a width.
    return createItem(title, 1f, fragmentClass);
  }

  /**
   * Creates a Fragment pager item with a width
   *
   * @param title Title of the item
   * @param width Width of the item
   * @param fragmentClass Class that must be instantiated like a Fragment
   *
   * @return New item
   */
  public static FragmentPagerItem createItem(CharSequence title, float width,
      Class<? extends Fragment> fragmentClass) {
    // Gives each item its own empty bundle so createFragment always has somewhere to store the
    // position.
    return createItem(title, width, fragmentClass, new Bundle());
  }

  /**
   * Creates a Fragment pager item with arguments
   *
   * @param title Title of the item
   * @param fragmentClass Class that must be instantiated like a Fragment
   * @param arguments Fragment arguments
   *
   * @return New item
   */
  public static FragmentPagerItem createItem(CharSequence title,
      Class<? extends Fragment> fragmentClass, Bundle arguments) {
    // The arguments bundle must not be null, because createFragment writes the position into it.
    return createItem(title, 1f, fragmentClass, arguments);
  }

  /**
   * Creates a Fragment pager item with a width and arguments
   *
   * @param title Title of the item
   * @param width Width of the item
   * @param fragmentClass Class that must be instantiated like a Fragment
   * @param arguments Fragment arguments
   *
   * @return New item
   */
  public static FragmentPagerItem createItem(CharSequence title, float width,
      Class<? extends Fragment> fragmentClass, Bundle arguments) {
    // Only the class name is kept. The Fragment is created from it later by Fragment.instantiate.
    return new FragmentPagerItem(title, width, fragmentClass.getName(), arguments);
  }

  public static void putPosition(Bundle arguments, int position) {
    arguments.putInt("FragmentPagerItem:Position", position);
  }

  /**
   * Writes the position into this item's own arguments bundle before instantiating. If one bundle
   * is shared by several items, it holds whichever position was written last.
   */
  public Fragment createFragment(Context context, int position) {
    putPosition(arguments, position);
    return Fragment.instantiate(context, className, arguments);
  }
}
