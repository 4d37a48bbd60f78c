/*
 * Shows a web page in the binding's WebView. The title and url come from intent extras, and two
 * known titles replace the url with a fixed page on ServerUrls.getBaseUrl(1). onCreate must set
 * binding and h5ViewModel before it calls initViews, because both are lateinit and read there.
 */
package com.zm.cj.ui.h5

import android.os.Bundle
import app.databinding.ActivityH5Binding
import app.net.ServerUrls
import com.zm.cj.base.AppBaseActivity

class H5Activity : AppBaseActivity() {

    private lateinit var h5ViewModel: H5ViewModel
    private var url: String = ""
    private lateinit var binding: ActivityH5Binding

    override fun initViews() {

        if (intent.hasExtra("title")) {
            h5ViewModel.title.set(intent.getStringExtra("title"))
        }
        if (intent.hasExtra("url")) {
            // If the "url" extra is present but null, the !! throws.
            url = intent.getStringExtra("url")!!
        }
        // A matching title overrides any url extra. For example, "申诉协议" loads getBaseUrl(1) +
        // "ssxy.html". With no match and no url extra, an empty string is loaded.
        when (h5ViewModel.title.get()) {
            "船讲隐私政策" -> {
                url = ServerUrls.getBaseUrl(1) + "ysxy.html"
            }
            "申诉协议" -> {
                url = ServerUrls.getBaseUrl(1) + "ssxy.html"
            }
        }
        binding.webView.loadUrl(url)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityH5Binding.inflate(layoutInflater)
        setContentView(binding.root)
        h5ViewModel = provider.get(H5ViewModel::class.java)
        binding.viewModel = h5ViewModel
        initViews()
    }

    override fun onResume() {
        super.onResume()
        startTouchExploration()
    }

}
