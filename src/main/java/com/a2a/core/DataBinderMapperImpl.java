/*
 * Maps layout resource ids to data binding objects for the single registered layout,
 * dropdown_item, and lists the library's base-adapter mapper as a dependency. The single-view
 * getDataBinder finds the layout's index in layoutIds, checks the root view's tag, and builds a
 * DropdownItemBinding from the mapped views. The array overload never returns a binding: it either
 * returns null or throws.
 */
package com.a2a.core;

import app.adapters.MessageFormatter;
import com.a2a.bsombanking.R;

import bindings.DropdownItemBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps a layout resource id to an internal index starting at 1; SparseIntArray.get returns 0
     * for absent keys, which both getDataBinder overloads read as an unknown layout.
     */
    public static final SparseIntArray layoutIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray(1);
        layoutIds = sparseIntArray;
        sparseIntArray.put(R.layout.dropdown_item, 1);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int i = layoutIds.get(layoutId);
        // An unregistered layout returns null instead of throwing.
        if (i <= 0) {
            return null;
        }
        Object tag = view.getTag();
        // This tag check runs before the index is matched, so a registered layout with an untagged
        // root throws here.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (i != 1) {
            return null;
        }
        // Only the exact tag "layout/dropdown_item_0" is accepted; any other tag throws
        // IllegalArgumentException that includes the received tag.
        if ("layout/dropdown_item_0".equals(tag)) {
            // Collects 3 views: index 0 is the root LinearLayout, 1 the TextView and 2 the
            // ImageView, matching the casts that follow.
            Object[] boundViews = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, DropdownItemBinding.viewsWithIds);
            ImageView icon = (ImageView) boundViews[2];
            TextView text = (TextView) boundViews[1];
            DropdownItemBinding binding = new DropdownItemBinding(bindingComponent, view, 0);
            // -1L sets every bit, marking all bindings dirty so the first execution binds
            // everything.
            binding.dirtyFlags = -1L;
            ((LinearLayout) boundViews[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
        }
        throw new IllegalArgumentException(MessageFormatter.concat("The tag for dropdown_item is invalid. Received: ", tag));
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // For example, an empty array, an unregistered layout or a tagged first view returns null;
        // only a registered layout whose first view has no tag reaches the throw.
        if (views.length == 0 || layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }
}
