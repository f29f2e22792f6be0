/*
 * Shows to-do activities as RecyclerView rows and animates each newly completed activity off the
 * visible list, one row at a time. When a bound row is complete but not yet animated, its status
 * strip fades to a new color. A one-loop check GIF then plays, then the from_top row animation
 * runs. At the end the entry is flagged animated, moved to the end of mList, its bit saved to
 * preferences, and completedOffset recomputed, which trims finished rows from the item count.
 * resetForReplay shows those rows again and staggers a fall-down animation across them.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.model.repository.model.response.ToDoListResponse
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import com.teltelin.swagbucksmobile.utils.toVisibleAmount
import com.teltelin.swagbucksmobile.view.BaseActivity
import com.teltelin.swagbucksmobile.viewmodel.DailyPollViewModel
import com.teltelin.swagbucksmobile.viewmodel.LogoutViewModel
import java.util.Locale

/**
 * mList is changed in place by the completion chain; completedOffset is how many trailing entries
 * start hidden.
 */
class ToDoListAdapter(
    private val context: Context?,
    private val mList: MutableList<ToDoListResponse.ActivitiesBean>,
    completedOffset: Int,
    var completionListener: CompletionListener?,
    var appPreferenceManager: AppPreferenceManager,
    private val logoutViewModel: LogoutViewModel,
    private val dailyPollViewModel: DailyPollViewModel,
    private val messageDialog: AppDialogManager
) : RecyclerView.Adapter<ToDoListAdapter.RowViewHolder>() {

    /**
     * Receives the adapter position when a row's title, detail or status area is tapped.
     */
    var listener: ItemClickListener? = null
    /**
     * True during the staggered pass started by resetForReplay; bind sends rows to
     * animateCompletedRow until animationIndex reaches lastCompletedCount.
     */
    var isReplaying: Boolean = false
    /**
     * Set by animateCompletion and cleared only when animateRow finishes, so at most one
     * completion chain runs at a time.
     */
    var isAnimating = false
    /**
     * Nullable, but every assignment stores a number; getItemCount and animateRow read it with !!.
     */
    var completedOffset: Int? = completedOffset
    /**
     * Count of complete and animated entries taken at replay start; replay stops when
     * animationIndex equals it.
     */
    var lastCompletedCount: Int? = 0
    /**
     * Order of the next replayed row; its fall-down starts after animationIndex * 100 ms.
     */
    var animationIndex: Int = 1

    /**
     * Given the new complete-and-animated count each time a row finishes moving to the end.
     */
    interface CompletionListener {
        fun onCompletedCountChanged(count : Int)
    }

    /**
     * Links the end of the check GIF to the row animation for the row that played it.
     */
    class RowAnimationCallback(
        private val adapter: ToDoListAdapter,
        private val position: Int,
        private val itemBinding: RowTodoBinding
    ) : Animatable2Compat.AnimationCallback() {

        /**
         * The GIF is set to loop once, so this runs after a single play.
         */
        override fun onAnimationEnd(drawable: Drawable) {
            adapter.animateRow(position, itemBinding.root)
        }

    }

    /**
     * Shared by all rows; animateRow replaces its listener each time, and isAnimating keeps one
     * row using it at once.
     */
    private val fromTopAnimation: Animation = AnimationUtils.loadAnimation(context, R.anim.from_top)
    private val fadeInAnimation: Animation = AnimationUtils.loadAnimation(context, R.anim.fade_in)

    /**
     * For position 2 in a list of 5 with no other finished rows: the entry is appended (size 6),
     * its bit saved, and index 2 removed (size 5, entry now last). The count then becomes 1, and
     * getItemCount drops to 4.
     */
    private fun animateRow(position: Int, view: View) {
        // Lifts the row above its neighbors while it moves.
        view.elevation = 10f
        view.startAnimation(fromTopAnimation)
        fromTopAnimation.setAnimationListener(
            object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation) {
                }

                override fun onAnimationEnd(animation: Animation) {
                    // Marking it animated stops onBindViewHolder from starting the chain again for
                    // this entry, and makes countCompletedActivities include it.
                    mList[position].animated = true
                    // Appending before removing keeps mList[position] pointing at the same entry
                    // for the save call below.
                    mList.add(mList[position])
                    saveActivityBit(mList[position].activityBit)
                    // Removes the original occurrence, leaving the entry only at the end.
                    mList.removeAt(position)
                    completedOffset = countCompletedActivities()
                    completionListener?.onCompletedCountChanged(completedOffset!!)
                    isAnimating = false
                    // The full rebind lets onBindViewHolder find the next complete, unanimated row
                    // and start its chain.
                    notifyDataSetChanged()
                }

                override fun onAnimationStart(animation: Animation) {
                }
            }
        )
    }

    /**
     * Plays the check-circle GIF in the row's check icon and hooks its end to animateRow; any
     * exception from the load is printed.
     */
    fun loadGlideCheck(itemBinding: RowTodoBinding, position: Int, context: Context) {
        try {
            Glide.with(context.applicationContext)
                .asGif()
                .load(R.drawable.check_circle)
                .listener(object : RequestListener<GifDrawable> {
                    override fun onResourceReady(
                        resource: GifDrawable,
                        model: Any,
                        target: Target<GifDrawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // One loop makes the end callback fire once.
                        resource.setLoopCount(1)
                        resource.registerAnimationCallback(RowAnimationCallback(this@ToDoListAdapter, position, itemBinding))
                        // Returning false lets Glide still place the GIF in the target view.
                        return false
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<GifDrawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        return false
                    }
                })
                .into(itemBinding.todoCheckIcon)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Nothing loads without an adapter context; if the first load throws, it retries with the icon
     * view's own context.
     */
    fun loadCheckImageWithFallback(position: Int, itemBinding: RowTodoBinding) {
        val context = this@ToDoListAdapter.context ?: return
        try {
            loadGlideCheck(itemBinding, position, context)
        } catch (e: Exception) {
            e.printStackTrace()
            loadGlideCheck(itemBinding, position, itemBinding.todoCheckIcon.context)
        }
    }

    /**
     * A finished row that has not been moved yet starts the completion chain here, unless another
     * row's chain is still running.
     */
    override fun onBindViewHolder(holder: RowViewHolder, position: Int) {
        holder.bind(mList[position])
        val itemBinding : RowTodoBinding = holder.mOffersBinding
        if(!isAnimating && mList[position].complete && !mList[position].animated)
            animateCompletion(position, itemBinding)
    }

    /**
     * The inflated binding is cast to RowTodoBinding, so the layout must produce that binding
     * type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowViewHolder {
        val itemBinding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context),
            R.layout.row_todolist_task,
            parent,
            false
        ) as RowTodoBinding
        return RowViewHolder(itemBinding)
    }

    /**
     * With 3 completed rows and offset 0, all rows show and lastCompletedCount is 3. The bound
     * completed rows then start at 0, 100 and 200 ms, after which isReplaying turns off.
     */
    fun resetForReplay(offset: Int) {
        completedOffset = offset
        lastCompletedCount = countCompletedActivities()
        animationIndex = 0
        isReplaying = true
        notifyDataSetChanged()
    }

    // The last completedOffset rows are not shown
    override fun getItemCount(): Int {
        return mList.size - completedOffset!!
    }

    inner class RowViewHolder(var mOffersBinding: RowTodoBinding) : RecyclerView.ViewHolder(mOffersBinding.root) {
        /**
         * Sets every view from the entry, so a recycled holder keeps nothing from the entry it
         * showed before.
         */
        fun bind(bean: ToDoListResponse.ActivitiesBean) {
            // Label and description are parsed as HTML.
            mOffersBinding.rowTodoTitleTv.text = Html.fromHtml(bean.label)
            if (!bean.description.isNullOrEmpty()) {
                mOffersBinding.rowTodoDetail.text = Html.fromHtml(bean.description)
                ViewUtils.show(mOffersBinding.rowTodoDetail)
            } else {
                mOffersBinding.rowTodoDetail.visibility = View.GONE
            }
            // The amount comes from activityBit and is formatted with English locale rules; with
            // no context the text is null.
            mOffersBinding.completeStatusText.text = context?.let { String.format(Locale.ENGLISH, it.getString(R.string.earning_value), bean.activityBit.toVisibleAmount()) }
            ViewUtils.show(mOffersBinding.completeStatusText)
            // From here on the context must be non-null, or !! throws.
            mOffersBinding.rowTodoThumbIv.setImageDrawable(ContextCompat.getDrawable(context!!, bean.imageId))
            if (bean.expandable) {
                // Expandable rows host the daily poll; closing it clears expandable and rebinds,
                // which hides the container.
                showDailyPoll(mOffersBinding, ExpandCloseListener(bean, this@ToDoListAdapter))
            } else {
                mOffersBinding.dailyPollsRoot.root.visibility = View.GONE
            }
            // INVISIBLE rather than GONE keeps the strip's space in the row layout.
            mOffersBinding.completeStatusLl.visibility = if (bean.complete) View.VISIBLE else View.INVISIBLE
            // Animated rows get the end color that animateCompletion fades toward.
            mOffersBinding.completeStatusLl.setBackgroundColor(ContextCompat.getColor(context!!, if (bean.animated) R.color.theme_color_tertiary else R.color.theme_color_a))
            // Each of these four taps reports adapterPosition, except for entries whose
            // activityBit is 4096.
            mOffersBinding.titleDescLL.setOnClickListener { if (listener != null && bean.activityBit != 4096) listener!!.onItemClick(adapterPosition) }
            mOffersBinding.rowTodoDetail.setOnClickListener { if (listener != null && bean.activityBit != 4096) listener!!.onItemClick(adapterPosition) }
            mOffersBinding.rowTodoTitleTv.setOnClickListener { if (listener != null && bean.activityBit != 4096) listener!!.onItemClick(adapterPosition) }
            mOffersBinding.completeStatusText.setOnClickListener { if (listener != null && bean.activityBit != 4096) listener!!.onItemClick(adapterPosition) }
            // Only finished and moved rows show the static tinted check; others are cleared so a
            // recycled icon is not left behind.
            if (bean.complete && bean.animated) {
                val drawable = ContextCompat.getDrawable(context!!, R.drawable.ic_todo_checked)
                drawable?.tint(ContextCompat.getColor(context!!, R.color.theme_color_g))
                mOffersBinding.todoCheckIcon.setImageDrawable(drawable)
            } else {
                mOffersBinding.todoCheckIcon.setImageDrawable(null)
            }
            // During replay, animateCompletedRow decides the row's visibility.
            if (isReplaying) animateCompletedRow(bean) else mOffersBinding.root.visibility = View.VISIBLE
        }

        /**
         * Completed rows get the finished look, hide, then fall down after a delay set by their
         * order; incomplete rows are simply shown.
         */
        fun animateCompletedRow(bean: ToDoListResponse.ActivitiesBean) {
            if (bean.complete) {
                mOffersBinding.completeStatusLl.setBackgroundColor(ContextCompat.getColor(context!!, R.color.theme_color_tertiary))
                val drawable = ContextCompat.getDrawable(context!!, R.drawable.ic_todo_checked)
                drawable?.tint(ContextCompat.getColor(context!!, R.color.theme_color_g))
                mOffersBinding.todoCheckIcon.setImageDrawable(drawable)
                // The row stays hidden until the fall-down animation starts. The listener below is
                // attached before the delayed start runs.
                mOffersBinding.root.visibility = View.GONE

                val controller = AnimationUtils.loadLayoutAnimation(context!!, R.anim.layout_animation_fall_down)
                // Handler() uses the current thread's looper, here the thread that binds rows.
                Handler().postDelayed({
                    mOffersBinding.root.visibility = View.VISIBLE
                    mOffersBinding.root.startAnimation(controller.animation)
                }, (this@ToDoListAdapter.animationIndex * 100).toLong())
                controller.animation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {}
                    override fun onAnimationEnd(animation: Animation) {
                        mOffersBinding.root.visibility = View.VISIBLE
                    }

                    override fun onAnimationRepeat(animation: Animation) {

                    }
                })
                // Grows once per completed row bound, so the stagger follows bind order, not list
                // position.
                this@ToDoListAdapter.animationIndex++
                if (animationIndex == lastCompletedCount)
                    // Once every completed row counted at reset has been scheduled, later binds
                    // show rows directly.
                    isReplaying = false
            } else {
                mOffersBinding.root.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Clearing expandable and rebinding hides the poll container for this entry.
     */
    class ExpandCloseListener(private val bean: ToDoListResponse.ActivitiesBean, private val adapter: ToDoListAdapter) : CloseListener {
        override fun onClose() {
            bean.expandable = false
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * The container is shown before the fragment is created; if the context is not a BaseActivity
     * the cast throws, the error is printed and the container stays visible.
     */
    fun showDailyPoll(itemBinding: RowTodoBinding, closeListener: CloseListener) {
        try {
            itemBinding.dailyPollsRoot.root.visibility = View.VISIBLE
            val baseActivity  = context as BaseActivity
            DailyPollFragment.Factory.create(baseActivity, itemBinding.dailyPollsRoot, closeListener, this@ToDoListAdapter.appPreferenceManager, logoutViewModel, dailyPollViewModel, messageDialog)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * First step of the completion chain: fades the status strip over 500 ms, then loads the check
     * GIF.
     */
    fun animateCompletion(position: Int, itemBinding: RowTodoBinding) {
        isAnimating = true
        val colorFrom = ContextCompat.getColor(context!!, R.color.theme_color_a)
        val colorTo = ContextCompat.getColor(context!!, R.color.theme_color_tertiary)
        val colorAnimation = ValueAnimator.ofObject(ArgbEvaluator(), colorFrom, colorTo)
        colorAnimation.duration = 500 // milliseconds

        colorAnimation.addUpdateListener { animator ->
            itemBinding.completeStatusLl.visibility = View.VISIBLE
            itemBinding.completeStatusLl.setBackgroundColor(animator.animatedValue as Int)
        }
        colorAnimation.addListener(
            object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    loadCheckImageWithFallback(position, itemBinding)
                }
            }
        )
        colorAnimation.start()
    }

    /**
     * Counts only entries that are complete and animated; complete entries still waiting to
     * animate stay in the visible count.
     */
    fun countCompletedActivities(): Int {
        var i = 0
        for (bean in mList) {
            if (bean.complete && bean.animated)
                i++
        }
        return i
    }



    /**
     * Keeps a comma-separated set of bits under activity_bits: stored "1,8" plus 16 becomes
     * "1,8,16", and plus 8 stays unchanged. An empty or missing value starts a new list.
     */
    fun saveActivityBit(activityBit: Int) {
        var bitsStore: String? = appPreferenceManager.getString("activity_bits")
        // Bits are compared as strings, so each one appears at most once in the stored text.
        var bits: MutableList<String> = if (TextUtils.isEmpty(bitsStore)) mutableListOf() else ArrayList(listOf(*bitsStore!!.split(",").toTypedArray()))
        if (!bits.contains(activityBit.toString())) {
            bits.add(activityBit.toString())
            bitsStore = TextUtils.join(",", bits)
            appPreferenceManager.save("activity_bits", bitsStore)
        }
    }
}
