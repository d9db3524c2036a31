/*
 * Holds two LiveData values shared by screens: a login-visibility flag and an untyped list
 * selection. Each getter returns the same mutable instance, so any holder can both observe and
 * post.
 */
package com.minenex.cattigallery.framework.presentation.common

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class CommonViewModel @ViewModelInject constructor(private val savedStateHandler : SavedStateHandle) : ViewModel(){

    private val _showLogin = MutableLiveData<Boolean>()
    val showLogin : MutableLiveData<Boolean>
        get() = _showLogin

    /**
     * Typed as Any, so observers must check or cast whatever value was posted.
     */
    private val _listSelect = MutableLiveData<Any>()
    val listSelect : MutableLiveData<Any>
        get() = _listSelect



}
