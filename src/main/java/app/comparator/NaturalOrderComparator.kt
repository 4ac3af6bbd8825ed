package app.comparator

/**
 * A comparator that orders [Comparable] objects in ascending natural order.
 *
 * @see ReverseOrderComparator
 */
object NaturalOrderComparator : Comparator<Comparable<Any?>> {
    override fun compare(a: Comparable<Any?>, b: Comparable<Any?>): Int {
        return a.compareTo(b)
    }

    /**
     * Returns the paired singleton instead of allocating a new reversed comparator.
     */
    override fun reversed(): Comparator<Comparable<Any?>> = ReverseOrderComparator
}
