/*
 * Builds a star-rating panel inside a caller's FrameLayout by inflating the rate layout, playing
 * staggered scale and fade animations on five stars and five wave images, then unlocking the stars
 * after timed resets. Every star click handler and the rate button handler share one local count
 * captured by their lambdas; a star click stores its position, fills the stars up to it, calls
 * showIfInv on the rate button and notifies RateCallback. The rate button turns a zero count into
 * a toast, opens the store listing for a count of 5, hides the container and passes the count to
 * DialogNewInterface. Companion helpers rebind the same layout to toggle star enablement and blank
 * the stars, and hold a lazily created shared instance.
 */
package com.test.dialognew

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.Toast
import com.test.dialognew.databinding.LayoutRateBinding
import com.minenex.cattigallery.util.setPreventDoubleClickScaleView
import com.minenex.cattigalleryos.R

class DialogLib {
    /**
     * Both listener fields are overwritten on every showLayoutRate call, and the click lambdas
     * read them when clicked, so a later call changes which listeners an earlier panel notifies.
     */
    var rateCallback: RateCallback? = null
    var dialogNewInterface: DialogNewInterface? = null

    /**
     * Each call adds another inflated panel to viewGroup without removing earlier ones, and posts
     * its own timers.
     */
    fun showLayoutRate(
        context: Context,
        viewGroup: FrameLayout,
        rateListener: DialogNewInterface,
        starListener: RateCallback
    ) {
        rateCallback = starListener
        dialogNewInterface = rateListener
        // Zero means no star chosen yet; star clicks set 1 to 5 and the rate button reads the
        // latest value.
        var numRate = 0
        val view =
            LayoutInflater.from(context).inflate(R.layout.layout_rate, null)
        viewGroup.addView(view)
        // Stars stay untappable through the intro animation until the 4200 ms timer below enables
        // them.
        setStarsEnabled(view,false)
        // A separate Animation per star lets each resource carry its own timing for the staggered
        // effect.
        val animation1 = AnimationUtils.loadAnimation(context, R.anim.anim_scale1)
        val animation2 = AnimationUtils.loadAnimation(context, R.anim.anim_scale2)
        val animation3 = AnimationUtils.loadAnimation(context, R.anim.anim_scale3)
        val animation4 = AnimationUtils.loadAnimation(context, R.anim.anim_scale4)
        val animation5 = AnimationUtils.loadAnimation(context, R.anim.anim_scale5)
        view.apply {
            val binding = LayoutRateBinding.bind(this)
            binding.ivStar1.startAnimation(animation1)
            binding.ivStar2.startAnimation(animation2)
            binding.ivStar3.startAnimation(animation3)
            binding.ivStar4.startAnimation(animation4)
            binding.ivStar5.startAnimation(animation5)

            // Stars show filled during the intro and are blanked by the 1700 ms timer.
            binding.ivStar1.setImageResource(R.drawable.ic_star_up2)
            binding.ivStar2.setImageResource(R.drawable.ic_star_up2)
            binding.ivStar3.setImageResource(R.drawable.ic_star_up2)
            binding.ivStar4.setImageResource(R.drawable.ic_star_up2)
            binding.ivStar5.setImageResource(R.drawable.ic_star_up2)

            val alpha1 =
                AnimationUtils.loadAnimation(context, R.anim.anim_alpha1)
            val alpha2 =
                AnimationUtils.loadAnimation(context, R.anim.anim_alpha2)
            val alpha3 =
                AnimationUtils.loadAnimation(context, R.anim.anim_alpha3)
            val alpha4 =
                AnimationUtils.loadAnimation(context, R.anim.anim_alpha4)
            val alpha5 =
                AnimationUtils.loadAnimation(context, R.anim.anim_alpha5)

            // Waves are made visible before their fade animations start.
            binding.ivWave1.visibility = View.VISIBLE
            binding.ivWave2.visibility = View.VISIBLE
            binding.ivWave3.visibility = View.VISIBLE
            binding.ivWave4.visibility = View.VISIBLE
            binding.ivWave5.visibility = View.VISIBLE
            binding.ivWave1.startAnimation(alpha1)
            binding.ivWave2.startAnimation(alpha2)
            binding.ivWave3.startAnimation(alpha3)
            binding.ivWave4.startAnimation(alpha4)
            binding.ivWave5.startAnimation(alpha5)

            //reset all star
            Handler(Looper.getMainLooper()).postDelayed({
                resetStar(view)
            }, 1700)
            // At 1700 ms the stars go blank, and at 4200 ms they are blanked again and enabled.
            // These handlers are never cancelled, so they still run if the container has been
            // hidden by then.
            Handler(Looper.getMainLooper()).postDelayed({
                resetStar(view)
                //enable all stars
                setStarsEnabled(view,true)
            }, 4200)

            // Each star handler follows one pattern: with star 3 tapped, numRate becomes 3, stars
            // 1 to 3 are filled and 4 to 5 are blank. A later tap on another star replaces the
            // count.
            binding.ivStar1.setPreventDoubleClickScaleView {
                binding.btnRate2.showIfInv()
                rateCallback?.onClickStar()
                numRate = 1
                view.apply {
                    // Rebinding the same root gives the same child views; this binding shadows the
                    // outer one.
                    val binding = LayoutRateBinding.bind(this)
                    binding.ivStar1.setImageResource(R.drawable.ic_star_up2)
                    binding.ivStar2.setImageResource(R.drawable.ic_un_star_up)
                    binding.ivStar3.setImageResource(R.drawable.ic_un_star_up)
                    binding.ivStar4.setImageResource(R.drawable.ic_un_star_up)
                    binding.ivStar5.setImageResource(R.drawable.ic_un_star_up)
                }
            }
            binding.ivStar2.setPreventDoubleClickScaleView {
                binding.btnRate2.showIfInv()
                numRate = 2
                rateCallback?.onClickStar()
                view.apply {
                    val binding = LayoutRateBinding.bind(this)
                    binding.ivStar1.setImageResource(R.drawable.ic_star_up2)
                    binding.ivStar2.setImageResource(R.drawable.ic_star_up2)
                    binding.ivStar3.setImageResource(R.drawable.ic_un_star_up)
                    binding.ivStar4.setImageResource(R.drawable.ic_un_star_up)
                    binding.ivStar5.setImageResource(R.drawable.ic_un_star_up)
                }
            }
            binding.ivStar3.setPreventDoubleClickScaleView {
                binding.btnRate2.showIfInv()
                numRate = 3
                rateCallback?.onClickStar()
                view.apply {
                    val binding = LayoutRateBinding.bind(this)
                    binding.ivStar1.setImageResource(R.drawable.ic_star_up2)
                    binding.ivStar2.setImageResource(R.drawable.ic_star_up2)
                    binding.ivStar3.setImageResource(R.drawable.ic_star_up2)
                    binding.ivStar4.setImageResource(R.drawable.ic_un_star_up)
                    binding.ivStar5.setImageResource(R.drawable.ic_un_star_up)
                }
            }
            binding.ivStar4.setPreventDoubleClickScaleView {
                binding.btnRate2.showIfInv()
                numRate = 4
                rateCallback?.onClickStar()
                view.apply {
                    val binding = LayoutRateBinding.bind(this)
                    binding.ivStar1.setImageResource(R.drawable.ic_star_up2)
                    binding.ivStar2.setImageResource(R.drawable.ic_star_up2)
                    binding.ivStar3.setImageResource(R.drawable.ic_star_up2)
                    binding.ivStar4.setImageResource(R.drawable.ic_star_up2)
                    binding.ivStar5.setImageResource(R.drawable.ic_un_star_up)
                }
            }
            binding.ivStar5.setPreventDoubleClickScaleView {

                binding.btnRate2.showIfInv()
                numRate = 5
                rateCallback?.onClickStar()
                view.apply {
                    val binding = LayoutRateBinding.bind(this)
                    binding.ivStar1.setImageResource(R.drawable.ic_star_up2)
                    binding.ivStar2.setImageResource(R.drawable.ic_star_up2)
                    binding.ivStar3.setImageResource(R.drawable.ic_star_up2)
                    binding.ivStar4.setImageResource(R.drawable.ic_star_up2)
                    binding.ivStar5.setImageResource(R.drawable.ic_star_up2)
                }
            }
            binding.btnRate2.setPreventDoubleClickScaleView {
                // A tap before any star is chosen only shows the toast; the panel stays open and
                // no listener is called.
                if (numRate == 0) {
                    val toast = Toast.makeText(
                        context,
                        "You must choose star",
                        Toast.LENGTH_SHORT
                    )
                    toast.show()
                } else {
                    // Only a count of 5 opens the store page; counts 1 to 4 skip straight to
                    // hiding and reporting.
                    if (numRate > 4) {
                        val appPackageName =
                            context.packageName // getPackageName() from Context or Activity object
                        val intent = Intent(Intent.ACTION_VIEW)
                        // If no installed app handles the market scheme, the exception is
                        // swallowed and the flow still hides the panel and reports the count.
                        try {
                            intent.data = Uri.parse("market://details?id=$appPackageName")
                            context.startActivity(intent)
                        } catch (ignored: ActivityNotFoundException) {

                        }
                    }
                    // Only the container is hidden; the inflated panel stays attached to it.
                    if (viewGroup.visibility != View.GONE) {
                        viewGroup.visibility = View.GONE
                    }
                    // Called with the final count 1 to 5, after the store page attempt and the
                    // hide.
                    dialogNewInterface?.onRate(numRate)
                }
            }
        }

    }

