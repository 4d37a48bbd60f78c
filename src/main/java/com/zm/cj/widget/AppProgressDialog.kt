/*
 * Provides a ProgressDialog subclass with a fluent Builder that collects cancel behavior, message
 * and cancel listener, then applies them to a new dialog in build; show builds and displays it.
 */
package com.zm.cj.widget

import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface

import com.zm.cj.R

/**
 * 加载对话框
 */
open class AppProgressDialog(context: Context, themeResId: Int = 0) :
    ProgressDialog(context, themeResId) {

    /**
     * Defaults to not cancelable, not cancelable by outside touch, no message and no listener;
     * setters return this for chaining.
     */
    class Builder(private val mContext: Context) {
        private var cancelable: Boolean = false
        private var canceledOnTouchOutside: Boolean = false
        private var message: String? = null
        private var cancelListener: DialogInterface.OnCancelListener? = null

        fun build(): AppProgressDialog {
            // Always uses Dialog_Light here, not the constructor's default theme 0.
            val dialog = AppProgressDialog(mContext, R.style.Dialog_Light)
            dialog.setCancelable(cancelable)
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside)
            dialog.setMessage(message)
            dialog.setOnCancelListener(cancelListener)
            return dialog
        }

        /**
         * Each call builds a new dialog, so calling show twice displays two dialogs.
         */
        fun show(): AppProgressDialog {
            val dialog = build()
            dialog.show()
            return dialog
        }

        fun setCancelable(cancelable: Boolean): Builder {
            this.cancelable = cancelable
            return this
        }

        fun setCanceledOnTouchOutside(canceledOnTouchOutside: Boolean): Builder {
            this.canceledOnTouchOutside = canceledOnTouchOutside
            return this
        }

        fun setLoadingMessage(resId: Int): Builder {
            // The string is resolved now, and a later setLoadingMessage call overwrites it.
            this.message = mContext.getString(resId)
            return this
        }

        fun setLoadingMessage(message: String?): Builder {
            this.message = message
            return this
        }

        fun setOnCancelListener(listener: DialogInterface.OnCancelListener?): Builder {
            this.cancelListener = listener
            return this
        }
    }
}
