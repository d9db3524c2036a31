/*
 * Builds and holds the app's object graph as a chain of nested components. builder() leads to
 * SingletonCImpl, which owns the application context module, one lazily built Room database and
 * one shared PrefUtil. From there, retainedComponentBuilder() gives an ActivityRetainedCImpl, then
 * activityComponentBuilder() gives an ActivityCImpl, which in turn yields fragment components and,
 * through its view model factory, ViewModelCImpl instances. Every child keeps a reference to
 * SingletonCImpl, and all shared state is reached through that reference. Each builder's required
 * input must be set before build(), or checkBuilderRequirement fails.
 */
package com.minenex.cattigallery

import android.content.Context
import android.content.SharedPreferences
import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.room.Room
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import com.google.common.collect.ImmutableMap
import com.google.common.collect.ImmutableSet
import com.minenex.cattigallery.business.interactors.album.AddAlbum
import com.minenex.cattigallery.business.interactors.album.DeleteAlbum
import com.minenex.cattigallery.business.interactors.album.GetAlbumById
import com.minenex.cattigallery.business.interactors.album.GetAllAlbum
import com.minenex.cattigallery.business.interactors.album.UpdateAlbum
import com.minenex.cattigallery.business.interactors.media.AddMedia
import com.minenex.cattigallery.business.interactors.media.DeleteMedia
import com.minenex.cattigallery.business.interactors.media.GetAllMedia
import com.minenex.cattigallery.business.interactors.media.GetMediaById
import com.minenex.cattigallery.business.interactors.media.GetMediaByIdAlbum
import com.minenex.cattigallery.business.interactors.media.MoveMedia
import com.minenex.cattigallery.framework.MainActivity
import com.minenex.cattigallery.framework.datasource.cache.database.AppDatabase
import com.minenex.cattigallery.framework.datasource.cache.implementation.AlbumCacheImpl
import com.minenex.cattigallery.framework.datasource.cache.implementation.MediaCacheImpl
import com.minenex.cattigallery.framework.datasource.cache.mappers.AlbumEntityMapper
import com.minenex.cattigallery.framework.datasource.cache.mappers.MediaEntityMapper
import com.minenex.cattigallery.framework.datasource.util.StorageImpl
import com.minenex.cattigallery.framework.presentation.action.AlbumActionViewModel
import com.minenex.cattigallery.framework.presentation.action.MediaActionViewModel
import com.minenex.cattigallery.framework.presentation.common.CommonViewModel
import com.minenex.cattigallery.framework.presentation.common.MainFragmentFactory
import com.minenex.cattigallery.framework.presentation.common.MainNavHostFragment
import com.minenex.cattigallery.framework.presentation.select.UpdateDataViewModel
import com.minenex.cattigallery.util.ImageViewModel
import com.minenex.cattigallery.util.PrefUtil
import com.minenex.cattigalleryos.R
import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.internal.Contexts
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.DoubleCheck
import dagger.internal.LazyClassKeyMap
import dagger.internal.Preconditions
import dagger.internal.Provider

/**
 * Holds the component classes and the static builder() entry point; it keeps no state of its own.
 */
