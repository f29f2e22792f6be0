/*
 * Routes Android UI events, and calls that change UI state, through tracking hooks. Each hook
 * either forwards an event to one of four lazily built trackers, to FragmentTracker or to
 * ActionGuard, or it records the event and then makes the real View call for the app. Tracking
 * work runs in a guard that is skipped while ErrorReporter.isDisabled() is true. The guard passes
 * ThreadDeath on and reports any other Throwable instead of rethrowing it. The real View calls log
 * a message and rethrow their error, so the app sees the same exception it would see without the
 * hooks. The checked-change, radio and text-watcher listener setters make the real call before
 * tracking; every other wrapper, including the Spinner listener setter, tracks first.
 */
package unnamed

import android.content.DialogInterface
import android.text.TextWatcher
import android.text.style.ClickableSpan
import android.view.View
import android.widget.AdapterView
import android.widget.CompoundButton
import android.widget.DatePicker
import android.widget.RadioGroup
import android.widget.SeekBar
import android.widget.Spinner
import android.widget.TextView
import android.widget.TimePicker
import androidx.fragment.app.Fragment

object ViewInstrumentation {

    /**
     * Callback that each tracker receives when it is built. Reassigning it changes only trackers
     * that have not yet been touched, because every tracker captures the value current at its
     * first use.
     */
    var delegate: ResultCallback = InteractionHandler()

    /**
     * Each tracker is built on its first use with the delegate current at that moment. If delegate
     * is reassigned between two first uses, two trackers can hold different callbacks. Kotlin's
     * default lazy is synchronized, so concurrent first calls still share one instance.
     */
    private val checkedChangeTracker by lazy { CheckedChangeTracker(delegate) }
    private val clickTracker by lazy { ClickTracker(delegate) }
    private val textTracker by lazy { TextWatcherTracker(delegate) }
    private val pickerTracker by lazy { PickerTracker(delegate) }

    /**
     * Takes the same route as onViewClicked: a click handed to clickTracker.onViewClick, nullable
     * view included.
     */
    @JvmStatic
    @Instrumented
    fun trackViewClick(
        view: View?
    ) {
        // Standard guard shape used by every hook: check ErrorReporter.isDisabled() inside the
        // try, so a failure in that check is reported like any tracker failure.
        try {
            if (!ErrorReporter.isDisabled()) {
                clickTracker.onViewClick(view)
            }
        } catch (death: ThreadDeath) {
            throw death
        } catch (e: Throwable) {
            // Any other failure inside tracking is handed to ErrorReporter and then dropped, so
            // the UI callback that triggered the hook continues normally.
            ErrorReporter.report(e)
        }
    }

    @JvmStatic
    @Instrumented
    fun trackInteraction() {
        try {
            if (!ErrorReporter.isDisabled()) {
                // Only ActionGuard is reset here; none of the four trackers is touched.
                ActionGuard.reset()
            }
        } catch (death: ThreadDeath) {
            throw death
        } catch (e: Throwable) {
            ErrorReporter.report(e)
        }
    }

    @JvmStatic
    @Instrumented
    fun trackFragmentResumed(fragment: Fragment?) {
        try {
            if (!ErrorReporter.isDisabled()) {
                // A null fragment is skipped silently. Otherwise a fresh FragmentInfo wraps it and
                // TrackerHolder.get() is fetched on every call rather than cached.
                if (fragment != null) {
                    FragmentTracker.onResumed(TrackerHolder.get(), FragmentInfo(fragment))
                }
            }
        } catch (death: ThreadDeath) {
            throw death
        } catch (e: Throwable) {
            ErrorReporter.report(e)
        }
    }

    @JvmStatic
    @Instrumented
    fun trackFragmentHidden(
        fragment: Fragment?,
        hidden: Boolean
    ) {
        try {
            if (!ErrorReporter.isDisabled()) {
                if (fragment != null) {
                    // Hidden notifications go to FragmentTracker.onHidden with the same fresh
                    // FragmentInfo and TrackerHolder lookup as the resume path.
                    FragmentTracker.onHidden(TrackerHolder.get(), FragmentInfo(fragment))
                }
            }
        } catch (death: ThreadDeath) {
            throw death
        } catch (e: Throwable) {
            ErrorReporter.report(e)
        }
    }

