/*
 * Holds one row of dots as one byte per bit, each 0 or 1. fill writes it in order through the
 * position cursor, and stretch widens it horizontally.
 */
package app.pixel;

public final class BitRow {
  public final byte[] data;
  public int position;

  public BitRow(int bits) {
    data = new byte[bits];
    position = 0;
  }

  public void fill(boolean value, int count) {
    for (int i = 0; i < count; i++) {
      setBit(position++, value);
    }
  }

  public byte[] stretch(int scale) {
    byte[] stretchedData = new byte[data.length * scale];
    for (int i = 0, len = stretchedData.length; i < len; i++) {
      // Each source byte is repeated scale times. With scale 3, output bytes 0 to 2 all copy
      // data[0].
      stretchedData[i] = data[i / scale];
    }
    return stretchedData;
  }

  public final void setBit(int index, boolean value) {
    data[index] = (byte) (value ? 1 : 0);
  }
}
