/*
 * Resolves Android Uris to file paths, downloads files into the app cache, turns bitmaps into PNG
 * bytes and saves bitmaps as JPEG files that are then registered with the media store.
 * getRealFilePath tries the Uri's own path or the MediaStore data column first. Only when those
 * give nothing does it fall back to getFPUriToPath, which maps a FileProvider content Uri back to
 * its file through reflection. The two save methods differ only in the directory they write to.
 */
package com.zm.cj.helper

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import logging.Logger
import app.core.Toast2
import com.zm.cj.ui.splash.webStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.lang.reflect.InvocationTargetException

object FileUtils {

    /**
     * Looks for an installed provider whose authority matches the Uri. The match only counts if
     * that provider is declared with exactly the FileProvider class name, so a subclass registered
     * under its own name does not match. In that case it asks FileProvider's internal path
     * strategy for the File behind the Uri. Returns "" when nothing matches or a reflective step
     * fails; failures are printed, not thrown.
     */
    private fun getFPUriToPath(context: Context, uri: Uri): String {
        try {
            val packageManager = context.packageManager
            // GET_PROVIDERS is needed so that each PackageInfo carries its providers array;
            // without it providers stays null and nothing can match.
            val packageInfoList =
                packageManager.getInstalledPackages(PackageManager.GET_PROVIDERS)
            var packageInfo: PackageInfo
            val FILE_PROVIDER_CLASS = FileProvider::class.java.name
            for (i in packageInfoList.indices) {
                packageInfo = packageInfoList[i]
                val providers = packageInfo.providers
                if (providers != null) {
                    for (j in providers.indices) {
                        val providerInfo = providers[j]
                        // Check if it's a FileProvider:
                        if (uri.authority == providerInfo.authority) {
                            if (providerInfo.name == FILE_PROVIDER_CLASS) {
                                try {
                                    val getPathStrategy = FileProvider::class.java.getDeclaredMethod(
                                        "getPathStrategy",
                                        Context::class.java,
                                        String::class.java
                                    )
                                    getPathStrategy.isAccessible = true
                                    // The receiver is null because getPathStrategy is static; its
                                    // result is the strategy object that getFileForUri is called
                                    // on below.
                                    val invoke = getPathStrategy.invoke(null, context, uri.authority)
                                    if (invoke != null) {
                                        val PathStrategyStringClass =
                                            FILE_PROVIDER_CLASS + "\$PathStrategy"
                                        val PathStrategy = Class.forName(PathStrategyStringClass)
                                        val getFileForUri = PathStrategy.getDeclaredMethod(
                                            "getFileForUri",
                                            Uri::class.java
                                        )
                                        getFileForUri.isAccessible = true
                                        val invoke1 = getFileForUri.invoke(invoke, uri)
                                        if (invoke1 is File) {
                                            return invoke1.absolutePath
                                        }
                                    }
                                } catch (e: NoSuchMethodException) {
                                    e.printStackTrace()
                                } catch (e: InvocationTargetException) {
                                    e.printStackTrace()
                                } catch (e: IllegalAccessException) {
                                    e.printStackTrace()
                                } catch (e: ClassNotFoundException) {
                                    e.printStackTrace()
                                }
                            }
                            // This ends only the inner loop, so the other providers of this
                            // package are skipped but later packages are still scanned.
                            break
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""

    }

    ///图片转byte数组
    fun bmpToByteArray(bmp: Bitmap, needRecycle: Boolean): ByteArray {
        val output = ByteArrayOutputStream()
        // PNG is lossless, so the quality of 100 has no effect. Recycling here is fine because the
        // encoded bytes already sit in output, but the caller must not use a recycled bitmap
        // afterwards.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output)
        if (needRecycle) {
            bmp.recycle()
        }
        val byteArray = output.toByteArray()
        try {
            output.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return byteArray
    }


    /**
     * The file name alone is the cache key: a different url under an already cached name returns
     * the old file. On a cache hit the callback runs before this method returns; otherwise it runs
     * inside the webStream block after the copy and rename.
     */
    fun downloadFile(context: Context, url: String, fileName: String, callback: (String) -> Unit) {

        val file = File(context.cacheDir, fileName)
        if (file.exists()) {
            Logger.e("-------fileUtils  downloadFile   文件已经存在 $fileName")
            callback(file.absolutePath)
            return
        }
        webStream(url) { inputStream, contentLength ->
            println(contentLength)
            // Copies in chunks of 1024 * 100 = 102400 bytes until read returns -1; contentLength
            // is only printed and never bounds the loop.
            val buffer = ByteArray(1024 * 100)
            // Writes to a temporary file first, so the cache file only appears once it is complete.
            val tmpFile = File(context.cacheDir, "$fileName.tmp")
            FileOutputStream(tmpFile).use { outputStream ->
                var bytesRead = inputStream.read(buffer, 0, buffer.size)

                while (bytesRead != -1) {
                    outputStream.write(buffer, 0, bytesRead)

                    bytesRead = inputStream.read(buffer, 0, buffer.size)
                }
            }
            tmpFile.renameTo(file)
            Logger.e("-------fileUtils  downloadFile   文件下载完成")
            callback(file.absolutePath)
        }


    }

    /**
     * Returns null only for a null uri. A Uri with no scheme or the file scheme yields its path,
     * and a content Uri is looked up in the first row of the DATA column. Any other scheme, or a
     * null or empty result, goes to the FileProvider lookup. That lookup gives "" when it also
     * fails, so callers should check for an empty string as well as null.
     */
    fun getRealFilePath(context: Context, uri: Uri?): String? {
        if (null == uri) return null
        val scheme = uri.scheme
        var data: String? = null
        if (scheme == null) data = uri.path else if (ContentResolver.SCHEME_FILE == scheme) {
            data = uri.path
        } else if (ContentResolver.SCHEME_CONTENT == scheme) {
            val cursor = context.contentResolver.query(
                uri,
                arrayOf(MediaStore.Images.ImageColumns.DATA), null, null, null
            )
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    val index: Int = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
                    if (index > -1) {
                        data = cursor.getString(index)
                    }
                }
                cursor.close()
            }
        }
        if (data == null || data.length == 0) {
            data = getFPUriToPath(context, uri)
        }
        return data
    }

    ///保存图片到本地相册
    fun saveImageToGallery(context: Context, bitmap: Bitmap, fileName: String): Boolean {
        // Writes a full-quality JPEG into an "ext_root" folder under the external storage root,
        // which mkdir creates one level deep. It then registers the file through insertImage and
        // asks the media scanner to index it. The message and return value follow the compress
        // result; an IOException returns false with no message shown.
        val appDir = File(
            Environment.getExternalStorageDirectory()
                .absolutePath + File.separator + "ext_root"
        )
        if (!appDir.exists()) appDir.mkdir()
        val file = File(appDir, fileName)
        try {
            val fos = FileOutputStream(file)
            val JPEG = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.flush()
            fos.close()
            MediaStore.Images.Media.insertImage(
                context.contentResolver,
                file.absolutePath, fileName, null
            )
            val uri = Uri.fromFile(file)
            context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
            Toast2.show(if (JPEG) "已保存到本地相册" else "保存失败")
            return JPEG
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return false
    }

    ///保存图片到相册
    fun saveImageToGalleryQ(
        context: Context,
        bitmap: Bitmap,
        fileName: String
    ): Boolean {
        // Same flow as saveImageToGallery, but the file goes into the app's own Pictures directory
        // from getExternalFilesDir.
        val fileDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString()
        val file = File("$fileDir/$fileName")
        try {
            val fos = FileOutputStream(file)
            val JPEG = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.flush()
            fos.close()
            MediaStore.Images.Media.insertImage(
                context.contentResolver,
                file.absolutePath, fileName, null
            )
            val uri = Uri.fromFile(file)
            context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
            Toast2.show(if (JPEG) "已保存到本地相册" else "保存失败")
            return JPEG
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return false
    }

}
