/*
 * Supplies Coil image loaders that share one OkHttp client, built lazily from the injected client
 * with a default Coil disk cache, token headers and logging, and clears the image caches on
 * demand.
 */
package org.valnoria.sni.core.ui.image

import android.content.Context
import coil.Coil
import coil.ImageLoader
import coil.util.CoilUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.valnoria.sni.core.impersonation.SIAppTokenManager

@Singleton
class CoilManager @Inject constructor(
    @ApplicationContext private val context: Context,
    siAppTokenManager: SIAppTokenManager,
    okHttpClient: OkHttpClient,
    httpLoggingInterceptor: HttpLoggingInterceptor
) {

    /**
     * The token interceptor is added before the logging one, so logged requests already carry the
     * impersonation header; the client is built on first use by either method.
     */
    private val okHttpClient: OkHttpClient by lazy {
        okHttpClient.newBuilder()
            .cache(CoilUtils.createDefaultCache(context))
            .addInterceptor(PhotoTokenInterceptor(siAppTokenManager))
            .addInterceptor(httpLoggingInterceptor)
            .build()
    }

    fun newImageLoader(): ImageLoader {
        return ImageLoader.Builder(context)
            .okHttpClient(okHttpClient)
            .build()
    }

    /**
     * Memory cache and bitmap pool are cleared on Coil's app-wide loader, while the disk cache
     * cleared is the one on this class's client.
     */
    fun clearCache(clearDisk: Boolean = true) {
        val imageLoader = Coil.imageLoader(context)
        imageLoader.memoryCache.clear()
        imageLoader.bitmapPool.clear()

        if (clearDisk)
            okHttpClient.cache?.evictAll()
    }
}
