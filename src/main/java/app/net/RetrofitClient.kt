/*
 * Builds OkHttp clients with fixed timeouts, a shared disk cache, per-request identity headers and
 * debug-only body logging, and wraps them in Retrofit instances keyed by a server id. getService
 * reuses the Retrofit stored for an id and calls createService, which builds and stores a new one,
 * only when the id has none. The singleton, the Cache and the id map live in the companion object,
 * so every client built here shares them. buildDebugClient is separate, with long timeouts, a
 * larger connection pool and keep-alive pings.
 */
package app.net

import android.annotation.SuppressLint
import android.content.Context
import app.core.AppUtil
import app.core.DebugConfig
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import json.GsonProvider
import okhttp3.Cache
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import storage.UserSettings2
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager

class RetrofitClient private constructor(private var context: Context?) {

    /**
     * A new client is built on every call, and only the disk cache is reused across calls.
     */
    private fun buildClient(cache: Boolean): OkHttpClient {
        val logging = HttpLoggingInterceptor()
        logging.setLevel(if (DebugConfig.isDebug) {
            HttpLoggingInterceptor.Level.BODY
        } else {
            HttpLoggingInterceptor.Level.NONE
        })
        val builder: OkHttpClient.Builder
        // 使用默认证书
        builder = OkHttpClient.Builder()
            .connectTimeout(TIMEOUT_SECONDS.toLong(), TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT_SECONDS.toLong(), TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SECONDS.toLong(), TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
        // 设置Cache
        context?.let {
            // With no context or no cache directory, the client is built without a cache. The lock
            // lets concurrent builds create at most one Cache over the directory; 50 * 1024 * 1024
            // = 52,428,800 bytes.
            it.cacheDir?.let { dir ->
                val cache_ = synchronized(RetrofitClient::class.java) {
                    sharedCache ?: (if (cache) Cache(dir, 50 * 1024 * 1024) else Cache(
                        dir,
                        50 * 1024 * 1024
                    )).also { c -> sharedCache = c }
                }
                builder.cache(cache_)
            }
        }

        // Added before the logging interceptor, so logged requests already carry these headers.
        // The values are read from UserSettings2 each time a request passes through. addHeader
        // appends, so a header with the same name already on the request is kept alongside.
        builder.addInterceptor {
            val newBuilder = it.request().newBuilder()
            // 添加Headers
            newBuilder.addHeader("token", UserSettings2.loginAuthorization)
            newBuilder.addHeader("userId", UserSettings2.userId)
            newBuilder.addHeader("version", AppUtil.getVersionName())
            newBuilder.addHeader("mould", "android")

            return@addInterceptor it.proceed(newBuilder.build())
        }
        return builder.addInterceptor(logging).build()
    }

    /** The client for plain requests (downloads) outside the Retrofit services. */
    val okHttpClient: OkHttpClient by lazy { buildClient(false) }

    /**
     * Every call builds a new OkHttpClient and Retrofit and overwrites whatever was stored for the
     * id. The base URL comes from ServerUrls for that id.
     */
    fun <T> createService(serviceClass: Class<T>?, id: Int): T {
        val app = Retrofit.Builder()
            .baseUrl(ServerUrls.getBaseUrl(id))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(GsonProvider.getGson()))
            .client(buildClient(false))
            .build()
        services[id] = app
        if (serviceClass == null) throw RuntimeException("The Api InterfaceServer is null!")
        return app.create(serviceClass)
    }
    /**
     * In debug builds the socket factory uses CertificateTrustManager, which validates against the
     * system store, and a verifier that defers to the platform default. Any setup failure is
     * rethrown as a RuntimeException.
     */
    fun buildDebugClient():OkHttpClient{
        val okBuilder = OkHttpClient.Builder()

        if (DebugConfig.isDebug){
            try {
                val trustManager = CertificateTrustManager()
                val sslContext = SSLContext.getInstance("SSL")
                sslContext.init(null, arrayOf<TrustManager>(trustManager), SecureRandom())
                val sslSocketFactory = sslContext.socketFactory
                okBuilder.sslSocketFactory(sslSocketFactory, trustManager)
                okBuilder.hostnameVerifier(CertificateTrustManager.DefaultHostnameVerifier())
            } catch (e: Exception) {
                throw RuntimeException(e)
            }
        }
        // Allows 300 seconds for every phase and the whole call, keeps up to 16 idle connections
        // for 5 minutes, and pings HTTP/2 and web socket connections every 10 seconds.
        return okBuilder
            .callTimeout(300, java.util.concurrent.TimeUnit.SECONDS)
            .connectTimeout(300, java.util.concurrent.TimeUnit.SECONDS)
            .readTimeout(300, java.util.concurrent.TimeUnit.SECONDS)
            .writeTimeout(300, java.util.concurrent.TimeUnit.SECONDS)
            .connectionPool(ConnectionPool(16, 5, java.util.concurrent.TimeUnit.MINUTES))
            .pingInterval(10, java.util.concurrent.TimeUnit.SECONDS)
            .build()
    }

    fun <T> getService(serviceClass: Class<T>?, id: Int): T {
        val app : Retrofit? = services[id]
        // serviceClass is checked for null only on the create path. For an id that is already
        // stored, a null class fails with a NullPointerException.
        return if (app == null) createService(serviceClass, id) else app.create(serviceClass!!)
    }

    fun getContext(): Context? {
        return context
    }

    fun setContext(context: Context?) {
        this.context = context
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        @Volatile
        var instance: RetrofitClient? = null

        /**
         * Set by the first build that finds a cache directory, then returned to every later build.
         */
        private var sharedCache: Cache? = null

        /**
         * Maps a server id to its Retrofit and is filled only by createService.
         */
        private val services = HashMap<Int, Retrofit>()

        const val TIMEOUT_SECONDS = 15

        /**
         * Only the context passed on the first call is kept, and later arguments are ignored.
         * setContext replaces it, and because buildClient reads the context on every call, later
         * builds use the new one.
         */
        fun getInstance(context:Context?): RetrofitClient {
            if (instance == null) {
                synchronized(RetrofitClient::class.java) {
                    if (instance == null) {
                        instance = RetrofitClient(context)
                    }
                }
            }

            return instance!!
        }
    }
}
