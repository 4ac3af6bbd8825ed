/*
 * Keeps the currency rate screen in step with its CurrencyRateViewModel. setViewModel,
 * invalidateAll and the two LiveData observers each set one bit of mDirtyFlags and request a
 * rebind; executeBindings then snapshots the bits and refreshes only the side they cover. The
 * selected rate drives startFlag and startLabel through observer slot 0, the target rate drives
 * endFlag and endLabel through slot 1, and the search field is rewritten only on a full
 * invalidate. Each pass that touches a side also moves its observer onto whatever LiveData the
 * current model returns.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.adapters.ImageViewUtils;
import app.binding.adapters.TextViewUtils;
import app.model.Account2;

import com.a2a.bsombanking.tabs.menu.rate.viewmodel.CurrencyRateViewModel;

public final class RateFormBindingImpl extends RateFormBinding {

    /**
     * Maps thirteen view ids to slots 5 to 17 of a bindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits: 1 selected rate changed, 2 target rate changed, 4 view model set, 8 invalidateAll; 0
     * after construction until one of these happens.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131362916, 5);
        sViewsWithIds.put(2131362933, 6);
        sViewsWithIds.put(2131362179, 7);
        sViewsWithIds.put(2131362186, 8);
        sViewsWithIds.put(2131362321, 9);
        sViewsWithIds.put(2131362911, 10);
        sViewsWithIds.put(2131362139, 11);
        sViewsWithIds.put(2131362910, 12);
        sViewsWithIds.put(2131362908, 13);
        sViewsWithIds.put(2131362927, 14);
        sViewsWithIds.put(2131362140, 15);
        sViewsWithIds.put(2131362912, 16);
        sViewsWithIds.put(2131362568, 17);
    }

    public RateFormBindingImpl(Object obj, View root, AppCompatEditText searchEdit, AppCompatEditText amountEdit, ImageView startFlag, ImageView endFlag, AppCompatImageView iconView, RecyclerView recyclerView, TextView startLabel, TextView endLabel, TextView thirdLabel, ConstraintLayout container) {
        super(obj, root, searchEdit, amountEdit, startFlag, endFlag, iconView, recyclerView, startLabel, endLabel, thirdLabel, container);
    }

    /**
     * Handles slot 0 changes; only fieldId 0, the id a LiveData change is reported with, sets bit
     * 1, and returning true is what makes the base class schedule a rebind.
     */
    public final boolean onFirstLiveDataChanged(int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String startBase64;
        String startLabelText;
        String endBase64;
        String endLabelText;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once so both halves of the pass work from the same model even if setViewModel runs
        // meanwhile.
        CurrencyRateViewModel viewModel = this.viewModel;
        // 0xf is the union of every bit, so any pending change enters here; otherwise all four
        // values stay null and neither side is written below.
        if ((dirtyFlags & 0xfL) != 0L) {
            // 0xd is bits 1, 4 and 8: the selected rate side refreshes when its LiveData changed,
            // the model was replaced, or on invalidateAll.
            if ((dirtyFlags & 0xdL) != 0L) {
                LiveData firstLiveData;
                if (viewModel != null) {
                    firstLiveData = viewModel.getMutableSelectedRate();
                } else {
                    firstLiveData = null;
                }
                // Observe the selected rate, replacing any previously observed LiveData.
                mInLiveDataRegisterObserver = true;
                // While mInLiveDataRegisterObserver is true the base class ignores field-change
                // callbacks, so the current value LiveData delivers as soon as it is observed does
                // not queue a second pass; the finally clears it even if registration throws.
                try {
                    ViewDataBinding.CreateWeakListener listenerCreator = ViewDataBinding.CREATE_LIVE_DATA_LISTENER;
                    // A null LiveData, as with a null view model, drops any observer left in slot
                    // 0 so an old model's rate no longer triggers passes.
                    if (firstLiveData == null) {
                        ViewDataBinding.WeakListener liveDataObserver = mLocalFieldObservers[0];
                        if (liveDataObserver != null) {
                            liveDataObserver.unregister();
                        }
                    } else {
                        ViewDataBinding.WeakListener liveDataObserver = mLocalFieldObservers[0];
                        if (liveDataObserver != null) {
                            // Re-registers only when the model returns a different LiveData
                            // object; the same object keeps its existing observer.
                            if (liveDataObserver.getTarget() != firstLiveData) {
                                liveDataObserver.unregister();
                                registerTo(0, firstLiveData, listenerCreator);
                            }
                        } else {
                            // registerTo observes with the binding's lifecycle owner; if none has
                            // been set, the LiveData is not observed yet and its changes cannot
                            // set bit 1.
                            registerTo(0, firstLiveData, listenerCreator);
                        }
                    }
                } finally {
                    mInLiveDataRegisterObserver = false;
                }
                Account2 firstAccount2;
                if (firstLiveData != null) {
                    // getValue reads the current value directly, so this pass shows the right rate
                    // even though callbacks were ignored during registration.
                    firstAccount2 = (Account2) firstLiveData.getValue();
                } else {
                    firstAccount2 = null;
                }
                // A null Account2 gives a null flag string and label.
                if (firstAccount2 != null) {
                    startBase64 = firstAccount2.getFlag();
                    startLabelText = firstAccount2.getLabel();
                } else {
                    startLabelText = null;
                    startBase64 = null;
                }
                if (startLabelText == null) {
                    startLabelText = null;
                }
            } else {
                startLabelText = null;
                startBase64 = null;
            }
            // 0xe is bits 2, 4 and 8, mirroring the block above for the target rate in observer
            // slot 1.
            if ((dirtyFlags & 0xeL) != 0L) {
                LiveData secondLiveData;
                if (viewModel != null) {
                    secondLiveData = viewModel.getMutableTargetRate();
                } else {
                    secondLiveData = null;
                }
                // Observe the target rate, replacing any previously observed LiveData.
                mInLiveDataRegisterObserver = true;
                try {
                    ViewDataBinding.CreateWeakListener listenerCreator = ViewDataBinding.CREATE_LIVE_DATA_LISTENER;
                    // Same replacement rules as slot 0: null unregisters, a new object swaps the
                    // observer, the same object keeps it.
                    if (secondLiveData == null) {
                        ViewDataBinding.WeakListener liveDataObserver = mLocalFieldObservers[1];
                        if (liveDataObserver != null) {
                            liveDataObserver.unregister();
                        }
                    } else {
                        ViewDataBinding.WeakListener liveDataObserver = mLocalFieldObservers[1];
                        if (liveDataObserver != null) {
                            if (liveDataObserver.getTarget() != secondLiveData) {
                                liveDataObserver.unregister();
                                registerTo(1, secondLiveData, listenerCreator);
                            }
                        } else {
                            registerTo(1, secondLiveData, listenerCreator);
                        }
                    }
                } finally {
                    mInLiveDataRegisterObserver = false;
                }
                Account2 secondAccount2;
                if (secondLiveData != null) {
                    secondAccount2 = (Account2) secondLiveData.getValue();
                } else {
                    secondAccount2 = null;
                }
                if (secondAccount2 != null) {
                    endBase64 = secondAccount2.getFlag();
                    endLabelText = secondAccount2.getLabel();
                } else {
                    endLabelText = null;
                    endBase64 = null;
                }
                if (endLabelText == null) {
                    endLabelText = null;
                }
            } else {
                endLabelText = null;
                endBase64 = null;
            }
        } else {
            endLabelText = null;
            startLabelText = null;
            endBase64 = null;
            startBase64 = null;
        }
        // Example: a target rate change sets only bit 2, so 0xd fails and startFlag keeps its
        // image while 0xe passes and only the end side is rewritten; setting the view model sets
        // bit 4 and rewrites both sides.
        if ((dirtyFlags & 0xdL) != 0L) {
            ImageViewUtils.loadBase64Image(this.startFlag, startBase64);
            TextViewUtils.setHtmlText(this.startLabel, startLabelText);
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            ImageViewUtils.loadBase64Image(this.endFlag, endBase64);
            TextViewUtils.setHtmlText(this.endLabel, endLabelText);
        }
        // The full refresh the fragment asks for when the input changes shows the converted amount.
        if ((dirtyFlags & 0x8L) != 0L && viewModel != null) {
            // Only invalidateAll sets bit 8, so a new model or rate change alone leaves
            // searchEdit's text as it is; getMutableInput is read here, not observed, so input
            // changes never trigger this on their own.
            this.searchEdit.setText(viewModel.getMutableInput().getValue());
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 lies inside 0xd, 0xe and 0x8, so this one value makes the next pass refresh
            // both rate sides and the search field.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean flag = false;
        // Slot 0 is the selected rate and slot 1 the target rate; a true result is what makes the
        // base class request a rebind.
        switch (localFieldId) {
            case 0:
                androidx.lifecycle.LiveData selectedRate = (androidx.lifecycle.LiveData) object;
                return onFirstLiveDataChanged(fieldId);
            case 1:
                androidx.lifecycle.LiveData targetRate = (androidx.lifecycle.LiveData) object;
                // A slot 1 call with any fieldId other than 0 falls through to default and returns
                // false.
                if (fieldId == 0) {
                    flag = true;
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                        return flag;
                    }
                }
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean flag = true;

        // Only variable id 37 is accepted, cast to CurrencyRateViewModel; other ids return false.
        if (37 == variableId) {
            setViewModel((CurrencyRateViewModel) variable);
            return flag;
        }
        flag = false;
        return flag;
    }

    @Override
    public void setViewModel(CurrencyRateViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 is in both 0xd and 0xe, so a new model rebinds both sides and moves both
            // observers, but it is not in 0x8, so searchEdit is not rewritten.
            this.mDirtyFlags |= 4L;
        }
        // Notifies listeners of id 37 before the rebind is scheduled.
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    /** Inflates fragment_currency_rate and returns its binding. */
    public static RateFormBindingImpl inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.a2a.bsombanking.R.layout.fragment_currency_rate, parent, attachToParent);
    }
}
