// Stand-in for GPUVideo's GlFilter (com.daasuu.gpuv, not served): a filter that leaves each pixel
// as it is. The app hands its filters to GPUImage, so this one is a GPUImageFilter; the work of
// the fragment shader is done per pixel by filterPixel (see the GPUImage stand-in).
package com.daasuu.gpuv.egl.filter

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter

open class GlFilter : GPUImageFilter() {
    /** Maps one ARGB colour to its filtered colour; alpha is kept. */
    open fun filterPixel(color: Int): Int = color
}