    @JvmStatic
    @Instrumented
    fun trackFragmentVisibility(
        fragment: Fragment?,
        visible: Boolean
    ) {
        try {
            if (!ErrorReporter.isDisabled()) {
                if (fragment != null) {
                    // Visibility changes reach FragmentTracker.onVisibilityChanged in the same
                    // shape as the other fragment hooks.
                    FragmentTracker.onVisibilityChanged(TrackerHolder.get(), FragmentInfo(fragment))
                }
            }
        } catch (death: ThreadDeath) {
            throw death
        } catch (e: Throwable) {
            ErrorReporter.report(e)
        }
    }

    @JvmStatic
    @Instrumented
    fun trackFragmentPaused(fragment: Fragment?) {
        try {
            if (!ErrorReporter.isDisabled()) {
                if (fragment != null) {
                    // Pause is the last of the four fragment hooks, and it follows the same null
                    // check and wrapping.
                    FragmentTracker.onPaused(TrackerHolder.get(), FragmentInfo(fragment))
                }
            }
        } catch (death: ThreadDeath) {
            throw death
        } catch (e: Throwable) {
            ErrorReporter.report(e)
        }
    }

    // =========================================================================
    // Interaction callbacks
    // =========================================================================

    @JvmStatic
    @Instrumented
    fun onViewClicked(view: View?) {
        try {
            if (!ErrorReporter.isDisabled()) {
                // View may be null here; the tracker receives it unchanged.
                clickTracker.onViewClick(view)
            }
        } catch (death: ThreadDeath) {
            throw death
        } catch (e: Throwable) {
            ErrorReporter.report(e)
        }
    }

    @JvmStatic
    @Instrumented
    fun onViewLongClicked(view: View?) {
        try {
            if (!ErrorReporter.isDisabled()) {
                // A long click is handed to the same clickTracker.onViewClick as a plain click.
                clickTracker.onViewClick(view)
            }
        } catch (death: ThreadDeath) {
            throw death
        } catch (e: Throwable) {
            ErrorReporter.report(e)
        }
    }

    @JvmStatic
    @Instrumented
    fun onItemSelected(parent: AdapterView<*>?, view: View?) {
        try {
            if (!ErrorReporter.isDisabled()) {
                // Both the AdapterView and the chosen child view are passed on, and either may be
                // null.
                clickTracker.onItemSelected(parent, view)
            }
        } catch (death: ThreadDeath) {
            throw death
        } catch (e: Throwable) {
            ErrorReporter.report(e)
        }
    }

    @JvmStatic
    @Instrumented
    fun onCheckedChanged(button: CompoundButton?, checked: Boolean) {
        try {
            if (!ErrorReporter.isDisabled()) {
                // Receives the new state as reported by the listener, so checked is the value
                // after the change.
                checkedChangeTracker.onCheckedChanged(button, checked)
            }
        } catch (death: ThreadDeath) {
            throw death
        } catch (e: Throwable) {
            ErrorReporter.report(e)
        }
    }

    @JvmStatic
    @Instrumented
    fun onRadioCheckChanged(group: RadioGroup?, viewId: Int) {
        try {
            if (!ErrorReporter.isDisabled()) {
                // RadioGroup's checked-change listener reports -1 as viewId when the selection is
                // cleared, so the tracker can receive -1 as well as real child ids.
                checkedChangeTracker.onRadioCheckChanged(group, viewId)
            }
        } catch (death: ThreadDeath) {
            throw death
        } catch (e: Throwable) {
            ErrorReporter.report(e)
        }
    }

    // =========================================================================
    // SeekBar
    // =========================================================================

    @JvmStatic
    @Instrumented
    fun onStartTrackingTouch(bar: SeekBar?) {
        try {
            if (!ErrorReporter.isDisabled()) {
                // SeekBar calls onStartTrackingTouch before onStopTrackingTouch for each drag, so
                // this progress is stored before the matching onSeekBarStopped call runs.
                pickerTracker.rememberSeekBarProgress(bar)
            }
        } catch (death: ThreadDeath) {
            throw death
        } catch (e: Throwable) {
            ErrorReporter.report(e)
        }
    }

