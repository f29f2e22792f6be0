package unnamed;

import java.nio.ByteBuffer;

/**
 * Wraps a ByteBuffer at a given position through init, then reads doubles at offsets resolved by
 * inherited methods.
 */
public final class DoubleTable extends pn {
  public DoubleTable init(int _i, ByteBuffer _bb) {
    this.b(_i, 8, _bb);
    return this;
  }

  public double getDouble(int offset) { return d.getDouble(this.a(offset)); }
}
