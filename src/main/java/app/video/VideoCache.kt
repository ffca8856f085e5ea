package app.video

import android.content.Context
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.cache.Cache
import h.k.b.a.u2.n0.t
import h.k.b.a.u2.n0.v
import h.k.b.a.u2.o_2
import h.k.b.a.u2.u
import h.k.b.a.u2.w
import java.io.File

/**
 * setContext must run before getDataSourceFactory. The cache and database provider are each built
 * once, on first use, and shared by every factory returned.
 */
object VideoCache {

    private var cache: Cache? = null
    private lateinit var mContext: Context
    private var databaseProvider: h.k.b.a.f2.a_2? = null

    private fun createHttpDataSourceFactory(): HttpDataSource.b_2 
            = w("exoplayer-ume")

    private fun createCacheFactory(
        upstreamFactory: o_2.a_2,
        cache: Cache
    ) : h.k.b.a.u2.n0.e_2 {
        return h.k.b.a.u2.n0.e_2(
            cache,
            upstreamFactory,
            /* flags= */ 2)
    }

    /**
     * Provides video cache directory.
     */
    private fun getCacheDirectory(): File =
        mContext.externalCacheDir ?: mContext.cacheDir

    /**
     * provides DatabaseProvider to use with ExoPlayer's cache
     */
    @Synchronized
    private fun getDatabaseProvider() : h.k.b.a.f2.a_2 {
        if (databaseProvider == null) {
            databaseProvider = h.k.b.a.f2.c_2(mContext)
        }
        return databaseProvider!!
    }

    /**
     * Synchronized so concurrent first calls construct only one cache over the same folder.
     */
    @Synchronized
    private fun getCache(): Cache {
        if (cache == null) {
            // Files go under "video" in the external cache dir, or in the internal cache dir when
            // external is null.
            cache = v(
                File(getCacheDirectory(), "video"),
                // 30 MB
                t(31457280L),
                getDatabaseProvider()
            )
        }
        return cache!!
    }

    fun getDataSourceFactory(): o_2.a_2 {
        if (!this::mContext.isInitialized) throw RuntimeException("mContext is null! call setContext first")
        // Each call builds new factories, but all wrap the same cache.
        return createCacheFactory(u(mContext, createHttpDataSourceFactory()), getCache())
    }

    fun setContext(applicationContext: Context) {
        mContext = applicationContext
    }

}