    @JvmStatic
    @Instrumented
    fun onStopTrackingTouch(bar: SeekBar?) {
        try {
            if (!ErrorReporter.isDisabled()) {
                // The end of the drag; the bar passed here is the same one handed to
                // rememberSeekBarProgress when the drag began.
                pickerTracker.onSeekBarStopped(bar)
            }
        } catch (death: ThreadDeath) {
            throw death
        } catch (e: Throwable) {
            ErrorReporter.report(e)
        }
    }

    // =========================================================================
    // CompoundButton
    // =========================================================================

    @JvmStatic
    @Instrumented
    fun setCheckedTracked(button: CompoundButton?, checked: Boolean) {
        try {
            if (!ErrorReporter.isDisabled()) {
                // Recorded before the real setChecked, so the tracker sees the request even when
                // the call below then fails.
                checkedChangeTracker.recordCheck(button, checked)
            }
        } catch (death: ThreadDeath) {
            throw death
        } catch (e: Throwable) {
            ErrorReporter.report(e)
        }
        try {
            // A null button throws NullPointerException here; it is logged and rethrown, after
            // recordCheck has already received the null.
            button!!.setChecked(checked)
        } catch (error: Throwable) {
            Log.error(
                "User-caused error invoking CompoundButton.setChecked(Boolean) for CompoundButton ($button) and Boolean value ($checked). Rethrowing exception. Check your code.",
                SdkHolder.current().logger()
            )
            // The original error is rethrown unchanged, so the app's own catch blocks or crash
            // behaviour stay as they would be without this wrapper.
            throw error
        }
    }

    @JvmStatic
    @Instrumented
    fun setCheckedChangeListenerTracked(
        button: CompoundButton?,
        listener: CompoundButton.OnCheckedChangeListener?
    ) {
        try {
            // The listener is installed first, so recordListener below runs only once installation
            // has succeeded.
            button!!.setOnCheckedChangeListener(listener)
        } catch (error: Throwable) {
            Log.error(
                "User-caused error invoking CompoundButton.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener) for CompoundButton ($button) and CompoundButton.OnCheckedChangeListener ($listener). Rethrowing exception. Check your code.",
                SdkHolder.current().logger()
            )
            throw error
        }
        try {
            if (!ErrorReporter.isDisabled()) {
                // By this point button cannot be null, because a null would have thrown above and
                // been rethrown.
                checkedChangeTracker.recordListener(button, listener)
            }
        } catch (death: ThreadDeath) {
            throw death
        } catch (e: Throwable) {
            ErrorReporter.report(e)
        }
    }

    @JvmStatic
    @Instrumented
    fun toggleTracked(button: CompoundButton?) {
        try {
            if (!ErrorReporter.isDisabled()) {
                // The tracker gets the button before toggle() flips it, so it is called while the
                // button still holds its previous state.
                checkedChangeTracker.recordToggle(button)
            }
        } catch (death: ThreadDeath) {
            throw death
        } catch (e: Throwable) {
            ErrorReporter.report(e)
        }
        try {
            button!!.toggle()
        } catch (error: Throwable) {
            Log.error(
                "User-caused error invoking CompoundButton.toggle() for CompoundButton ($button). Rethrowing exception. Check your code.",
                SdkHolder.current().logger()
            )
            throw error
        }
    }

    // =========================================================================
    // RadioGroup
    // =========================================================================

    @JvmStatic
    @Instrumented
    fun checkRadioTracked(group: RadioGroup?, viewId: Int) {
        try {
            if (!ErrorReporter.isDisabled()) {
                // Recorded before RadioGroup.check runs, including for ids that check will not
                // find.
                checkedChangeTracker.recordRadioCheck(group, viewId)
            }
        } catch (death: ThreadDeath) {
            throw death
        } catch (e: Throwable) {
            ErrorReporter.report(e)
        }
        try {
            // check(-1) clears the group's selection, so a viewId of -1 acts like
            // clearRadioCheckTracked after being recorded as a check.
            group!!.check(viewId)
        } catch (error: Throwable) {
            Log.error(
                "User-caused error invoking RadioGroup.check(int) for RadioGroup ($group) and int/viewId ($viewId). Rethrowing exception. Check your code.",
                SdkHolder.current().logger()
            )
            throw error
        }
    }

