package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * 32-bit unsigned grid holder.
 *
 * To access a particular point, use [getUnsignedAt] method with corresponding coordinates.
 *
 * @param data is an array containing all data of the grid. Each row is consecutive.
 * @param offset is the offset from which the grid data starts.
 * @param height is the number of rows in this grid.
 * @param stride is the integer step for moving to the next row.
 * @param size is the size of the grid.
 */
public final class UnsignedIntGrid {
    @NotNull
    public final int[] data;
    public final int size;
    public final int height;
    public final int offset;
    public final int stride;

    /**
     * Returns point of the grid at a corresponding coordinate.
     * @param x is the x coordinate.
     * @param y is the y coordinate.
     * @return a grid point value at the corresponding coordinates.
     */
    public final long getUnsignedAt(@IntRange(from = 0L)
    int x, @IntRange(from = 0L)
    int y) {
        // Flat index is offset + y * stride + x. For example, offset 4, stride 10, x 3, y 2 gives
        // 27. There is no check against height, size or stride. If x is past the row, the read
        // lands in the next row.
        return wE.b(data[offset + y * stride + x]);
    }

    /**
     * The array is stored as given and getData returns that same array, so outside writes show in
     * the grid.
     */
    public UnsignedIntGrid(@NotNull
    int[] data, int size, int height, int offset, int stride) {
        this.data = data;
        this.size = size;
        this.height = height;
        this.offset = offset;
        this.stride = stride;
    }

    @NotNull
    public final int[] getData() {
        return data;
    }

    public final int getOffset() {
        return offset;
    }

    public final int getHeight() {
        return height;
    }

    public final int getStride() {
        return stride;
    }

    public final int getSize() {
        return size;
    }
}
