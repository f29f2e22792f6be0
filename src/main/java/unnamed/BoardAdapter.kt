/*
 * Binds a list of supported activities to RecyclerView rows and plays a one-time completion
 * animation for each finished item. Each row shows an index, an optional dot, a fill color and a
 * check image, all set from the item's isDotEnable, isComplete and isAnimated values. When a row
 * binds complete but not yet animated, and the shared animated flag is false, animateFlagIn fades
 * the fill color and then loadCheckIcon plays the check GIF once. ItemAnimationCallback then marks
 * the item animated, clears the flag, saves the item's flag to preferences and rebinds every row,
 * so the next pending item can start.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat as ColorResources
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.model.repository.model.response.SwagoResponse
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import com.teltelin.swagbucksmobile.utils.AppUtility
import java.util.Arrays

class BoardAdapter(
    internal val items: ArrayList<SwagoResponse.SupportedActivity>,
    var context: Context,
    var listener: ItemClickListener?,
    var preferences: AppPreferenceManager?
) : RecyclerView.Adapter<BoardAdapter.BoardViewHolder>() {
    /**
     * True from the start of animateFlagIn until ItemAnimationCallback clears it, so
     * onBindViewHolder starts no second animation in the meantime.
     */
    internal var animated = false
    var fadeAnimation: Animation =
        AnimationUtils.loadAnimation(context, R.anim.fade_in)

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Adds flag to the comma-separated list stored under supported_activity_flags, skipping
     * duplicates; for example, stored "3,5" with flag 5 stays unchanged, while flag 7 saves
     * "3,5,7". Needs a non-null preferences, since the !! throws otherwise.
     */
    internal fun recordFlag(flag: Int) {
        val value = preferences!!.getString("supported_activity_flags")
        // A null or empty stored value starts a fresh list, because splitting an empty string
        // would yield one empty entry.
        val locationIds: MutableList<String> = if (TextUtils.isEmpty(value)) {
            ArrayList()
        } else {
            val locations = value!!.split(",").toTypedArray()
            // Copying into an ArrayList matters because the list from Arrays.asList is fixed-size
            // and add would throw.
            ArrayList(Arrays.asList(*locations))
        }
        // Comparison is on the string form, matching how entries were split from storage.
        if (!locationIds.contains(flag.toString())) {
            locationIds.add(flag.toString())
            preferences!!.save(
                "supported_activity_flags",
                TextUtils.join(",", locationIds)
            )
        }
    }

    /**
     * Marks the adapter busy, then fades fillView from theme_color_a to theme_color_tertiary over
     * 500 ms, the same two colors bind uses for unanimated and animated items, and on end hands
     * the same position and binding to the GIF step.
     */
    fun animateFlagIn(position: Int, binding: ItemBoardBinding) {
        animated = true
        val fromColor: Int = ColorResources.getColor(context, R.color.theme_color_a)
        val toColor: Int = ColorResources.getColor(context, R.color.theme_color_tertiary)

        // Create a ValueAnimator to animate the color change
        val colorAnimator = ValueAnimator.ofObject(ArgbEvaluator(), fromColor, toColor).apply {
            duration = 500  // Duration of the animation in milliseconds
            // Update the background color on each animation frame
            addUpdateListener { animation ->
                binding.fillView.visibility = View.VISIBLE
                binding.fillView.setBackgroundColor(animation.animatedValue as Int)
            }

            // Add a listener to handle the end of the animation
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    onAnimatedFlag(position, binding)
                }
            })
        }
        colorAnimator.start()
    }

    private fun onAnimatedFlag(position: Int, binding: ItemBoardBinding) {
        loadCheckIcon(position, binding)
    }

    /**
     * Plays check_circle once into checkImage, and only while the context is still available; the
     * end of that single loop is what drives ItemAnimationCallback.
     */
    fun loadCheckIcon(position: Int, binding: ItemBoardBinding) {
        if (AppUtility.isContextAvailable(context)) {
            // Load the GIF with Glide
            Glide.with(context).asGif()
                .load(R.drawable.check_circle) // Correctly specifying the drawable
                .listener(object : RequestListener<GifDrawable> {
                    override fun onResourceReady(
                        resource: GifDrawable,
                        model: Any,
                        target: Target<GifDrawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        if (resource is GifDrawable) {
                            val gifDrawable: GifDrawable = resource as GifDrawable

                            // Set the loop count to 1 (no infinite looping)
                            gifDrawable.setLoopCount(1) // Loop only once
                            // The callback keeps this position, and the item at that index in
                            // items is the one marked animated when the loop ends.
                            gifDrawable.registerAnimationCallback(
                                ItemAnimationCallback(this@BoardAdapter, position)
                            )
                        }
                        // Returning false lets Glide go on to place the drawable into the target
                        // itself.
                        return false
                    }

                    override fun onLoadFailed(
                        e: com.bumptech.glide.load.engine.GlideException?,
                        model: Any?,
                        target: Target<GifDrawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false leaves Glide's normal failure handling in place.
                        return false
                    }
                })
                .into(binding.checkImage) // Load the resource into the ImageView
        }
    }

    /**
     * Binding always runs first; the animation starts only for an item that is complete, not yet
     * animated, and only while no other animation is running.
     */
    override fun onBindViewHolder(holder: BoardViewHolder, position: Int) {
        holder.bind(items[position])
        if (!animated && items[position].isComplete && !items[position].isAnimated) {
            animateFlagIn(position, holder.binding)
        }
    }

    /**
     * attachToRoot is false because RecyclerView attaches row views itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BoardViewHolder {
        val binding = DataBindingUtil.inflate<ItemBoardBinding>(
            LayoutInflater.from(context), R.layout.layout_board_item, parent, false
        )
        return BoardViewHolder(binding)
    }

    inner class BoardViewHolder(var binding: ItemBoardBinding) : RecyclerView.ViewHolder(
        binding.getRoot()
    ) {
        /**
         * Holders are recycled, so every view property is set on each bind; a completed and
         * animated item gets the checked icon and ignores clicks, while every other item forwards
         * clicks.
         */
        fun bind(item: SwagoResponse.SupportedActivity) {
            binding.indexText.setText(item.indexValue.toString())
            // Example: isDotEnable true with isComplete false shows the dot, and completing the
            // item hides it.
            binding.dotView.visibility =
                if (item.isDotEnable && !item.isComplete) View.VISIBLE else View.GONE
            // INVISIBLE rather than GONE keeps the fill's space, so animateFlagIn can reveal it
            // without changing the layout.
            binding.fillView.visibility = if (item.isAnimated) View.VISIBLE else View.INVISIBLE
            binding.fillView.setBackgroundColor(
                ColorResources.getColor(
                    context, if (item.isAnimated) R.color.theme_color_tertiary
                    else R.color.theme_color_a
                )
            )
            if (item.isComplete && item.isAnimated) {
                // set done image resource
                binding.checkImage.setImageResource(R.drawable.ic_todo_checked)
                // The listener is cleared explicitly because a recycled view may still hold a
                // click listener from an earlier item.
                binding.getRoot().setOnClickListener(null)
            } else {
                binding.getRoot().setOnClickListener { view: View? ->
                    onItemClick(
                        item,
                        view
                    )
                }
            }
        }

        private fun onItemClick(item: SwagoResponse.SupportedActivity, view: View?) {
            // Reports the item's indexValue, not the adapter position, and does nothing when
            // listener is null.
            listener?.onItemClicked(item.indexValue)
        }
    }
}
