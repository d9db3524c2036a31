/*
 * Snaps a RecyclerView so that the item whose center is nearest the container's center ends up
 * centered, except near the ends: a fully visible first or last item is kept where it is. On a
 * fling it turns the velocity into a number of items, using the average item size of the attached
 * children, adds that to the current snap position and clamps the result to the adapter range.
 * SnapHelper drives the three overrides: findSnapView picks the view, calculateDistanceToFinalSnap
 * measures the scroll needed, and findTargetSnapPosition picks the fling target. The two
 * OrientationHelper fields are shared caches that the getters rebuild whenever a different layout
 * manager is passed in.
 */
package com.minenex.cattigallery.custom_view

import android.annotation.SuppressLint
import android.graphics.PointF
import android.view.View
import androidx.annotation.Nullable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import kotlin.math.abs
import kotlin.math.roundToInt

class MyLinearSnapHelper : SnapHelper() {
    var mVerticalHelper: OrientationHelper? = null
    var mHorizontalHelper: OrientationHelper? = null

    @Throws(IllegalStateException::class)
    override fun calculateDistanceToFinalSnap(
        layoutManager: RecyclerView.LayoutManager,
        targetView: View
    ): IntArray? {
        // out[0] holds the x offset and out[1] the y offset, each the signed distance from the
        // target's center to the container's center, and 0 on an axis the layout can't scroll; for
        // example, a child center of 600 against a container center of 540 gives a 60 px scroll
        // forward.
        val out = IntArray(2)
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceToCenter(
                layoutManager,
                targetView,
                getHorizontalHelper(layoutManager),
            )
        } else {
            out[0] = 0
        }
        if (layoutManager.canScrollVertically()) {
            out[1] = distanceToCenter(
                layoutManager, targetView,
                getVerticalHelper(layoutManager),
            )
        } else {
            out[1] = 0
        }
        return out
    }

    /**
     * Predicts the fling's travel in pixels with calculateScrollDistance and keeps the component
     * with the larger magnitude. It divides that by the average item size and rounds, so 1500 px
     * over 300 px items gives 5. Callers pass 0 for the velocity of the axis they don't measure.
     */
    fun estimateNextPositionDiffForFling(
        layoutManager: RecyclerView.LayoutManager?,
        helper: OrientationHelper,
        velocityX: Int,
        velocityY: Int

    ): Int {
        val distances: IntArray =
            calculateScrollDistance(velocityX, velocityY)
        // layoutManager must not be null here, or the !! throws.
        val distancePerChild = computeDistancePerChild(layoutManager!!, helper)
        return if (distancePerChild <= 0) {
            0
        } else {
            val distance =
                if (abs(distances[0]) > abs(distances[1])) distances[0] else distances[1]
            (distance / distancePerChild).roundToInt()
        }
    }

    /**
     * Estimates the item size along the helper's axis. It takes the span from the earliest
     * decorated start to the latest decorated end of the lowest- and highest-position children,
     * then divides by the count of positions between them, inclusive. Example: positions 3 to 6
     * spanning 0 to 1200 give 1200 / 4 = 300. It falls back to 1f when there are no children, no
     * child has a position, or the span is zero.
     */
    @SuppressLint("NewApi")
    private fun computeDistancePerChild(
        layoutManager: RecyclerView.LayoutManager?,
        helper: OrientationHelper
    ): Float {
        var minPosView: View? = null
        var maxPosView: View? = null
        // These sentinels make the first valid position become both the minimum and the maximum.
        var minPos = Integer.MAX_VALUE
        var maxPos = Int.MIN_VALUE
        val childCount = layoutManager!!.childCount
        if (childCount == 0) {
            return 1f
        }
        for (i in 0 until childCount) {
            val child: View = layoutManager.getChildAt(i)!!
            val pos: Int =
                layoutManager.getPosition(child)
            // Children without an adapter position are left out of the span.
            if (pos != RecyclerView.NO_POSITION) {
                if (pos < minPos) {
                    minPos = pos
                    minPosView = child
                }
                if (pos > maxPos) {
                    maxPos = pos
                    maxPosView = child
                }
            }
        }
        if (minPosView == null || maxPosView == null) {
            return 1f
        }
        // The lowest position need not lie at the start of the layout, so both starts and both
        // ends are compared.
        val start = Math.min(
            helper.getDecoratedStart(minPosView),
            helper.getDecoratedStart(maxPosView)
        )
        val end = Math.max(
            helper.getDecoratedEnd(minPosView),
            helper.getDecoratedEnd(maxPosView)
        )
        val distance = end - start
        return if (distance == 0) {
            1f
        } else 1f * distance / (maxPos - minPos + 1)
    }

    /**
     * For a LinearLayoutManager, a fully visible position 0 wins first, and only otherwise a fully
     * visible last item. Failing both, it returns the child whose decorated center is nearest the
     * container's center. It returns null when nothing is attached.
     */
    fun findCenterView(
        layoutManager: RecyclerView.LayoutManager,
        helper: OrientationHelper
    ): View? {
        // A fully visible first or last item is used as the snap target as it is
        if (layoutManager is LinearLayoutManager) {
            val pos1 = layoutManager.findFirstCompletelyVisibleItemPosition()
            if (pos1 == 0) {
                // This returns the first attached child, not a lookup by position 0.
                return layoutManager.getChildAt(0)
            } else {
                val pos2 = layoutManager.findLastCompletelyVisibleItemPosition()
                if (pos2 == layoutManager.itemCount - 1) {
                    return layoutManager.findViewByPosition(layoutManager.itemCount - 1)
                }
            }
        }
        val childCount = layoutManager.childCount
        if (childCount == 0) {
            return null
        }
        var closestChild: View? = null
        val center: Int
        // With clipToPadding set, the center is the middle of the padded area; for example, width
        // 1080 with 40 px padding on each side gives 40 + 1000 / 2 = 540. Otherwise it is half of
        // helper.end.
        center =
            if (layoutManager.clipToPadding) {
                helper.startAfterPadding + helper.totalSpace / 2
            } else {
                helper.end / 2
            }
        var absClosest = Int.MAX_VALUE
        for (i in 0 until childCount) {
            val child: View? = layoutManager.getChildAt(i)
            val childCenter: Int = (helper.getDecoratedStart(child!!)
                    + helper.getDecoratedMeasurement(child) / 2)
            val absDistance: Int = abs(childCenter - center)
            // Strict < keeps the earlier child in layout order when two children are equally
            // close.
            if (absDistance < absClosest) {
                absClosest = absDistance
                closestChild = child
            }
        }
        return closestChild
    }

    @Nullable
    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        var snapView: View? = null
        if (layoutManager.canScrollVertically()) {
            snapView = findCenterView(layoutManager, getVerticalHelper(layoutManager))
        } else if (layoutManager.canScrollHorizontally()) {
            snapView = findCenterView(layoutManager, getHorizontalHelper(layoutManager))
        }

        return snapView
    }

    /**
     * Each early NO_POSITION return leaves this fling without a snap target.
     */
    @SuppressLint("NewApi")
    override fun findTargetSnapPosition(
        layoutManager: RecyclerView.LayoutManager,
        velocityX: Int,
        velocityY: Int
    ): Int {
        if (layoutManager !is RecyclerView.SmoothScroller.ScrollVectorProvider) {
            return RecyclerView.NO_POSITION
        }
        val itemCount: Int = layoutManager.itemCount
        if (itemCount == 0) {
            return RecyclerView.NO_POSITION
        }
        val currentView: View? = findSnapView(layoutManager)
            ?: return RecyclerView.NO_POSITION
        val currentPosition: Int =
            layoutManager.getPosition(currentView!!)
        if (currentPosition == RecyclerView.NO_POSITION) {
            return RecyclerView.NO_POSITION
        }
        val vectorProvider =
            layoutManager as RecyclerView.SmoothScroller.ScrollVectorProvider
        // The vector points toward the last item. A negative component means higher positions lie
        // in the negative scroll direction on that axis, so the jump is negated there.
        val vectorForEnd: PointF? =
            vectorProvider.computeScrollVectorForPosition(itemCount - 1)
        if (vectorForEnd == null) {
            return RecyclerView.NO_POSITION
        }
        var vDeltaJump = 0
        var hDeltaJump = 0
        if (layoutManager.canScrollHorizontally()) {
            hDeltaJump = estimateNextPositionDiffForFling(
                layoutManager,
                getHorizontalHelper(layoutManager),
                velocityX,
                0
            )
            if (vectorForEnd.x < 0) {
                hDeltaJump = -hDeltaJump
            }
        }
        if (layoutManager.canScrollVertically()) {
            vDeltaJump = estimateNextPositionDiffForFling(
                layoutManager,
                getVerticalHelper(layoutManager),
                0,
                velocityY
            )
            if (vectorForEnd.y < 0) {
                vDeltaJump = -vDeltaJump
            }
        }
        // Only one axis counts, vertical first, matching the axis findSnapView uses.
        val deltaJump = if (layoutManager.canScrollVertically()) vDeltaJump else hDeltaJump
        // A fling too slow to cover one item gives NO_POSITION rather than the current position.
        if (deltaJump == 0) {
            return RecyclerView.NO_POSITION
        }
        // The target is clamped to the adapter range; for example, current 8 plus a jump of 5 with
        // 10 items gives 13, clamped to 9.
        var targetPos: Int = currentPosition + deltaJump
        if (targetPos < 0) {
            targetPos = 0
        }
        if (targetPos >= itemCount) {
            targetPos = itemCount - 1
        }
        return targetPos
    }

    /**
     * The helper is rebuilt when the cached one belongs to a different layout manager, compared by
     * reference.
     */
    fun getHorizontalHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper {
        if (mHorizontalHelper == null
            || mHorizontalHelper!!.getLayoutManager() !== layoutManager
        ) {
            mHorizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager)
        }
        return mHorizontalHelper as OrientationHelper
    }

    fun getVerticalHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper {
        if (mVerticalHelper == null
            || mVerticalHelper!!.getLayoutManager() !== layoutManager
        ) {
            mVerticalHelper = OrientationHelper.createVerticalHelper(layoutManager)
        }
        return mVerticalHelper as OrientationHelper
    }

    companion object {
        @JvmStatic
        fun distanceToCenter(
            layoutManager: RecyclerView.LayoutManager,
            targetView: View,
            helper: OrientationHelper
        ): Int {
            val childStart: Int = helper.getDecoratedStart(targetView)
            val childCenter = (childStart
                    + helper.getDecoratedMeasurement(targetView) / 2)
            val containerCenter: Int
            containerCenter =
                if (layoutManager.clipToPadding) {
                    helper.startAfterPadding + helper.totalSpace / 2
                } else {
                    helper.end / 2
                }
            return childCenter - containerCenter
        }
    }
}
