/*
 * Base class for data-bound dialogs. onCreateView inflates the subclass's layoutId through
 * DataBindingUtil and returns the binding's root. onCreateDialog removes the title bar, onStart
 * sizes the window and onResume clears its background. As a CommunicationListener, onExecute
 * forwards to listener, which must be assigned before that call.
 */
package com.a2a.bsombanking.base

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.a2a.core.callBacks.CommunicationListener

abstract class BaseDialogFragment<T : ViewDataBinding> : DialogFragment(), CommunicationListener {

    /**
     * Assigned by performDataBinding during onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewDataBinding: T

    /**
     * lateinit with no default, so onExecute throws if a subclass or caller never sets it.
     */
    lateinit var listener: View.OnClickListener

    abstract val layoutId: Int

    private fun performDataBinding() {
        // The inflater passed to onCreateView is not used here. With a null parent, the root's own
        // layout width and height are not applied, so onStart sets the window size instead.
        viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), this.layoutId, null, false)
        // Flushes pending binding expressions at once, so the root returned next already shows
        // bound values.
        viewDataBinding.executePendingBindings()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        performDataBinding()
        return viewDataBinding.root
    }

    override fun onStart() {
        super.onStart()
        // setLayout gives full width and wrapped height, and the width attribute then narrows it:
        // on a display 1080 pixels wide, width becomes (1080 * 0.8).toInt() = 864.
        dialog?.let { dialog ->
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // 80% of the screen width, or 0 without a context
            dialog.window?.attributes?.width = context?.let { context ->
                val metrics = DisplayMetrics()
                val manager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                // The window manager gives the display; the locale-wrapped context has none
                // (Context.display throws for it). If no display is returned, the metrics stay zero
                // and the width becomes 0.
                val display: Display? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    manager.defaultDisplay
                } else {
                    manager.defaultDisplay
                }
                display?.getMetrics(metrics)
                (metrics.widthPixels * 0.8).toInt()
            } ?: 0
        }
    }



    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // requestFeature must come before any content is added to the window, so it is requested
        // here, before the fragment's view is set on the dialog.
        val dialog = super.onCreateDialog(savedInstanceState)

// remove the dialog's title bar
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onExecute(successMessage: String) {
        // The click handler receives a null view and must not rely on it.
        listener.onClick(null)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the window shows no background behind the layout.
        dialog?.let { dialog ->
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        }
    }


}
