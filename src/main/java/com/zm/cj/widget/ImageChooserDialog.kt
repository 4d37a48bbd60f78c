/*
 * Adds image picking to an activity through default methods sharing imageChooserField:
 * initImageChooser registers a GetContent launcher and stores it with the callback, a temp.jpg
 * FileProvider Uri and the activity. showImageChooser and releaseImageChooser read that field, so
 * init must run first.
 */
package com.zm.cj.widget

import android.net.Uri

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider

import com.zm.cj.R
import com.zm.cj.ext.selectDialog

import androidx.activity.result.contract.ActivityResultContracts

import java.io.File

interface ImageChooserDialog {
    var imageChooserField: ImageChooserField

    fun initImageChooser(activity: AppCompatActivity, onImageChose: (Uri?) -> Unit) {
        val file = File(activity.externalCacheDir, "temp.jpg")
        val uri = FileProvider.getUriForFile(
            activity, "${activity.packageName}.provider", file
        )
        //按 MIME 类型选择内容，回调返回所选内容的 Uri
        val getContentActivityResultLauncher =
            activity.registerForActivityResult(ActivityResultContracts.GetContent()) {
                onImageChose(it)
            }
        imageChooserField = ImageChooserField(
            getContentActivityResultLauncher,
            onImageChose,
            uri, activity
        )
    }

    fun releaseImageChooser() {
        imageChooserField.getContentActivityResultLauncher.unregister()
    }

    fun showImageChooser() {
        val activity = imageChooserField.activity
        val chooserItems = activity.resources.getStringArray(R.array.btn_user_head_items)
        activity.selectDialog("请选择", chooserItems) { which ->
            if (which == 0) {
                imageChooserField.getContentActivityResultLauncher.launch("image/*")
            } else {
                imageChooserField.onImageChose(null)
            }
        }
    }
}
