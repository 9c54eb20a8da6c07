/*
 * A read-only list over part of an int array, reading through to the array without copying.
 */
package primitives

/**
 * A fixed-size List view of `array[start, end)`.
 */
class IntArrayList(@JvmField val start: Int, @JvmField val end: Int, @JvmField val array: IntArray) : AbstractList<Int>(), RandomAccess {
    override val size: Int get() = end - start

    override fun get(index: Int): Int {
        // Bounds are checked against the view, not the array. Example: with start 2 and end 5,
        // size is 3, get(0) reads array[2], and get(3) throws.
        if (index < 0 || index >= size) throw IndexOutOfBoundsException("index $index, size $size")
        return array[start + index]
    }
}
