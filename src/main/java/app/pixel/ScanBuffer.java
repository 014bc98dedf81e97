/*
 * Holds a fixed stack of BitRow rows for a dot image. Callers call advance, then write through
 * current, and toByteMatrix finally stretches the rows into a byte matrix flipped vertically.
 */
package app.pixel;

import java.lang.reflect.Array;

public final class ScanBuffer {
  public final BitRow[] buffers;
  public final int count;
  public final int stride;

  public int index;

  public ScanBuffer(int heightDots, int widthDots) {
    BitRow[] streams = new BitRow[heightDots];
    int capacity = (widthDots + 4) * 17 + 1;
    for (int i = 0, len = streams.length; i < len; i++) {
      streams[i] = new BitRow(capacity);
    }

    this.buffers = streams;
    this.stride = 17 * widthDots;
    this.count = heightDots;
    // Starts before the first row, so advance must run before the first current call, or
    // buffers[-1] throws.
    index = -1;
  }

  public BitRow current() {
    return buffers[index];
  }

  // Rows are written bottom-up, each source row repeated yscale times.
  public byte[][] toByteMatrix(int xscale, int yscale) {
    byte[][] bmpdata = (byte[][]) Array.newInstance(byte.class, yscale * count, xscale * stride);
    for (int i = 0, len = bmpdata.length; i < len; i++) {
      // With yscale 2 and count 3, output rows 5 and 4 copy row 0, rows 3 and 2 copy row 1, and
      // rows 1 and 0 copy row 2.
      bmpdata[len - i - 1] = buffers[i / yscale].stretch(xscale);
    }
    return bmpdata;
  }

  public void advance() {
    index++;
  }
}
