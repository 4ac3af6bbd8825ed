/*
 * Holds the logo image and the code scanner view of a scan layout, each assigned once by the
 * constructor. The fields are declared below the constructor, which Java allows, and each final
 * field is still assigned exactly once.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.budiyev.android.codescanner.CodeScannerView;

public abstract class ScannerBinding extends ViewDataBinding {

    public static final int NO_INCLUDES = 0;

    public ScannerBinding(Object component, View root, AppCompatImageView logoView, CodeScannerView scannerView) {
        super(component, root, 0);
        this.logoView = logoView;
        this.scannerView = scannerView;
    }

    @NonNull
    public final AppCompatImageView logoView;
    @NonNull
    public final CodeScannerView scannerView;

}
