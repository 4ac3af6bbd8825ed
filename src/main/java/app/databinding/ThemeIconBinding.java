/*
 * Binds the home screen layout, which has no variables; it only holds seven views for the fragment
 * to drive. The views come into the constructor already found, with the binding component as the
 * last argument, and are kept as final fields. invalidateAll marks a full pass and schedules a
 * rebind, hasPendingBindings reports the flag, and executeBindings clears it without writing to
 * any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.a2a.bsombanking.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Home: side menu, status and profile icons, the user name and e-mail, and the dashboard list.
 */
public class ThemeIconBinding extends ViewDataBinding {

    /** Views found by id, by binding slot; the other bound views carry binding_N tags. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 4, 5 and 7 are skipped in this map, so each id's slot number must be kept as
        // written rather than renumbered.
        sViewsWithIds.put(R.id.ivSideMenu, 1);
        sViewsWithIds.put(R.id.constraintLayout, 2);
        sViewsWithIds.put(R.id.ivStatus, 3);
        sViewsWithIds.put(R.id.ivProfile, 6);
        sViewsWithIds.put(R.id.emailText, 8);
        sViewsWithIds.put(R.id.rvDashboard, 9);
    }

    public final AppCompatImageView ivStatus;

    public final AppCompatImageView ivSideMenu;

    /**
     * nameText has no entry in the id map above.
     */
    public final AppCompatTextView nameText;

    public final AppCompatTextView emailText;

    public final ConstraintLayout constraintLayout;

    public final RecyclerView rvDashboard;

    public final ShapeableImageView ivProfile;

    /** Bit 0x1 is the full pass asked by invalidateAll; each variable has the next bit. */
    public long mDirtyFlags;

    /**
     * The views are passed in, not looked up, so the id map plays no part in building this
     * binding.
     */
    public ThemeIconBinding(View root, AppCompatImageView ivStatus, AppCompatImageView ivSideMenu, AppCompatTextView nameText, AppCompatTextView emailText, ConstraintLayout constraintLayout, RecyclerView rvDashboard, ShapeableImageView ivProfile, Object bindingComponent) {
        // 0 local fields: nothing is observed. No first pass is asked for here, so
        // hasPendingBindings stays false until invalidateAll runs.
        super(bindingComponent, root, 0);
        this.ivStatus = ivStatus;
        this.ivSideMenu = ivSideMenu;
        this.nameText = nameText;
        this.emailText = emailText;
        this.constraintLayout = constraintLayout;
        this.rvDashboard = rvDashboard;
        this.ivProfile = ivProfile;
    }

    /** Inflates fragment_home and returns its binding. */
    public static ThemeIconBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_home, parent, attachToParent);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is refused.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set under the lock before the rebind is scheduled, so the pass finds
            // work pending.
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
            // Clearing the flag is the whole pass; hasPendingBindings turns false afterwards.
            mDirtyFlags = 0;
        }
    }
}
