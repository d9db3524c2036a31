/*
 * A no-argument callback that does nothing when invoked.
 */
package com.minenex.cattigallery.framework.presentation.gallery

private class ListerNoOpAction : () -> Unit {
    override fun invoke() = Unit
}
