package com.a2a.core.extenstion;

import androidx.appcompat.widget.SearchView;

/**
 * Implements SearchView.c_2 and adds no members of its own.
 */
public final class SearchQueryListener implements SearchView.c_2 {
}
