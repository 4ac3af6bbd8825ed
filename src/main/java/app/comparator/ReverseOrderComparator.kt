package app.comparator

/**
 * A comparator that orders [Comparable] objects in reverse natural order.
 *
 * @see NaturalOrderComparator
 */
object ReverseOrderComparator : Comparator<Comparable<Any?>> {
    override fun compare(a: Comparable<Any?>, b: Comparable<Any?>): Int {
        // Swapping the arguments gives descending order, so for example 3 sorts before 1.
        return b.compareTo(a)
    }

    override fun reversed(): Comparator<Comparable<Any?>> = NaturalOrderComparator
}
