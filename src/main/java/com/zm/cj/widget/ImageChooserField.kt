/*
 * Bundles the launcher, callback, temp.jpg Uri and activity stored by ImageChooserDialog's
 * initImageChooser.
 */
package com.zm.cj.widget

import android.net.Uri

import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity

data class ImageChooserField(
    val getContentActivityResultLauncher: ActivityResultLauncher<String>,
    val onImageChose: (Uri?) -> Unit,
    val uTemp: Uri,
    val activity: AppCompatActivity
)
