/*
 * Shows a message detail screen backed by MessageDetailViewModel and carries out the actions its
 * events ask for: dialing a number, opening a link or saving an image. onCreate builds the binding
 * and gets the view model. initViews then copies the "title" and "id" intent extras into the view
 * model before loading data, and bindEvents subscribes to the event stream for the activity's
 * lifecycle. Saving an image downloads it on a worker thread and hands the decoded bitmap to a
 * main-looper Handler, which writes it to the gallery. Below Android 10, storage write permission
 * is requested before the download starts.
 */
package com.zm.cj.ui.message.common.detail

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.Browser
import com.uber.autodispose.AutoDispose
import com.zm.cj.base.AppBaseActivity
import com.zm.cj.base.bindLifecycle
import com.zm.cj.helper.FileUtils
import app.databinding.MessageDetailBinding
import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import logging.Logger
import com.tbruyelle.rxpermissions2.RxPermissions
import app.core.Toast2

class MessageDetailActivity : AppBaseActivity(){

    private lateinit var binding: MessageDetailBinding
    private lateinit var viewModel: MessageDetailViewModel
    private lateinit var rxPermissions: RxPermissions

    private fun callPhone(){
        // ACTION_CALL dials at once with no dialer screen, so CALL_PHONE must be granted at
        // runtime. If it is denied, only a toast is shown.
        rxPermissions.request(Manifest.permission.CALL_PHONE)
            .subscribe { granted: Boolean? ->
                if(granted!!) {

                    // callValue must hold a String, because the cast fails on anything else. For
                    // example, "123" becomes "tel:123".
                    val data = Uri.parse("tel:" + viewModel.callValue.get() as String)
                    val callIntent = Intent(Intent.ACTION_CALL, data)
                    startActivity(callIntent)

                } else { // Oups permission denied

                    Toast2.show("未授权将导致该功能受限")
                }
            }
    }

    private fun openLink(){
        Logger.log(viewModel.linkValue.get() as String)
        val uri: Uri = Uri.parse(viewModel.linkValue.get() as String)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // Tagging the intent with this package lets a browser reuse one window for repeated links
        // from this app.
        intent.putExtra(Browser.EXTRA_APPLICATION_ID, packageName)

        try {

            startActivity(intent)

        } catch (e: ActivityNotFoundException) {
            Logger.log("Activity was not found for intent, $intent")
        }
    }

    private fun saveImage(){
        Logger.log(viewModel.picValue.get() as String)

        //安卓10以下先动态申请写入文件权限
        if (Build.VERSION.SDK_INT <  Build.VERSION_CODES.Q) {
            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe { granted: Boolean? ->
                    //回调方法
                    if (granted!!) {
                        //通过路径下载图片的方法
                        urlToBitmap(viewModel.picValue.get().toString(),object : Handler(Looper.getMainLooper()){
                            override fun handleMessage(msg: Message) {
                                super.handleMessage(msg)
                                val bitmap: Bitmap = msg.obj as Bitmap
                                // The millisecond timestamp gives each save a distinct name of the
                                // form cj_<millis>.png.
                                FileUtils.saveImageToGallery(
                                    this@MessageDetailActivity, bitmap,
                                    "cj_" + System.currentTimeMillis() + ".png"
                                )
                            }
                        })
                    } else { // Oups permission denied

                        Toast2.show("未授权将导致部分功能受限")
                    }
                }
        } else {

            //通过路径下载图片的方法
            urlToBitmap(viewModel.picValue.get().toString(),object : Handler(Looper.getMainLooper()){
                override fun handleMessage(msg: Message) {
                    super.handleMessage(msg)
                    val bitmap: Bitmap = msg.obj as Bitmap
                    FileUtils.saveImageToGalleryQ(
                        this@MessageDetailActivity, bitmap,
                        "cj_"+System.currentTimeMillis()+".png"
                    )
                }
            })
        }
    }

    /**
     * 网络路径  Url地址 转化为 bitmap
     */
    private fun urlToBitmap(urlString: String, handler: Handler){
        // The download runs on a new thread because Android does not allow network access on the
        // main thread. The Handler passed in brings the result back to the main looper.
        Thread(Runnable {
            var mURL: URL? = null
            try {
                //转换为mURL对象
                mURL = URL(urlString)
            } catch (e: MalformedURLException) {
                e.printStackTrace()
                // A malformed URL ends the thread without sending a message, so nothing is saved
                // and no toast appears.
                return@Runnable
            }
            try {
                //需要连接网络
                val mHttpURLConnection = mURL!!.openConnection() as HttpURLConnection
                //设置连接参数
                mHttpURLConnection.doInput = true
                mHttpURLConnection.connect()

                //获取输入流
                val mInputStream = mHttpURLConnection.inputStream
                //读取输入流
                val mBitmap = BitmapFactory.decodeStream(mInputStream)

                //obtain Message Util
                val message = handler.obtainMessage()
                message.obj = mBitmap
                message.arg1 = 1
                // A message is sent only when decoding produced a bitmap, which is why
                // handleMessage can cast msg.obj to Bitmap without a check.
                if (mBitmap != null) handler.sendMessage(message)
                mInputStream.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }).start()
    }

    override fun bindEvents() {
        // Each event is a pair whose first element selects the action, and unmatched keys are
        // ignored. AutoDispose ends the subscription with the lifecycle, and an error is logged
        // and terminates the stream.
        viewModel.events
            .`as`(AutoDispose.autoDisposable(bindLifecycle(this)))
            .subscribe(
                { it ->
                    when(it.first){
                        "pic" ->{
                            saveImage()
                        }
                        "link" ->{
                            openLink()
                        }
                        "call"->{
                            callPhone()
                        }
                    }
                },
                { err ->
                    Logger.error(err)
                }
            )
    }

    override fun initViews() {

        rxPermissions = RxPermissions(this@MessageDetailActivity)

        // Extras overwrite view model fields only when they are present.
        if (intent.hasExtra("title")) {
            viewModel.title.set(intent.getStringExtra("title"))
        }

        if (intent.hasExtra("id")) {
            viewModel.id.set(intent.getIntExtra("id",0))
        }

        // loadData runs after title and id are set, so it sees the values from the intent.
        viewModel.loadData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = MessageDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = provider.get(MessageDetailViewModel::class.java)
        binding.viewModel = viewModel

        // initViews runs before bindEvents so that rxPermissions is initialized before any event
        // handler can use it.
        initViews()
        bindEvents()
    }

    override fun onResume() {
        super.onResume()
        startTouchExploration();
    }
}
