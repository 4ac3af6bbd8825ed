/*
 * Shows three colour swatches as a snapping list with a page indicator. The fragment builds a
 * ThemeAdapter over three colour resource ids and stores it in themeAdapter. It then passes the
 * adapter to the shared list setup, adds a PagerSnapHelper and finally attaches the indicator to
 * the same RecyclerView.
 */
package com.a2a.bsombanking.tabs.menu.theme.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.PagerSnapHelper
import app.databinding.PagerIndicatorBindingImpl as FragmentThemeBinding
import com.a2a.bsombanking.tabs.menu.theme.adapter.ThemeAdapter
import com.a2a.core.extenstion.attachSnapHelper
import com.a2a.core.utilities.SnapOnScrollListener
import dagger.hilt.android.AndroidEntryPoint
import app.language.LanguageViewModel
import app.picker.setupRecyclerViewDefaults
import ru.tinkoff.scrollingpagerindicator.RecyclerViewAttacher

@AndroidEntryPoint
class ThemeFragment : Hilt_ThemeFragment<FragmentThemeBinding>(FragmentThemeBinding::inflate) {
    private val viewModel by viewModels<LanguageViewModel>()
    /**
     * Assigned in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var themeAdapter: ThemeAdapter
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
            val mAdapter: ThemeAdapter = ThemeAdapter()
            // The order of this list is the order of the pages, and each id reaches
            // ThemeAdapter.bindItem as the row item.
            mAdapter.assignItems(
                listOf(
                    com.a2a.bsombanking.R.color.red_first,
                    com.a2a.bsombanking.R.color.green_first,
                    com.a2a.bsombanking.R.color.blue_first
                )
            )
            // This is set before setupRecyclerViewDefaults, which reads themeAdapter.
            this@ThemeFragment.themeAdapter = mAdapter
            setupRecyclerViewDefaults(4, themeAdapter, binding.recyclerView, null)
            // PagerSnapHelper settles the list on one item per fling, and the listener is told
            // only once scrolling goes idle. The new position is not acted on here.
            binding.recyclerView.attachSnapHelper(
                PagerSnapHelper(),
                SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE,
                object : snap.SnapPositionChangeListener { override fun onSnapPositionChange(position: Int) {} }
            )
            // The indicator's dots follow the RecyclerView's snapped pages.
            binding.pagerIndicator.attachToPager(binding.recyclerView, RecyclerViewAttacher())
       }
}
