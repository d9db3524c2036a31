// Stand-in for studio.orchard BlurView (not served): no blur is rendered here; once enabled the
// view shows its overlay colour behind the bound view.
package studio.orchard.blurview

import android.content.Context
import android.util.AttributeSet
import android.view.View

class BlurView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private var overlayColor = 0
    private var target: View? = null
    private var binding: View? = null
    var blurName: String? = null
        private set

    fun setOverlayColor(color: Int): BlurView = apply { overlayColor = color }

    fun setTarget(view: View): BlurView = apply { target = view }

    fun setBinding(view: View): BlurView = apply { binding = view }

    fun setBlurName(name: String): BlurView = apply { blurName = name }

    fun enable(): BlurView = apply {
        require(target != null && binding != null) { "BlurView needs a target and a binding view" }
        setBackgroundColor(overlayColor)
    }
}
