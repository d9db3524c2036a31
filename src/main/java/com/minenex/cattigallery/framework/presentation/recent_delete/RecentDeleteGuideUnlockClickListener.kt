/*
 * Dismisses the restore guide and commits isGuideUnlock as true, which stops upDateCountSelect
 * from showing it again.
 */
package com.minenex.cattigallery.framework.presentation.recent_delete

import android.view.View

internal class RecentDeleteGuideUnlockClickListener(private val fragment: RecentDeleteFragment) :
    View.OnClickListener{
    override fun onClick(v: View?) {
        fragment.hideGuide3()
        fragment.prefUtil.editor.putBoolean("isGuideUnlock", true).commit()
    }
}