    @JvmStatic
    @Instrumented
    fun clearRadioCheckTracked(group: RadioGroup?) {
        try {
            if (!ErrorReporter.isDisabled()) {
                // The clear is recorded before clearCheck runs, matching the record-first order of
                // the other state changes.
                checkedChangeTracker.recordRadioClear(group)
            }
        } catch (death: ThreadDeath) {
            throw death
        } catch (e: Throwable) {
            ErrorReporter.report(e)
        }
        try {
            group!!.clearCheck()
        } catch (error: Throwable) {
            Log.error(
                "User-caused error invoking RadioGroup.clearCheck() for RadioGroup ($group). Rethrowing exception. Check your code.",
                SdkHolder.current().logger()
            )
            throw error
        }
    }

    @JvmStatic
    @Instrumented
    fun setRadioCheckedListenerTracked(
        group: RadioGroup?,
        listener: RadioGroup.OnCheckedChangeListener?
    ) {
        try {
            // As with the CompoundButton listener, the real setter runs first, and tracking
            // happens only if it returns normally.
            group!!.setOnCheckedChangeListener(listener)
        } catch (error: Throwable) {
            Log.error(
                "User-caused error invoking RadioGroup.setOnCheckedChangeListener(RadioGroup.OnCheckedChangeListener) for RadioGroup ($group) and RadioGroup.OnCheckedChangeListener ($listener). Rethrowing exception. Check your code.",
                SdkHolder.current().logger()
            )
            throw error
        }
        try {
            if (!ErrorReporter.isDisabled()) {
                // Reached only when group is non-null and setOnCheckedChangeListener returned,
                // whether listener is null or not.
                checkedChangeTracker.recordRadioListener(group, listener)
            }
        } catch (death: ThreadDeath) {
            throw death
        } catch (e: Throwable) {
            ErrorReporter.report(e)
        }
    }

    // =========================================================================
    // Spinner
    // =========================================================================

    @JvmStatic
    @Instrumented
    fun setSpinnerListenerTracked(
        spinner: Spinner?,
        listener: AdapterView.OnItemSelectedListener?
    ) {
        try {
            if (!ErrorReporter.isDisabled()) {
                // Unlike the other listener setters, the Spinner is reported before its listener
                // is assigned, and this happens even when listener is null.
                clickTracker.onSpinnerSet(spinner)
            }
        } catch (death: ThreadDeath) {
            throw death
        } catch (e: Throwable) {
            ErrorReporter.report(e)
        }
        try {
            // The Kotlin property assignment calls Spinner.setOnItemSelectedListener, the method
            // named in the log message below.
            spinner!!.onItemSelectedListener = listener
        } catch (error: Throwable) {
            Log.error(
                "User-caused error invoking Spinner.setOnItemSelectedListener(OnItemSelectedListener) for Spinner ($spinner) and OnItemSelectedListener ($listener). Rethrowing exception. Check your code.",
                SdkHolder.current().logger()
            )
            throw error
        }
    }

    // =========================================================================
    // TextView
    // =========================================================================

    @JvmStatic
    @Instrumented
    fun setTextResIdTracked(view: TextView?, resId: Int) {
        try {
            if (!ErrorReporter.isDisabled()) {
                // Only a TEXT_CHANGE event is recorded; no text, view or resource id is given to
                // ActionGuard.
                ActionGuard.record(EventType.TEXT_CHANGE)
            }
        } catch (death: ThreadDeath) {
            throw death
        } catch (e: Throwable) {
            ErrorReporter.report(e)
        }
        try {
            // An unknown resId makes TextView throw Resources.NotFoundException, which is logged
            // and rethrown after TEXT_CHANGE was recorded.
            view!!.setText(resId)
        } catch (error: Throwable) {
            Log.error(
                "User-caused error invoking TextView.setText(Int) for TextView ($view) and Int ($resId). Rethrowing exception. Check your code.",
                SdkHolder.current().logger()
            )
            throw error
        }
    }

