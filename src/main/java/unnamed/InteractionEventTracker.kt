/*
 * Turns date, time, seek-bar and slider interactions into CHANGE events passed to the
 * ResultCallback. The date, time and seek-bar paths first check ActionGuard and record an action,
 * skip suppressed analytics, and build each event from the current EventSession and a
 * ViewInspector description of the view. Seek bars need rememberSeekBarProgress at drag start
 * before onSeekBarStopped will emit anything. Sliders get a touch listener attached once per view.
 */
package unnamed

import android.view.View
import android.widget.DatePicker
import android.widget.SeekBar
import android.widget.TimePicker
import com.google.android.material.slider.RangeSlider
import com.google.android.material.slider.Slider
import java.util.Collections
import java.util.WeakHashMap

internal class InteractionEventTracker(interactionEventHandler: ResultCallback) :
    AbstractInteractionTracker(interactionEventHandler) {

    /**
     * Weak keys let views be garbage-collected without explicit removal. An entry marks a seek bar
     * whose drag started while the bar was not excluded.
     */
    private val seekBarProgress = WeakHashMap<SeekBar, Int>()

    private val touchListenedViews = Collections.newSetFromMap(WeakHashMap<View, Boolean>())

    fun onDateChanged(datePicker: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        if (datePicker == null) return
        if (ActionGuard.isBlocked()) return
        // The action is recorded before the exclusion and suppression checks, so excluded views
        // and suppressed analytics still count toward ActionGuard.
        ActionGuard.recordAction()
        if (ViewInspector.isExcluded(datePicker)) return
        if (AnalyticsSuppressor.isSuppressed()) return
        ViewInspector.markInteracted(datePicker)

        // create may return null, in which case no event is sent.
        EventFactory.create()?.apply {
            setSession(EventSession.current())
            setTarget(ViewInspector.describe(datePicker))
            setType(InteractionEventType.CHANGE)
            interactionEventHandler.onResult(this)
        }
    }

    fun onTimeChanged(timePicker: TimePicker?, hour: Int, minute: Int) {
        if (timePicker == null) return
        if (ActionGuard.isBlocked()) return
        ActionGuard.recordAction()
        if (ViewInspector.isExcluded(timePicker)) return
        if (AnalyticsSuppressor.isSuppressed()) return
        ViewInspector.markInteracted(timePicker)

        EventFactory.create()?.apply {
            setSession(EventSession.current())
            setTarget(ViewInspector.describe(timePicker))
            setType(InteractionEventType.CHANGE)
            interactionEventHandler.onResult(this)
        }
    }

    fun rememberSeekBarProgress(seekBar: SeekBar?) {
        if (seekBar == null) return
        if (ViewInspector.isExcluded(seekBar)) return
        seekBarProgress[seekBar] = seekBar.progress
    }

    fun onSeekBarStopped(seekBar: SeekBar?) {
        if (seekBar == null) return
        if (!seekBarProgress.containsKey(seekBar)) return
        // The entry is removed before the guard checks, so a blocked or suppressed stop still
        // clears it, and a later stop without a new start emits nothing.
        seekBarProgress.remove(seekBar)
        if (ActionGuard.isBlocked()) return
        ActionGuard.recordAction()
        if (AnalyticsSuppressor.isSuppressed()) return

        EventFactory.create()?.apply {
            setSession(EventSession.current())
            setTarget(ViewInspector.describe(seekBar))
            setType(InteractionEventType.CHANGE)
            interactionEventHandler.onResult(this)
        }
    }

    fun attachSliderTouchListener(view: View?) {
        if (view == null) return
        // Views of other types are never added to the set, so each call checks them again. Slider
        // and RangeSlider instances get exactly one listener each.
        if (touchListenedViews.contains(view)) return

        when (view) {
            is Slider -> {
                view.addOnSliderTouchListener(
                    SliderTouchListener(interactionEventHandler)
                )
                touchListenedViews.add(view)
            }
            is RangeSlider -> {
                view.addOnSliderTouchListener(
                    RangeSliderTouchListener(interactionEventHandler)
                )
                touchListenedViews.add(view)
            }
        }
    }
}
