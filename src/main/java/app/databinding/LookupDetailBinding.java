/*
 * Passes a Lookup's toString and its distance, as text, to TextViewUtils.setHtmlText for the two
 * text views. setVariable with id 28 stores the lookup and sets bit 0x1, invalidateAll sets bit
 * 0x2, and each requests a rebind. executeBindings takes and clears the bits under the lock and
 * rebuilds both strings when either bit is set.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.binding.adapters.TextViewUtils;

import com.a2a.datasource.lookup.model.Lookup;

public final class LookupDetailBinding extends LookupTextBinding
{

    @Override
    public void executeBindings()
    {
        long dirtyFlags = 0;
        synchronized(this)
        {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Lookup variable = this.lookup;
        double LookupDistance = 0.0D;
        String lookupDistCastedJavaLangString = null;
        String javaLangStringVariable = null;

        if ((dirtyFlags  & 0x3L) != 0)
        {

            // With a null lookup, the distance stays 0.0 and the first string stays null, so
            // secondText gets "0.0". A distance of 2.5 gives "2.5" via String.valueOf.
            if (variable != null)
            {
                LookupDistance = variable.getDistance();
                javaLangStringVariable = variable.toString();
            }

            lookupDistCastedJavaLangString = String.valueOf(LookupDistance);
        }
        if ((dirtyFlags  & 0x3L) != 0) {
            TextViewUtils.setHtmlText(this.firstText, javaLangStringVariable);
            TextViewUtils.setHtmlText(this.secondText, lookupDistCastedJavaLangString);
        }
    }


    @Override
    public boolean hasPendingBindings()
    {
        synchronized(this)
        {
            if (mDirtyFlags   != 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized(this)
        {
            // Bit 0x2 falls inside the 0x3 mask, so a full invalidation rebuilds both texts even
            // when the lookup has not changed.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        boolean variableSet = true;
        // Id 28 stores the value after a cast, so a non-Lookup throws ClassCastException, while
        // null is stored and shown as traced in executeBindings; other ids return false.
        if (28 == variableId) {
            this.lookup = (Lookup) variable;
            synchronized(this)
            {
                mDirtyFlags  |= 0x1L;
            }
            notifyPropertyChanged(28);
            super.requestRebind();
        }
        else
        {
            variableSet = false;
        }
        return variableSet;
    }

    // dirty flag
    public long mDirtyFlags;

    /** Inflates row_location and returns its binding. */
    public static LookupDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.a2a.bsombanking.R.layout.row_location, parent, attachToParent);
    }

    public LookupDetailBinding(Object bindingComponent, View root,
                        AppCompatTextView firstText,
                        AppCompatTextView secondText)
    {
        super(bindingComponent, root, firstText, secondText);

    }

}