    @JvmStatic
    @Instrumented
    fun setTextResIdBufferTracked(
        view: TextView?,
        resId: Int,
        type: TextView.BufferType?
    ) {
        try {
            if (!ErrorReporter.isDisabled()) {
                // Same record-then-set order as the plain resource-id variant; type is passed
                // through even when null.
                ActionGuard.record(EventType.TEXT_CHANGE)
            }
        } catch (death: ThreadDeath) {
            throw death
        } catch (e: Throwable) {
            ErrorReporter.report(e)
        }
        try {
            view!!.setText(resId, type)
        } catch (error: Throwable) {
            Log.error(
                "User-caused error invoking TextView.setText(Int, BufferType) for TextView ($view), Int ($resId), and BufferType ($type). Rethrowing exception. Check your code.",
                SdkHolder.current().logger()
            )
            throw error
        }
    }

    @JvmStatic
    @Instrumented
    fun setTextTracked(view: TextView?, text: CharSequence?) {
        try {
            if (!ErrorReporter.isDisabled()) {
                // Recording precedes setText, so TEXT_CHANGE is already recorded when TextView
                // notifies its TextWatchers synchronously during setText.
                ActionGuard.record(EventType.TEXT_CHANGE)
            }
        } catch (death: ThreadDeath) {
            throw death
        } catch (e: Throwable) {
            ErrorReporter.report(e)
        }
        try {
            // The text is passed as given, so a null CharSequence reaches TextView.setText
            // unchanged.
            view!!.setText(text)
        } catch (error: Throwable) {
            Log.error(
                "User-caused error invoking TextView.setText(CharSequence) for TextView ($view) and CharSequence ($text). Rethrowing exception. Check your code.",
                SdkHolder.current().logger()
            )
            throw error
        }
    }

    @JvmStatic
    @Instrumented
    fun setTextBufferTracked(
        view: TextView?,
        text: CharSequence?,
        type: TextView.BufferType?
    ) {
        try {
            if (!ErrorReporter.isDisabled()) {
                // Same record-first guard as the other setText wrappers.
                ActionGuard.record(EventType.TEXT_CHANGE)
            }
        } catch (death: ThreadDeath) {
            throw death
        } catch (e: Throwable) {
            ErrorReporter.report(e)
        }
        try {
            // type passes through unchanged alongside the text.
            view!!.setText(text, type)
        } catch (error: Throwable) {
            Log.error(
                "User-caused error invoking TextView.setText(CharSequence, BufferType) for TextView ($view), CharSequence ($text), and BufferType ($type). Rethrowing exception. Check your code.",
                SdkHolder.current().logger()
            )
            throw error
        }
    }

    @JvmStatic
    @Instrumented
    fun setTextCharsTracked(
        view: TextView?,
        text: CharArray?,
        start: Int,
        len: Int
    ) {
        try {
            if (!ErrorReporter.isDisabled()) {
                // TEXT_CHANGE is recorded before the bounds of start and len are checked by
                // TextView.
                ActionGuard.record(EventType.TEXT_CHANGE)
            }
        } catch (death: ThreadDeath) {
            throw death
        } catch (e: Throwable) {
            ErrorReporter.report(e)
        }
        try {
            // TextView rejects a range outside the array. For example, a 5-char array with start 3
            // and len 3 ends at 6, which is past 5, so IndexOutOfBoundsException is logged and
            // rethrown.
            view!!.setText(text, start, len)
        } catch (error: Throwable) {
            Log.error(
                "User-caused error invoking TextView.setText(CharArray, Int, Int) for TextView ($view), CharArray ($text), start Int ($start), and length Int ($len). Rethrowing exception. Check your code.",
                SdkHolder.current().logger()
            )
            throw error
        }
    }

    @JvmStatic
    @Instrumented
    fun addTextWatcherTracked(view: TextView?, watcher: TextWatcher?) {
        try {
            // The watcher is attached first, and onWatcherAdded runs only after this call returns
            // normally.
            view!!.addTextChangedListener(watcher)
        } catch (error: Throwable) {
            Log.error(
                "User-caused error invoking TextView.addTextChangedListener(TextWatcher) for TextView ($view) and TextWatcher ($watcher). Rethrowing exception." +
                    "Check your code.",
                SdkHolder.current().logger()
            )
            throw error
        }
        try {
            if (!ErrorReporter.isDisabled()) {
                // The tracker receives only the view, not the watcher; view is non-null here
                // because a null would have thrown above.
                textTracker.onWatcherAdded(view)
            }
        } catch (death: ThreadDeath) {
            throw death
        } catch (e: Throwable) {
            ErrorReporter.report(e)
        }
    }

