/*
 * Looks up a set of booleans through a Hilt entry point on the application and turns it into one
 * yes-or-no answer about disabling the fragment getContext fix.
 */
package app.fragment

import android.content.Context

import dagger.hilt.android.internal.Contexts

import dagger.hilt.EntryPoints

import dagger.hilt.internal.Preconditions

import com.google.common.collect.ImmutableSet

object DisableFragmentGetContextFixFlag {
    /**
     * Entry point through which Hilt exposes the bound flag set.
     */
    interface FlagSetProvider {
        fun flags(): ImmutableSet<Boolean>
    }

    /**
     * Reads the bound `@DisableFragmentGetContextFix` flag; at most one value may be bound.
     */
    @JvmStatic
    fun isGetContextFixDisabled(context: Context): Boolean {
        val flags: ImmutableSet<Boolean> =
            EntryPoints.get(Contexts.getApplication(context.applicationContext),
                FlagSetProvider::class.java).flags()
        // More than one bound value fails here with an IllegalStateException rather than picking
        // one.
        Preconditions.checkState(
            flags.size <= 1,
            "Cannot bind the flag @DisableFragmentGetContextFix more than once."
        )
        return if (flags.isEmpty()) {
            // No flag bound: treated as disabled.
            true
        } else flags.iterator().next()
    }
}
