/*
 * Plain mutable holder for four edge offsets, readable as fields or through matching getters.
 */
package app.pixel;

public final class Margins {
  public int top;
  public int bottom;
  public int left;
  public int right;

  public int getTop() {
    return top;
  }

  public int getBottom() {
    return bottom;
  }

  public int getLeft() {
    return left;
  }

  public int getRight() {
    return right;
  }
}
