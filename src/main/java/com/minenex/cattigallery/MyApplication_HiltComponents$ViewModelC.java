package com.minenex.cattigallery;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Component behind Hilt's ViewModel factory. It supplies the ViewModel bindings used when view
 * models are created.
 */
public abstract class MyApplication_HiltComponents$ViewModelC implements HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {

}
