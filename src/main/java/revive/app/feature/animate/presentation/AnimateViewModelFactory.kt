package revive.app.feature.animate.presentation

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import app.settings.ConfigProvider
import billing.BillingRepository
import cache.Cache
import clips.SavedClipsRepository
import collection.CollectionRepository
import config.AnimateLimitConfigImpl
import datasource.SimpleDataSource
import mediaimpl.MediaRepositoryImpl
import preferences.AppPreferences
import processing.ProcessingResult
import recent.RecentlyViewedMotionRepository
import revive.app.config.ConfigSource
import saver.ClipSaver
import tracking.Analytics

/**
 * Creates the animate view model from the app's classes; those that outlive a screen (the motions,
 * the processed photos, the analytics session) are made once.
 */
object AnimateViewModelFactory {

    private val collectionRepository = CollectionRepository()
    private val recentlyViewedMotionRepository = RecentlyViewedMotionRepository()
    private val processingResultsCache = Cache<String, ProcessingResult>()
    /** The analytics session, shared with onboarding's Skip. */
    internal val analytics = Analytics()

    fun create(context: Context, savedStateHandle: SavedStateHandle): AnimateViewModel {
        val app = context.applicationContext
        return AnimateViewModel(
            savedStateHandle,
            MediaRepositoryImpl(app),
            SavedClipsRepository(app),
            ClipSaver(app),
            SimpleDataSource(app),
            AnimateLimitConfigImpl(ConfigProvider(ConfigSource())),
            analytics,
            AppPreferences(app),
            BillingRepository(),
            collectionRepository,
            recentlyViewedMotionRepository,
            processingResultsCache,
        )
    }
}
