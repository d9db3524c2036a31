package com.minenex.cattigallery;

import com.minenex.cattigallery.framework.MainActivity_GeneratedInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Activity-scoped component. It injects MainActivity, supplies default ViewModel factories, and
 * builds fragment components.
 */
public abstract class MyApplication_HiltComponents$ActivityC implements MainActivity_GeneratedInjector, DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {

}
