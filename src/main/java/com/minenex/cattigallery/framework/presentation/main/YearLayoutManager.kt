/*
 * A vertical LinearLayoutManager with reverseLayout true, so the adapter's first item sits at the
 * bottom.
 */
package com.minenex.cattigallery.framework.presentation.main

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class YearLayoutManager(context: Context): LinearLayoutManager(context, RecyclerView.VERTICAL, true)
