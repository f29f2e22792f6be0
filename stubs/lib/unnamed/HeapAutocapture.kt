// Stand-in for the Heap analytics SDK's autocapture core (no registry here serves Heap): the
// classes that the first commit's Heap hooks (unnamed/ViewInstrumentation.kt, InteractionHandler,
// InteractionCallback) call. No Heap SDK runs here, so ErrorReporter reports autocapture as
// disabled: each hook only does its view work (setText, setChecked, listeners) and records no
// interaction. The trackers exist for the hooks to compile and record nothing.
package unnamed

import android.content.DialogInterface
import android.text.style.ClickableSpan
import android.view.View
import android.widget.AdapterView
import android.widget.CompoundButton
import android.widget.DatePicker
import android.widget.RadioGroup
import android.widget.SeekBar
import android.widget.Spinner
import android.widget.TimePicker
import androidx.fragment.app.Fragment

/** Marks Heap's instrumentation entry points. */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION)
annotation class Instrumented

/** Heap's guard around its own failures; autocapture is always off here. */
object ErrorReporter {
    @JvmStatic
    fun isDisabled(): Boolean = true

    /** Whether a tracker is to skip its work: so while autocapture is disabled. */
    @JvmStatic
    fun shouldSkip(): Boolean = isDisabled()

    @JvmStatic
    fun report(e: Throwable) {
        android.util.Log.w("Heap", "autocapture failure", e)
    }
}

/** The running Heap SDK; here only its log tag. */
object SdkHolder {
    @JvmStatic
    fun current(): SdkHolder = this

    fun logger(): String = "Heap"
}

/** Heap's log: errors go to the Android log under the logger's tag. */
object Log {
    @JvmStatic
    fun error(message: String, logger: String) {
        android.util.Log.e(logger, message)
    }
}

enum class EventType { TEXT_CHANGE }

/** Heap's record of the programmatic changes since the last interaction. */
object ActionGuard {
    fun record(type: EventType) {}

    fun reset() {}

    fun resume() {}

    fun pause() {}
}

class FragmentInfo(val fragment: Fragment)

object TrackerHolder {
    fun get(): Any? = null
}

object FragmentTracker {
    fun onResumed(tracker: Any?, info: FragmentInfo) {}
    fun onHidden(tracker: Any?, info: FragmentInfo) {}
    fun onVisibilityChanged(tracker: Any?, info: FragmentInfo) {}
    fun onPaused(tracker: Any?, info: FragmentInfo) {}
}

/** An interaction Heap captured; proceed() lets it go on to Heap's pipeline. */
class InteractionEvent {
    fun proceed() {}
}

interface ResultCallback {
    fun onResult(interactionEvent: InteractionEvent)
}

class InteractionTracker

object EventDispatcher {
    fun dispatch(event: InteractionEvent, tracker: InteractionTracker, callback: (InteractionEvent) -> Unit) {
        callback(event)
    }
}

class ClickTracker(private val delegate: ResultCallback) {
    fun onViewClick(view: View?) {}
    fun onItemSelected(parent: AdapterView<*>?, view: View?) {}
    fun onSpinnerSet(spinner: Spinner?) {}
    fun onDialogClick(di: DialogInterface?, which: Int) {}
    fun onSpanClick(span: ClickableSpan?, widget: View?) {}
}

class CheckedChangeTracker(private val delegate: ResultCallback) {
    fun onCheckedChanged(button: CompoundButton?, checked: Boolean) {}
    fun onRadioCheckChanged(group: RadioGroup?, viewId: Int) {}
    fun recordCheck(button: CompoundButton?, checked: Boolean) {}
    fun recordListener(button: CompoundButton?, listener: CompoundButton.OnCheckedChangeListener?) {}
    fun recordToggle(button: CompoundButton?) {}
    fun recordRadioCheck(group: RadioGroup?, viewId: Int) {}
    fun recordRadioClear(group: RadioGroup?) {}
    fun recordRadioListener(group: RadioGroup?, listener: RadioGroup.OnCheckedChangeListener?) {}
}

class TextWatcherTracker(private val delegate: ResultCallback) {
    fun onWatcherAdded(view: View?) {}
}

class PickerTracker(private val delegate: ResultCallback) {
    fun attachSliderTouchListener(view: View?) {}
    fun rememberSeekBarProgress(bar: SeekBar?) {}
    fun onSeekBarStopped(bar: SeekBar?) {}
    fun onDateChanged(picker: DatePicker?, year: Int, month: Int, day: Int) {}
    fun onTimeChanged(picker: TimePicker?, hour: Int, minute: Int) {}
}
