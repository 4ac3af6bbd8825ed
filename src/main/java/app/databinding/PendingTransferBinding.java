/*
 * Abstract binding holding only a PendingTransfer field; its constructor passes the caller's local
 * field count through instead of a fixed 0.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.a2a.datasource.tabs.transfer.model.PendingTransfer;

public abstract class PendingTransferBinding extends ViewDataBinding {
    public static final int DEFAULT;
    public PendingTransfer transfer;

    static {
        DEFAULT = 0;
    }

    public PendingTransferBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
