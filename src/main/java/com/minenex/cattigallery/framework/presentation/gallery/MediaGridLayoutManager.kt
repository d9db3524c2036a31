/*
 * A three-column vertical grid with reverse layout, filling from the bottom.
 */
package com.minenex.cattigallery.framework.presentation.gallery

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

private class MediaGridLayoutManager(context: Context) : GridLayoutManager(context, 3, VERTICAL, true)
