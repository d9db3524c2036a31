// Stand-in for the Google Mobile Ads SDK (not usable here): the frame of a native ad's image or video.
package com.google.android.gms.ads.formats

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class MediaView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
