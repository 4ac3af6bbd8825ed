package com.a2a.core.extenstion;

import androidx.appcompat.widget.SearchView;

/**
 * Implements SearchView.OnQueryTextListener and adds no members of its own: it handles no query.
 */
public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }
}