    companion object {
        /**
         * Public mutable field, so Java callers can read or replace the shared instance directly.
         */
        @JvmField
        var _instance: DialogLib? = null

        @JvmStatic
        fun getInstance(): DialogLib? {
            if (_instance == null) _instance = DialogLib()
            return _instance
        }

        @JvmStatic
        fun setStarsEnabled(view: View, isEnable: Boolean) {
            val binding = LayoutRateBinding.bind(view)
            val star5 = binding.ivStar5
            val star4 = binding.ivStar4
            val star3 = binding.ivStar3
            val star2 = binding.ivStar2
            val star1 = binding.ivStar1
            if (isEnable) {
                star1.isEnabled = true
                star2.isEnabled = true
                star3.isEnabled = true
                star4.isEnabled = true
                star5.isEnabled = true
            } else {
                star1.isEnabled = false
                star2.isEnabled = false
                star3.isEnabled = false
                star4.isEnabled = false
                star5.isEnabled = false
            }
        }

        @JvmStatic
        fun resetStar(view: View) {
            view.apply {
                val binding = LayoutRateBinding.bind(this)
                binding.ivStar1.setImageResource(R.drawable.ic_un_star_up)
                binding.ivStar2.setImageResource(R.drawable.ic_un_star_up)
                binding.ivStar3.setImageResource(R.drawable.ic_un_star_up)
                binding.ivStar4.setImageResource(R.drawable.ic_un_star_up)
                binding.ivStar5.setImageResource(R.drawable.ic_un_star_up)
            }

        }
    }

}
