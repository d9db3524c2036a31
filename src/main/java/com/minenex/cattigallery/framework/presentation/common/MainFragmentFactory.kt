/*
 * Builds fragments whose constructors take arguments, so the fragment manager can still create
 * them from a class name. MainNavHostFragment installs this factory on its child fragment manager.
 * Each listed class name maps to a direct constructor call, most of them passing the shared
 * PrefUtil. Any other name falls back to the default reflective creation.
 */
package com.minenex.cattigallery.framework.presentation.common

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.bumptech.glide.RequestManager
import com.minenex.cattigallery.framework.presentation.choose_theme.ChooseThemeFragment
import com.minenex.cattigallery.framework.presentation.edit.EditImageFragment
import com.minenex.cattigallery.framework.presentation.favorite.FavoriteFragment
import com.minenex.cattigallery.framework.presentation.gallery.GalleryFragment
import com.minenex.cattigallery.framework.presentation.gallery_album.AlbumGalleryFragment
import com.minenex.cattigallery.framework.presentation.language.LanguageFragment
import com.minenex.cattigallery.framework.presentation.main.MainFrag
import com.minenex.cattigallery.framework.presentation.photovideo.PhotoVideoGalleryFragNew
import com.minenex.cattigallery.framework.presentation.photovideo.videopreview.PreviewVideoGalleryFragment
import com.minenex.cattigallery.framework.presentation.policy.PolicyFragment
import com.minenex.cattigallery.framework.presentation.recent_delete.RecentDeleteFragment
import com.minenex.cattigallery.framework.presentation.saveAndShare.SaveAndShareFragment
import com.minenex.cattigallery.framework.presentation.setting.SettingFragment
import com.minenex.cattigallery.framework.presentation.splash.SplashFrag
import com.minenex.cattigallery.framework.presentation.wallpaper.PreviewWallpaperFragment
import com.minenex.cattigallery.util.PrefUtil

class MainFragmentFactory constructor(
    private val glide: RequestManager,
    private val prefUtil: PrefUtil
) :
    FragmentFactory() {
    /**
     * Matches the exact fully qualified name from Class.name. A subclass of a listed fragment does
     * not match and goes to the default path.
     */
    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        return when (className) {
            MainFrag::class.java.name -> {
                MainFrag(prefUtil)
            }
            // Fragments with no-argument constructors are built directly here. The default path
            // would also create them.
            PreviewWallpaperFragment::class.java.name -> {
                PreviewWallpaperFragment()
            }
            ChooseThemeFragment::class.java.name -> {
                ChooseThemeFragment(prefUtil)
            }
            SplashFrag::class.java.name -> {
                SplashFrag(prefUtil)
            }
            LanguageFragment::class.java.name -> {
                LanguageFragment(prefUtil)
            }
            FavoriteFragment::class.java.name -> {
                FavoriteFragment(prefUtil)
            }
            EditImageFragment::class.java.name -> {
                EditImageFragment(prefUtil)
            }
            SaveAndShareFragment::class.java.name -> {
                SaveAndShareFragment(prefUtil)
            }
            PreviewVideoGalleryFragment::class.java.name -> {
                PreviewVideoGalleryFragment()
            }
            PolicyFragment::class.java.name -> {
                PolicyFragment()
            }
            SettingFragment::class.java.name -> {
                SettingFragment()
            }
            RecentDeleteFragment::class.java.name -> {
                RecentDeleteFragment(prefUtil)
            }
            AlbumGalleryFragment::class.java.name -> {
                AlbumGalleryFragment(prefUtil)
            }
            GalleryFragment::class.java.name -> {
                GalleryFragment(prefUtil)
            }
            PhotoVideoGalleryFragNew::class.java.name ->{
                PhotoVideoGalleryFragNew(prefUtil)
            }
            else -> {
                // The default FragmentFactory loads the class and calls its public no-argument
                // constructor. Any fragment not listed above must have one, or creation fails at
                // runtime.
                super.instantiate(classLoader, className)
            }
        }
    }
}
