/*
 * Click action that does nothing, for places where a () -> Unit is required.
 */
package com.minenex.cattigallery.framework.presentation.main

internal object NoOpClickAction : () -> Unit {
    override fun invoke() = Unit
}
