/*
 * A vertical linear layout manager with reverse layout enabled, so item zero sits at the bottom.
 */
package com.minenex.cattigallery.framework.presentation.gallery

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

private class MonthLayoutManager(context: Context) : LinearLayoutManager(context, VERTICAL, true)