    // =========================================================================
    // DatePicker / TimePicker
    // =========================================================================

    @JvmStatic
    @Instrumented
    fun onDateChanged(picker: DatePicker?, year: Int, month: Int, day: Int) {
        try {
            if (!ErrorReporter.isDisabled()) {
                // DatePicker reports month zero-based, so January arrives as 0 and December as 11;
                // the values are passed on without adjustment.
                pickerTracker.onDateChanged(picker, year, month, day)
            }
        } catch (death: ThreadDeath) {
            throw death
        } catch (e: Throwable) {
            ErrorReporter.report(e)
        }
    }

    @JvmStatic
    @Instrumented
    fun onTimeChanged(picker: TimePicker?, hour: Int, minute: Int) {
        try {
            if (!ErrorReporter.isDisabled()) {
                // TimePicker reports hour in 24-hour form, 0 to 23, regardless of the picker's
                // display mode.
                pickerTracker.onTimeChanged(picker, hour, minute)
            }
        } catch (death: ThreadDeath) {
            throw death
        } catch (e: Throwable) {
            ErrorReporter.report(e)
        }
    }

    // =========================================================================
    // Dialog / Span
    // =========================================================================

    @JvmStatic
    @Instrumented
    fun onDialogClick(di: DialogInterface?, which: Int) {
        try {
            if (!ErrorReporter.isDisabled()) {
                // which is either a DialogInterface button constant such as BUTTON_POSITIVE (-1)
                // or, for list dialogs, the index of the chosen item.
                clickTracker.onDialogClick(di, which)
            }
        } catch (death: ThreadDeath) {
            throw death
        } catch (e: Throwable) {
            ErrorReporter.report(e)
        }
    }

    @JvmStatic
    @Instrumented
    fun onSpanClick(span: ClickableSpan?, widget: View?) {
        try {
            if (!ErrorReporter.isDisabled()) {
                // Both the span and the widget it was clicked in are forwarded, and either may be
                // null.
                clickTracker.onSpanClick(span, widget)
            }
        } catch (death: ThreadDeath) {
            throw death
        } catch (e: Throwable) {
            ErrorReporter.report(e)
        }
    }

    // The app's call sites name some hooks differently; these lead to the hooks above.
    @JvmStatic fun setText(view: TextView?, text: CharSequence?) = setTextTracked(view, text)
    /**
     * Text set through this alias also records TEXT_CHANGE first, because it goes through
     * setTextResIdTracked.
     */
    @JvmStatic fun setTextResource(view: TextView?, resId: Int) = setTextResIdTracked(view, resId)
    /**
     * The CompoundButton.setChecked call inside setCheckedTracked is made on the button, so it
     * does not loop back into this two-argument alias.
     */
    @JvmStatic fun setChecked(button: CompoundButton?, checked: Boolean) = setCheckedTracked(button, checked)
    /**
     * Keeps the real-call-then-track order of addTextWatcherTracked.
     */
    @JvmStatic fun addTextChangedListener(view: TextView?, watcher: TextWatcher?) = addTextWatcherTracked(view, watcher)
    /**
     * All four click aliases end in onViewClicked and then clickTracker.onViewClick, so a click is
     * recorded the same way whichever name the call site uses.
     */
    @JvmStatic fun onViewClick(view: View?) = onViewClicked(view)
    @JvmStatic fun onClickTracked(view: View?) = onViewClicked(view)
    @JvmStatic fun trackClick(view: View?) = onViewClicked(view)
    @JvmStatic fun onItemClick(view: View?) = onViewClicked(view)
    /**
     * Both dialog aliases pass which through to onDialogClick unchanged.
     */
    @JvmStatic fun onDialogClicked(di: DialogInterface?, which: Int) = onDialogClick(di, which)
    @JvmStatic fun onClick(di: DialogInterface?, which: Int) = onDialogClick(di, which)
}
