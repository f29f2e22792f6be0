/*
 * Supplies ViewPager pages, one per supported pattern, each inflated through data binding straight
 * into the container. The inflated root is returned as the page key, which isViewFromObject
 * compares by identity and destroyItem removes. The submit button shows one of three states:
 * submitted, completed (selected, with a zoom-in animation) or plain, and only the selected state
 * forwards a click to the listener.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter as BasePagerAdapter
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.databinding.ItemSwagoPatternsBinding
import com.teltelin.swagbucksmobile.model.repository.model.response.SwagoResponse
import com.teltelin.swagbucksmobile.utils.toVisibleAmount

class PatternsPagerAdapter(
    var context: Context,
    private val supportedPatterns: List<SwagoResponse.SupportedPatterns>,
    var listner: PatternListener?,
) : BasePagerAdapter() {

    interface PatternListener {
        fun onPatternSelected(patterns: SwagoResponse.SupportedPatterns)
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    @SuppressLint("DefaultLocale", "StringFormatMatches")
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Passing true attaches the inflated root to the container here, as the PagerAdapter
        // contract expects; destroyItem later removes the same view.
        val binding = DataBindingUtil.inflate<ItemSwagoPatternsBinding>(
            LayoutInflater.from(context),
            R.layout.item_swago_patterns, container, true
        )
        val patternItem = supportedPatterns[position]

        binding.winnerText.setTrackedText(patternItem.winnerText);
        binding.sbBonusText.setTrackedText(context.getString(R.string.x_sb_bonus, patternItem.sbAmount.toVisibleAmount()));

        binding.patternImage.setImageResource(patternItem.patterImage)
        // The default label is set first; the submitted branch overrides it, and the other two
        // branches keep it.
        binding.submitButton.setTrackedText(R.string.submit)
        // isSubmitted is checked before isCompleted, so an item with both flags shows as submitted
        // and is not selected.
        if (patternItem.isSubmitted) {
            binding.submitButton.isSelected = false
            binding.submitButton.setTrackedText(R.string.submitted_title)
        } else if (patternItem.isCompleted) {
            val animation = AnimationUtils.loadAnimation(context, R.anim.zoom_in)
            binding.submitButton.startAnimation(animation)
            binding.submitButton.isSelected = true
        } else {
            binding.submitButton.isSelected = false
        }
        binding.submitButton.setOnClickListener { view ->
            view.trackClick()
            // A click reaches the listener only while the button is selected, which only the
            // completed-but-not-submitted branch sets.
            if (listner != null && view.isSelected) {
                listner!!.onPatternSelected(patterns = patternItem)
            }
        }
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        val view = `object` as View
        container.removeView(view)
    }

    override fun getCount(): Int = supportedPatterns.size
}
