/*
 * Binds one mail, the box variable, to four text views. setBox stores the box, sets bit 0x2,
 * notifies property id 5 and schedules a pass; executeBindings takes and clears the flags under
 * the lock and copies sender, subject, date and text into the views. The views come already found
 * through the constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.a2a.bsombanking.R;
import com.a2a.datasource.tabs.menu.mailUtility.model.Box;

/**
 * One mail: date, text, sender and subject of the box variable, and the reply button.
 */
public class FragmentInboxBinding extends ViewDataBinding {

    /** Views found by id, by binding slot; the other bound views carry binding_N tags. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btnReply, 6);
    }

    public final AppCompatButton btnReply;

    public final AppCompatTextView tvDate;

    public final AppCompatTextView tvMessage;

    public final AppCompatTextView tvSender;

    public final AppCompatTextView tvSubject;

    private Box box;

    /** Bit 0x1 is the full pass asked by invalidateAll; each variable has the next bit. */
    public long mDirtyFlags;

    /**
     * mDirtyFlags starts at 0, so nothing is pending until setBox or invalidateAll runs.
     */
    public FragmentInboxBinding(Object bindingComponent, View root, AppCompatButton btnReply, AppCompatTextView tvDate, AppCompatTextView tvMessage, AppCompatTextView tvSender, AppCompatTextView tvSubject) {
        super(bindingComponent, root, 0);
        this.btnReply = btnReply;
        this.tvDate = tvDate;
        this.tvMessage = tvMessage;
        this.tvSender = tvSender;
        this.tvSubject = tvSubject;
    }

    /** Inflates fragment_inbox and returns its binding. */
    public static FragmentInboxBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_inbox, parent, attachToParent);
    }

    public Box getBox() {
        return box;
    }

    public void setBox(Box box) {
        this.box = box;
        synchronized (this) {
            // Adds the box bit while keeping any bits already set.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 5 is box; other ids return false, and a value that is not a Box throws
        // ClassCastException.
        if (5 == variableId) {
            setBox((Box) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x3 asks for both the full pass and the box bit.
            mDirtyFlags = 0x3L;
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
        long dirtyFlags;
        // Snapshot and reset under the lock, so a setBox during the pass leaves its bit for a
        // later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so all four views take their text from the same box.
        Box box = this.box;
        // A null box writes nothing, so the views keep their earlier text; e.g. setBox(null) after
        // showing a mail still shows that mail.
        if ((dirtyFlags & 0x3L) != 0 && box != null) {
            tvSender.setText(box.getSender());
            tvSubject.setText(box.getSubject());
            tvDate.setText(box.getDate());
            tvMessage.setText(box.getText());
        }
    }
}
