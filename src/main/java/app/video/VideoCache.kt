/*
 * Builds ExoPlayer data-source factories that serve media through a shared on-disk cache and fetch
 * any data the cache lacks from the upstream source. setContext must be called first, because
 * getDataSourceFactory throws without a context, and the stored context later picks the cache
 * folder and backs the database provider. The cache and its database provider are created once, on
 * the first factory request, and every factory returned after that reuses them.
 */
package app.video

import android.content.Context
import com.google.android.exoplayer2.database.DatabaseProvider
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import java.io.File

object VideoCache {

    /**
     * Built lazily by getCache and kept for the object's lifetime, since SimpleCache allows only
     * one instance per folder.
     */
    private var cache: Cache? = null
    private lateinit var mContext: Context
    private var databaseProvider: DatabaseProvider? = null

    private fun createHttpDataSourceFactory(): HttpDataSource.Factory 
            = DefaultHttpDataSource.Factory().setUserAgent("exoplayer-ume")

    private fun createCacheFactory(
        upstreamFactory: DataSource.Factory,
        cache: Cache
    ) : CacheDataSource.Factory {
        return CacheDataSource.Factory()
            .setCache(cache)
            .setUpstreamDataSourceFactory(upstreamFactory)
            .setFlags(/* flags= */ 2)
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
    private fun getDatabaseProvider() : DatabaseProvider {
        if (databaseProvider == null) {
            databaseProvider = StandaloneDatabaseProvider(mContext)
        }
        return databaseProvider!!
    }

    @Synchronized
    private fun getCache(): Cache {
        // Synchronized, so two threads asking at once cannot each build a SimpleCache on the same
        // folder; once stored content passes the evictor's limit, the least recently used data is
        // dropped first.
        if (cache == null) {
            cache = SimpleCache(
                File(getCacheDirectory(), "video"),
                // 30 MB
                LeastRecentlyUsedCacheEvictor(31457280L),
                getDatabaseProvider()
            )
        }
        return cache!!
    }

    fun getDataSourceFactory(): DataSource.Factory {
        if (!this::mContext.isInitialized) throw RuntimeException("mContext is null! call setContext first")
        // Each call builds a new factory, but all of them share the single cache from getCache.
        return createCacheFactory(DefaultDataSource.Factory(mContext, createHttpDataSourceFactory()), getCache())
    }

    fun setContext(applicationContext: Context) {
        // The object keeps this reference for its lifetime, so passing the application context
        // avoids holding an activity; a later call does not move a cache that is already built.
        mContext = applicationContext
    }

}