class DaggerMyApplication_HiltComponents_SingletonC {
    /**
     * Serves one view model request, tied to the SavedStateHandle it is built with; its providers
     * create the five view model types the app injects.
     */
    class ViewModelCImpl(
        @JvmField val singletonCImpl: SingletonCImpl,
        activityRetainedCImpl: ActivityRetainedCImpl,
        @JvmField val savedStateHandle: SavedStateHandle
    ) : MyApplication_HiltComponents.ViewModelC() {
        /**
         * The five provider fields are set in init with ids 0 to 4. None is wrapped in
         * DoubleCheck, so each get() builds a new view model with new use cases.
         */
        @JvmField
        var albumActionViewModelProvider: SwitchingProvider<ViewModel>

        @JvmField
        var commonViewModelProvider: SwitchingProvider<ViewModel>

        @JvmField
        var imageViewModelProvider: SwitchingProvider<ViewModel>

        @JvmField
        var mediaActionViewModelProvider: SwitchingProvider<ViewModel>

        @JvmField
        var updateDataViewModelProvider: SwitchingProvider<ViewModel>

        /**
         * Keys are fully qualified class names that LazyClassKeyMap matches against Class keys by
         * name. A view model that is renamed or moved without updating its string is no longer
         * found in this map.
         */
        override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> {
            return LazyClassKeyMap.of(
                ImmutableMap.of<String, Provider<ViewModel>>(
                    "com.minenex.cattigallery.framework.presentation.action.AlbumActionViewModel",
                    albumActionViewModelProvider,
                    "com.minenex.cattigallery.framework.presentation.common.CommonViewModel",
                    commonViewModelProvider, "com.minenex.cattigallery.util.ImageViewModel",
                    imageViewModelProvider,
                    "com.minenex.cattigallery.framework.presentation.action.MediaActionViewModel",
                    mediaActionViewModelProvider,
                    "com.minenex.cattigallery.framework.presentation.select.UpdateDataViewModel",
                    updateDataViewModelProvider
                )
            )
        }

        /**
         * Empty because none of the view models here is created through an assisted factory.
         */
        override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> {
            return ImmutableMap.of()
        }

        /**
         * A single provider class serves all five view models; id picks which one get() builds,
         * and the ids must match those assigned in init.
         */
        class SwitchingProvider<T>(
            @JvmField val singletonCImpl: SingletonCImpl,
            @JvmField val viewModelCImpl: ViewModelCImpl,
            @JvmField val id: Int
        ) : Provider<T> {
            // Creates the view model registered under this provider's id.
            override fun get(): T {
                // Any id outside 0 to 4 ends in an AssertionError, since only the five ids from
                // init are expected.
                return when (id) {
                    // Every use case gets its own cache object, because albumCacheImpl() and
                    // mediaCacheImpl() return new instances on each call (over the one database).
                    0 -> {
                        val viewModelSingletonCImpl = viewModelCImpl.singletonCImpl
                        AlbumActionViewModel(
                            viewModelCImpl.savedStateHandle,
                            AddAlbum(viewModelSingletonCImpl.albumCacheImpl()),
                            DeleteAlbum(
                                viewModelSingletonCImpl.albumCacheImpl(),
                                viewModelSingletonCImpl.mediaCacheImpl(),
                                viewModelSingletonCImpl.storageImpl()
                            ),
                            UpdateAlbum(viewModelSingletonCImpl.albumCacheImpl()),
                            GetAlbumById(viewModelSingletonCImpl.albumCacheImpl()),
                            GetAllAlbum(viewModelSingletonCImpl.albumCacheImpl())
                        ) as T
                    }
                    // CommonViewModel depends only on the saved state handle, so no cache or
                    // storage is created for it.
                    1 -> CommonViewModel(viewModelCImpl.savedStateHandle) as T
                    2 -> {
                        // The application context is passed, not an activity context, so the view
                        // model can outlive any single activity; checkNotNullFromProvides fails at
                        // once if the module yields null.
                        val applicationContext = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
                        Preconditions.checkNotNullFromProvides(applicationContext)
                        ImageViewModel(
                            applicationContext,
                            GetAllMedia(viewModelCImpl.singletonCImpl.mediaCacheImpl())
                        ) as T
                    }
                    // Builds the largest graph: nine cache objects (three album caches and six
                    // media caches) and two StorageImpl instances. All caches still share the
                    // single database from appDatabase().
                    3 -> {
                        val savedStateHandle = viewModelCImpl.savedStateHandle
                        val viewModelSingletonCImpl = viewModelCImpl.singletonCImpl
                        val addMedia = AddMedia(
                            viewModelSingletonCImpl.albumCacheImpl(),
                            viewModelSingletonCImpl.mediaCacheImpl(),
                            viewModelSingletonCImpl.storageImpl()
                        )
                        val deleteMedia = DeleteMedia(
                            viewModelSingletonCImpl.albumCacheImpl(),
                            viewModelSingletonCImpl.mediaCacheImpl(),
                            viewModelSingletonCImpl.storageImpl()
                        )
                        val moveMedia = MoveMedia(
                            viewModelSingletonCImpl.albumCacheImpl(),
                            viewModelSingletonCImpl.mediaCacheImpl()
                        )
                        val getAllMedia = GetAllMedia(viewModelSingletonCImpl.mediaCacheImpl())
                        val getMediaById = GetMediaById(viewModelSingletonCImpl.mediaCacheImpl())
                        val getMediaByIdAlbum = GetMediaByIdAlbum(viewModelSingletonCImpl.mediaCacheImpl())
                        val applicationContext = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
                        Preconditions.checkNotNullFromProvides(applicationContext)
                        MediaActionViewModel(
                            savedStateHandle, addMedia, deleteMedia, moveMedia, getAllMedia,
                            getMediaById, getMediaByIdAlbum, applicationContext
                        ) as T
                    }
                    // Takes no arguments, so the saved state handle and caches are not used for
                    // this id.
                    4 -> UpdateDataViewModel() as T
                    else -> throw AssertionError(id)
                }
            }
        }

        /**
         * Passing this before construction ends works because SwitchingProvider only stores the
         * reference and reads savedStateHandle and singletonCImpl later, inside get().
         */
        init {
            albumActionViewModelProvider =
                SwitchingProvider(singletonCImpl, this, 0)
            commonViewModelProvider =
                SwitchingProvider(singletonCImpl, this, 1)
            imageViewModelProvider =
                SwitchingProvider(singletonCImpl, this, 2)
            mediaActionViewModelProvider =
                SwitchingProvider(singletonCImpl, this, 3)
            updateDataViewModelProvider =
                SwitchingProvider(singletonCImpl, this, 4)
        }
    }

