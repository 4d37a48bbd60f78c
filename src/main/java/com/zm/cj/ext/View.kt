/*
 * Extension helpers that build themed AlertDialogs, test whether a screen point falls inside a
 * view, and wrap spinner and seek bar listeners in single-lambda callbacks. Each showDialog
 * overload puts a centred 20sp title above the caller's view and sends every way of closing the
 * dialog into one callback, so a back press or outside tap reports the same result as the negative
 * button. The selection dialogs report the chosen item index, or -1 when nothing is chosen.
 */
package com.zm.cj.ext

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.SeekBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import com.zm.cj.R
import app.core.AppUtil.logDebug

/**
 * 显示自定义View的对话框
 * @param positiveTextRes 确定键的文字资源ID
 * @param negativeTextRes 取消键的文字资源ID
 */
fun Context.showDialog(
    view: View,
    positiveTextRes: Int,
    negativeTextRes: Int,
    neutralTextRes: Int,
    messageRes: Int = R.string.dialog_info,
    message: String? = null,
    callback: (Int) -> Unit
): AlertDialog {
    // The callback receives the clicked button's string resource ID, so callers tell the buttons
    // apart by comparing it with the IDs they passed in.
    val builder = AlertDialog.Builder(this, R.style.AppThemeDialog)
    val titleView = AppCompatTextView(this)
    // A non-blank message wins over messageRes; null, empty or whitespace-only text such as "  "
    // falls back to the resource string.
    titleView.text = if (message.isNullOrBlank()) getString(messageRes) else message
    titleView.gravity = Gravity.CENTER
    titleView.textSize = 20f
    // setPadding takes pixels, so the top gap is 20px whatever the screen density.
    titleView.setPadding(0, 20, 0, 0)
    builder.setCustomTitle(titleView)
    // Cancelling by back press or outside touch reports negativeTextRes, exactly like pressing the
    // negative button.
    val dialog = builder.setView(view)
        .setPositiveButton(positiveTextRes) { _, _ -> callback(positiveTextRes) }
        .setNegativeButton(negativeTextRes) { _, _ -> callback(negativeTextRes) }
        .setNeutralButton(neutralTextRes) { _, _ -> callback(neutralTextRes) }
        .setOnCancelListener { callback(negativeTextRes) }
        .create()
    // The dialog is returned already showing, so the caller can keep it and dismiss it later.
    dialog.show()
    return dialog
}

/**
 * 显示自定义View的对话框
 * @param positiveTextRes 确定键的文字资源ID
 * @param negativeTextRes 取消键的文字资源ID
 */
fun Context.showDialog(
    view: View,
    positiveTextRes: Int,
    negativeTextRes: Int,
    messageRes: Int = R.string.dialog_info,
    message: String? = null,
    callback: (Int) -> Unit
): AlertDialog {
    val builder = AlertDialog.Builder(this, R.style.AppThemeDialog)
    val titleView = AppCompatTextView(this)
    titleView.text = if (message.isNullOrBlank()) getString(messageRes) else message
    titleView.gravity = Gravity.CENTER
    titleView.textSize = 20f
    titleView.setPadding(0, 20, 0, 0)
    builder.setCustomTitle(titleView)
    // Same flow as the overload above, without a neutral button.
    val dialog = builder.setView(view)
        .setPositiveButton(positiveTextRes) { _, _ -> callback(positiveTextRes) }
        .setNegativeButton(negativeTextRes) { _, _ -> callback(negativeTextRes) }
        .setOnCancelListener { callback(negativeTextRes) }
        .create()
    dialog.show()
    return dialog
}


/**
 * The callback takes no argument, so confirming and cancelling look identical to the caller.
 */
fun Context.showDialog(
    view: View,
    positiveTextRes: Int,
    messageRes: Int = R.string.dialog_info,
    message: String? = null,
    callback: () -> Unit
) {
    val titleView = AppCompatTextView(this)
    titleView.text = if (message.isNullOrBlank()) getString(messageRes) else message
    titleView.gravity = Gravity.CENTER
    titleView.textSize = 20f
    // Here a BadTokenException, which Android raises when the window token is no longer valid, is
    // logged instead of crashing, and the callback then never runs.
    try {
        val builder = AlertDialog.Builder(this, R.style.AppThemeDialog)
        builder.setCustomTitle(titleView)
        builder.setView(view)
            .setPositiveButton(positiveTextRes) { _, _ -> callback() }
            .setOnCancelListener { callback() }
            .create()
            .show()
    } catch (e: WindowManager.BadTokenException) {
        e.logDebug()
    }
}

/**
 * Bounds come from getLocationOnScreen plus the measured size, so x and y must be screen
 * coordinates, and a view not yet measured has zero size. Edges are inclusive: a view at (100,
 * 200) measuring 50 by 40 spans x 100..150 and y 200..240, so (150, 240) counts as inside.
 */
fun Context.isTouchPointInView(view: View?, x: Float, y: Float): Boolean {
    if (view == null) {
        return false
    }
    val location = IntArray(2)
    location.apply { view.getLocationOnScreen(this) }
    val left = location[0]
    val top = location[1]
    val right = left + view.measuredWidth
    val bottom = top + view.measuredHeight
    return y >= top && y <= bottom && x >= left && x <= right
}

/**
 * Tapping an item passes its index; the cancel button and dismissing both pass -1.
 */
fun Context.selectDialog(title: String, items: Array<String>, callback: (Int) -> Unit) {
    AlertDialog.Builder(this, R.style.AppThemeDialog)
        .setTitle(title)
        .setItems(items) { _, which -> callback(which) }
        .setNegativeButton(R.string.btn_cancel) { _, _ -> callback(-1) }
        .setOnCancelListener { callback(-1) }
        .show()
}

/**
 * With no negative button, only a back press or outside tap yields -1.
 */
fun Context.selectNoNegativeDialog(title: String, items: Array<String>, callback: (Int) -> Unit) {
    AlertDialog.Builder(this, R.style.AppThemeDialog)
        .setTitle(title)
        .setItems(items) { _, which -> callback(which) }
        .setOnCancelListener { callback(-1) }
        .show()
}

/**
 * 为所有item被选中时设置监听器
 */
fun AppCompatSpinner.setOnItemSelectedListener(callback: (Int) -> Unit) {
    // Replaces any listener set earlier; the nothing-selected event is ignored.
    onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            callback(position)
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }
}

/**
 * 为SeekBar设置监听器
 */
fun AppCompatSeekBar.setOnSeekListener(callback: (Int) -> Unit) {
    // Progress is forwarded whether the change came from the user or from code, since fromUser is
    // ignored.
    setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            callback(progress)
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {}
        override fun onStopTrackingTouch(seekBar: SeekBar?) {}
    })
}
