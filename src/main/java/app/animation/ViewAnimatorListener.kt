/*
 * Adapts one animator listener to several targets: kind picks which callback reacts and how target
 * is cast. Kind 0 builds a circular-reveal cache at start and destroys it at end. Other end kinds
 * end a transition, null out a stored animator, reset a view's translation and clipping, or move a
 * side sheet to state 5. Kinds 3–5 step a counter modulo the size of indicatorColors on each
 * repeat, and any unmatched kind falls back to the adapter's behavior.
 */
package app.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import androidx.core.view.ViewCompat
import androidx.transition.Transition
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior
import com.google.android.material.circularreveal.CircularRevealWidget
import com.google.android.material.progressindicator.g_2
import com.google.android.material.progressindicator.n
import com.google.android.material.progressindicator.p
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.transformation.ExpandableTransformationBehavior

class ViewAnimatorListener(
    val target: Any,
    val kind: Int,
) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator?) {
        when(kind) {
            0 -> {
                (target as CircularRevealWidget).buildCircularRevealCache()
            }
            else -> super.onAnimationStart(animation)
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        when (kind) {
            0 -> (target as CircularRevealWidget).destroyCircularRevealCache()
            1 -> {
                (target as Transition).end()
                // Removing this listener means a later run of the same animator does not end the
                // transition again.
                animation.removeListener(this)
            }
            // Kinds 2 and 8 null out the behavior's stored animator once it finishes.
            2 -> (target as HideBottomViewOnScrollBehavior).currentAnimator = null
            8 -> (target as ExpandableTransformationBehavior).currentAnimation = null
            7 -> {
                val view = target as View
                view.translationY = 0f
                ViewCompat.setClipBounds(view, null)
            }

            6 -> {
                val behavior = target as SideSheetBehavior
                // 5: hidden state
                behavior.setStateInternal(5)
                // The reference or the view it points to may be gone, so layout is requested only
                // when both exist.
                if (behavior.viewRef != null && behavior.viewRef!!.get() != null) {
                    (behavior.viewRef!!.get() as View).requestLayout()
                }
            }

            else -> super.onAnimationEnd(animation)
        }
    }

    override fun onAnimationRepeat(animation: Animator) {
        when (kind) {
            3 -> {
                super.onAnimationRepeat(animation)
                val indicator = (target as g_2)
                // Steps by 4 with wraparound; with 3 colors, 1 becomes (1 + 4) % 3 = 2.
                indicator.g = (indicator.g + 4) % indicator.f.indicatorColors.size
            }

            4 -> {
                super.onAnimationRepeat(animation)
                val indicator = (target as n)
                // Steps by 1 with wraparound, so 2 of 3 goes back to 0, and also sets the boolean
                // field.
                indicator.f = (indicator.f + 1) % indicator.e.indicatorColors.size
                indicator.g = true
            }

            5 -> {
                super.onAnimationRepeat(animation)
                val indicator = (target as p)
                indicator.g = (indicator.g + 1) % indicator.f.indicatorColors.size
                indicator.h = true
            }

            else -> super.onAnimationRepeat(animation)
        }
    }

    /**
     * Shorthand for kind 7, the translation and clip reset at end.
     */
    constructor(view: View) : this(view, 7)
}
