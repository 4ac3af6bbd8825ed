/*
 * Binds the locator layout, which has no bound expressions. The public constructor walks the root
 * with mapBindings to find nine views; the private one casts them into fields, clears the root's
 * tag, marks the root as bound and asks for a first pass. isSecondTabSelected is a plain public
 * field changed through its own setter, outside setVariable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.a2a.bsombanking.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Branch and ATM locator: the tabs, the search field, the map container and the nearest and all
 * locations lists with their empty-list labels.
 */
public class FragmentLocatorBinding extends ViewDataBinding {

    /** Views found by id, by binding slot; the other bound views carry binding_N tags. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root layout, so these nine views take slots 1 to 9.
        sViewsWithIds.put(R.id.mapContainer, 1);
        sViewsWithIds.put(R.id.rvLocations, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.etSearch, 4);
        sViewsWithIds.put(R.id.nestedScroll, 5);
        sViewsWithIds.put(R.id.rvNearestLocation, 6);
        sViewsWithIds.put(R.id.tvEmptyListNear, 7);
        sViewsWithIds.put(R.id.rvAllLocation, 8);
        sViewsWithIds.put(R.id.tvEmptyListAllBranches, 9);
    }

    public final FrameLayout mapContainer;

    public final RecyclerView rvLocations;

    public final TabLayout tabLayout;

    public final AppCompatEditText etSearch;

    public final NestedScrollView nestedScroll;

    public final RecyclerView rvNearestLocation;

    public final AppCompatTextView tvEmptyListNear;

    public final RecyclerView rvAllLocation;

    public final AppCompatTextView tvEmptyListAllBranches;

    /** Whether the second tab is the selected one. */
    public boolean isSecondTabSelected;

    /** Bit 0x1 is the full pass asked by invalidateAll; each variable has the next bit. */
    public long mDirtyFlags;

    public FragmentLocatorBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots, the root and nine views, and no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private FragmentLocatorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast expects that type at that slot and throws ClassCastException on a mismatch.
        this.mapContainer = (FrameLayout) bindings[1];
        this.rvLocations = (RecyclerView) bindings[2];
        this.tabLayout = (TabLayout) bindings[3];
        this.etSearch = (AppCompatEditText) bindings[4];
        this.nestedScroll = (NestedScrollView) bindings[5];
        this.rvNearestLocation = (RecyclerView) bindings[6];
        this.tvEmptyListNear = (AppCompatTextView) bindings[7];
        this.rvAllLocation = (RecyclerView) bindings[8];
        this.tvEmptyListAllBranches = (AppCompatTextView) bindings[9];
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // Tags the root with this binding so DataBindingUtil.getBinding can find it.
        setRootTag(root);
        // Leaves the full-pass bit set, so a pass is pending from construction.
        invalidateAll();
    }

    /** Inflates fragment_locator and returns its binding. */
    public static FragmentLocatorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_locator, parent, attachToParent);
    }

    /**
     * Stores the value and sets bit 0x2, without notifying property observers.
     */
    public void setIsSecondTabSelected(boolean isSecondTabSelected) {
        this.isSecondTabSelected = isSecondTabSelected;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Schedules a pass rather than running it, so quick changes in a row share one pass.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Refuses every id: isSecondTabSelected is not reachable through setVariable, only through
        // its setter.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets the word to the full-pass bit alone, dropping a pending 0x2.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The layout has no bound expressions: a pass only clears the flags.
        synchronized (this) {
            // A setter that runs after this line sets its bit again, so its request is not lost.
            mDirtyFlags = 0;
        }
    }
}
