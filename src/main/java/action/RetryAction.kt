/*
 * Lets a caller rerun a failed step through one retry call.
 */
package action

/** Something whose last failed step can be run again. */
interface RetryAction {
    fun retry()
}
