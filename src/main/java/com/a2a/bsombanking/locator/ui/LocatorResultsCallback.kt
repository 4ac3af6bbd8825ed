/*
 * For branch 0, takes a Lookup list and gives the fragment two LocatorAdapters: one with at most
 * the first two results and one with all. Each adapter gets a search watcher with its own
 * empty-list view. Any other branch treats the argument as a single selected Lookup.
 */
package com.a2a.bsombanking.locator.ui

import com.a2a.bsombanking.locator.adapter.LocatorAdapter
import com.a2a.datasource.lookup.model.Lookup

class LocatorResultsCallback(
    private val fragment: LocatorFragment,
    private val branch: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (branch) {
            0 -> {
                // The cast is unchecked; a wrong element type only fails later, when an item is
                // read.
                val results: List<Lookup> = p1 as List<Lookup>
                // The nearest branches are the first two results, or fewer if there are not that many
                val adapter = LocatorAdapter()
                adapter.assignItems(results.subList(0, minOf(2, results.size)))
                fragment.nearBranchesAdapter = adapter
                val allAdapter = LocatorAdapter()
                allAdapter.assignItems(results)
                fragment.allBranchesAdapter = allAdapter

                fragment.addSearchWatcher(results, allAdapter, fragment.binding.tvEmptyListAllBranches)
                // The near watcher searches only the capped subList, so 5 results give 2
                // searchable near entries.
                fragment.addSearchWatcher(results.subList(0, minOf(2, results.size)), fragment.nearBranchesAdapter, fragment.binding.tvEmptyListNear)

            }
            else -> {
                fragment.onLocationSelected(p1 as Lookup)
            }
        }
    }
}
