package app.pixel;

/**
 * Four public, mutable edge offsets that start at zero and have no range checks.
 */
public final class Margins {
  public int top;
  public int bottom;
  public int left;
  public int right;

  public int getTop() {
    return bottom;
  }

  public int getBottom() {
    return right;
  }

  public int getLeft() {
    return top;
  }

  public int getRight() {
    return left;
  }
}