    /**
     * Collects the per-request inputs. Both the handle and the lifecycle are required by build(),
     * but only the handle is handed to ViewModelCImpl.
     */
    class ViewModelCBuilder(
        @JvmField val singletonCImpl: SingletonCImpl,
        @JvmField val activityRetainedCImpl: ActivityRetainedCImpl
    ) : ViewModelComponentBuilder {
        private var savedStateHandle: SavedStateHandle? = null
        private var viewModelLifecycle: ViewModelLifecycle? = null

        override fun savedStateHandle(handle: SavedStateHandle): ViewModelCBuilder {
            savedStateHandle = Preconditions.checkNotNull(handle)
            return this
        }

        override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle): ViewModelCBuilder {
            this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle)
            return this
        }

        override fun build(): MyApplication_HiltComponents.ViewModelC {
            // Fails if either setter was skipped, so the savedStateHandle!! below cannot throw.
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle::class.java)
            Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle::class.java)
            return ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle!!)
        }
    }

    /**
     * Fragment-level component. It injects only MainNavHostFragment and reuses the activity's view
     * model factory.
     */
    class FragmentCImpl(
        @JvmField val singletonCImpl: SingletonCImpl,
        @JvmField val activityCImpl: ActivityCImpl
    ) : MyApplication_HiltComponents.FragmentC() {
        /**
         * Delegating to the activity gives fragments the same view model key set and builder
         * wiring as the host activity.
         */
        override fun getHiltInternalFactoryFactory(): InternalFactoryFactory {
            return activityCImpl.getHiltInternalFactoryFactory()
        }

        /**
         * This and the other empty inject methods below belong to fragments with nothing to
         * inject.
         */
        override fun injectSplashFrag() {}

        override fun injectGalleryFragment() {}

        override fun injectPhotoVideoFragment() {}

        override fun injectRecentDeleteFragment() {}

        override fun injectAlbumGalleryFragment() {}

        override fun injectPhotoVideoGalleryFragNew() {}

        override fun injectSettingFragment() {}

        override fun injectPolicyFragment() {}

        override fun injectChooseThemeFragment() {}

        override fun injectPreviewWallpaperFragment() {}

        /**
         * Installs a MainFragmentFactory, so fragments created by this host receive a Glide
         * manager and the shared PrefUtil. This must happen before the host creates its child
         * fragments.
         */
        override fun injectMainNavHostFragment(mainNavHostFragment: MainNavHostFragment) {
            val applicationContext = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
            Preconditions.checkNotNullFromProvides(applicationContext)
            // Glide.with on the application context returns the application-level RequestManager.
            // The defaults set below therefore apply to every request made through it, not only
            // this fragment's, and are reset on each injection.
            val manager = Glide.with(applicationContext)
            // ARGB_8888 decodes full-quality bitmaps at four bytes per pixel. The folder thumbnail
            // drawable is shown whenever a load fails.
            val options = RequestOptions()
                .format(DecodeFormat.PREFER_ARGB_8888)
                .error(R.drawable.ic_folder_thumnail)
            manager.setDefaultRequestOptions(options)
            mainNavHostFragment.fragmentFactory = MainFragmentFactory(
                manager,
                singletonCImpl.prefUtilProvider.get()
            )
        }
    }

    /**
     * The fragment is required before build() but is not passed on; FragmentCImpl works only from
     * the singleton and activity components.
     */
    class FragmentCBuilder(
        @JvmField val singletonCImpl: SingletonCImpl,
        activityRetainedCImpl: ActivityRetainedCImpl,
        @JvmField val activityCImpl: ActivityCImpl
    ) : FragmentComponentBuilder {
        private var fragment: Fragment? = null

        override fun fragment(fragment: Fragment): FragmentCBuilder {
            this.fragment = Preconditions.checkNotNull(fragment)
            return this
        }

        override fun build(): MyApplication_HiltComponents.FragmentC {
            Preconditions.checkBuilderRequirement(fragment, Fragment::class.java)
            return FragmentCImpl(singletonCImpl, activityCImpl)
        }
    }

    /**
     * Activity-level component. It creates the view model factory and fragment builders, and it
     * injects MainActivity.
     */
    class ActivityCImpl(
        @JvmField val singletonCImpl: SingletonCImpl,
        @JvmField val activityRetainedCImpl: ActivityRetainedCImpl
    ) : MyApplication_HiltComponents.ActivityC() {
        /**
         * Self-reference handed to child builders so that fragments created from this activity
         * point back to it.
         */
        @JvmField
        val activityCImpl: ActivityCImpl = this

        /**
         * A new factory and a new ViewModelCBuilder are made on each call. The map's true values
         * mark the five listed classes as injectable view models; the key strings must match the
         * class names used in getHiltViewModelMap.
         */
        override fun getHiltInternalFactoryFactory(): InternalFactoryFactory {
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                LazyClassKeyMap.of(
                    ImmutableMap.of<String, Boolean>(
                        "com.minenex.cattigallery.framework.presentation.action.AlbumActionViewModel",
                        true,
                        "com.minenex.cattigallery.framework.presentation.common.CommonViewModel",
                        true,
                        "com.minenex.cattigallery.util.ImageViewModel",
                        true,
                        "com.minenex.cattigallery.framework.presentation.action.MediaActionViewModel",
                        true,
                        "com.minenex.cattigallery.framework.presentation.select.UpdateDataViewModel",
                        true
                    )
                ), ViewModelCBuilder(singletonCImpl, activityRetainedCImpl)
            )
        }

        override fun fragmentComponentBuilder(): FragmentCBuilder {
            return FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl)
        }

        /**
         * prefUtilProvider is DoubleCheck-wrapped, so MainActivity gets the same PrefUtil instance
         * as MyApplication.
         */
        override fun injectMainActivity(mainActivity: MainActivity) {
            mainActivity.prefUtil = singletonCImpl.prefUtilProvider.get()
        }
    }

    /**
     * The activity is required before build() but is not stored in the component it creates.
     */
    class ActivityCBuilder(
        @JvmField val singletonCImpl: SingletonCImpl,
        @JvmField val activityRetainedCImpl: ActivityRetainedCImpl
    ) : ActivityComponentBuilder {
        private var activity: Activity? = null

        override fun activity(activity: Activity): ActivityCBuilder {
            this.activity = Preconditions.checkNotNull(activity)
            return this
        }

        override fun build(): MyApplication_HiltComponents.ActivityC {
            Preconditions.checkBuilderRequirement(activity, Activity::class.java)
            return ActivityCImpl(singletonCImpl, activityRetainedCImpl)
        }
    }

    /**
     * Component that survives configuration changes of an activity and hands out its retained
     * lifecycle.
     */
    class ActivityRetainedCImpl(
        @JvmField val singletonCImpl: SingletonCImpl
    ) : MyApplication_HiltComponents.ActivityRetainedC() {
        @JvmField
        val activityRetainedCImpl: ActivityRetainedCImpl = this

        /**
         * Set in init to a DoubleCheck-wrapped provider, so every call to
         * getActivityRetainedLifecycle on one component returns the same lifecycle object.
         */
        @JvmField
        var provideActivityRetainedLifecycleProvider: Provider<ActivityRetainedLifecycle>

        override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle {
            return provideActivityRetainedLifecycleProvider.get()
        }

        override fun activityComponentBuilder(): ActivityCBuilder {
            return ActivityCBuilder(singletonCImpl, activityRetainedCImpl)
        }

        /**
         * Creates a new RetainedLifecycleImpl on each get(); the DoubleCheck wrapper in init is
         * what limits this to one per retained component.
         */
        class SwitchingProvider<T> : Provider<T> {
            override fun get(): T {
                return RetainedLifecycleImpl() as T
            }
        }

        init {
            provideActivityRetainedLifecycleProvider =
                DoubleCheck.provider(SwitchingProvider<ActivityRetainedLifecycle>())
        }
    }

    /**
     * The SavedStateHandleHolder is required before build() but is not handed to
     * ActivityRetainedCImpl.
     */
    class ActivityRetainedCBuilder(
        @JvmField val singletonCImpl: SingletonCImpl
    ) : ActivityRetainedComponentBuilder {
        private var savedStateHandleHolder: SavedStateHandleHolder? = null

        override fun savedStateHandleHolder(holder: SavedStateHandleHolder): ActivityRetainedCBuilder {
            savedStateHandleHolder = Preconditions.checkNotNull(holder)
            return this
        }

        override fun build(): MyApplication_HiltComponents.ActivityRetainedC {
            Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder::class.java)
            return ActivityRetainedCImpl(singletonCImpl)
        }
    }

    /**
     * Root builder. The application context module is the only input, and everything else is
     * derived from it.
     */
    class Builder {
        private var applicationContextModule: ApplicationContextModule? = null

        fun applicationContextModule(module: ApplicationContextModule): Builder {
            applicationContextModule = Preconditions.checkNotNull(module)
            return this
        }

        fun build(): MyApplication_HiltComponents.SingletonC {
            Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule::class.java)
            // checkBuilderRequirement above already failed on a missing module, so the !! cannot
            // throw here.
            return SingletonCImpl(applicationContextModule!!)
        }
    }

    /**
     * The entry point for creating the root component; each call returns a new, empty Builder.
     */
    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }

    /**
     * Application-wide component. It owns the context module, the lazily created database and
     * PrefUtil, and it makes new cache and storage objects on request.
     */
    class SingletonCImpl(
        @JvmField val applicationContextModule: ApplicationContextModule
    ) : MyApplication_HiltComponents.SingletonC() {
        /**
         * Self-reference passed to child builders and to SwitchingProvider so they can reach
         * singleton state.
         */
        @JvmField
        val singletonCImpl: SingletonCImpl = this

        /**
         * Assigned in init to a DoubleCheck-wrapped provider: the first get() creates PrefUtil,
         * and later calls return that same object.
         */
        @JvmField
        var prefUtilProvider: Provider<PrefUtil>

        /**
         * An empty set leaves the default Fragment getContext behaviour in place.
         */
        override fun getDisableFragmentGetContextFix(): ImmutableSet<Boolean> {
            return ImmutableSet.of()
        }

        /**
         * Each call returns a new builder; the retained component it builds shares this singleton.
         */
        override fun retainedComponentBuilder(): ActivityRetainedCBuilder {
            return ActivityRetainedCBuilder(singletonCImpl)
        }

        class SwitchingProvider<T>(
            @JvmField val singletonCImpl: SingletonCImpl
        ) : Provider<T> {
            /**
             * Both sharedPreferences() calls open the same named file, so the editor passed to
             * PrefUtil writes to the preferences it reads.
             */
            override fun get(): T {
                val preferences = singletonCImpl.sharedPreferences()
                val editor = singletonCImpl.sharedPreferences().edit()
                Preconditions.checkNotNullFromProvides(editor)
                return PrefUtil(preferences, editor) as T
            }
        }

        init {
            // Creating the provider does not build PrefUtil yet; the SharedPreferences file is
            // first opened when someone first calls get().
            prefUtilProvider = DoubleCheck.provider(SwitchingProvider<PrefUtil>(this))
        }

        /**
         * Returns a new cache on each call, but the DAO comes from the single shared database, so
         * all caches see the same data.
         */
        fun albumCacheImpl(): AlbumCacheImpl {
            val albumDao = appDatabase().albumDao()
            Preconditions.checkNotNullFromProvides(albumDao)
            return AlbumCacheImpl(albumDao, AlbumEntityMapper)
        }

        /**
         * Same pattern as albumCacheImpl: a new MediaCacheImpl wrapping the mediaDao of the shared
         * database.
         */
        fun mediaCacheImpl(): MediaCacheImpl {
            val mediaDao = appDatabase().mediaDao()
            Preconditions.checkNotNullFromProvides(mediaDao)
            return MediaCacheImpl(mediaDao, MediaEntityMapper)
        }

        /**
         * A new StorageImpl is created on each call, always over the application context rather
         * than an activity.
         */
        fun storageImpl(): StorageImpl {
            val applicationContext = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)
            Preconditions.checkNotNullFromProvides(applicationContext)
            return StorageImpl(applicationContext)
        }

        /**
         * Singleton-scoped: the first call builds the AppDatabase over the "db_gallery" file, and
         * every cache that albumCacheImpl and mediaCacheImpl make shares it. With
         * fallbackToDestructiveMigration, Room drops and recreates the tables when the schema
         * version changes and no migration is provided, so stored albums and media are lost.
         */
        fun appDatabase(): AppDatabase = appDatabaseProvider.get()

        /**
         * Property initialisers run in declaration order, so this is assigned after the init block
         * above. That init block only wraps providers and never calls appDatabase(). DoubleCheck
         * defers the Room build until the first call.
         */
        private val appDatabaseProvider: Provider<AppDatabase> = DoubleCheck.provider(Provider {
            val applicationContext = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)
            Preconditions.checkNotNullFromProvides(applicationContext)
            Room.databaseBuilder(applicationContext, AppDatabase::class.java, "db_gallery")
                .fallbackToDestructiveMigration()
                .build()
        })

        /**
         * Gives MyApplication the single PrefUtil instance; activities later receive the same one
         * through injectMainActivity.
         */
        override fun injectMyApplication(myApplication: MyApplication) {
            myApplication.prefUtil = prefUtilProvider.get()
        }

        fun sharedPreferences(): SharedPreferences {
            // Contexts.getApplication resolves the Application from the provided context, so the
            // preferences are opened on the application rather than on any activity.
            val application = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule))
            Preconditions.checkNotNullFromProvides(application)
            // The file name must stay the same or previously saved preferences are no longer read.
            val sharedPreferences = application.getSharedPreferences("CLEAN_PREFERENCES", Context.MODE_PRIVATE)
            // MODE_PRIVATE keeps the file readable only by this app's user ID.
            Preconditions.checkNotNullFromProvides(sharedPreferences)
            return sharedPreferences
        }
    }
}
