/*
 * Counts started activities to tell when the app as a whole enters the foreground or background,
 * and passes those moves and configuration-change restarts to registered listeners.
 * onActivityStopped sets changingConfigurations when an activity stops only to be recreated; the
 * next onActivityStarted reads and clears it, so the restart is reported as a configuration change
 * rather than a background-foreground pair. ActionGuard is resumed on the first start and paused
 * on the last stop that is not a configuration change. It is reset on created, resumed, paused,
 * save-state and destroyed events, and on starts or stops while other activities remain started.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle

class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {
    /**
     * Activities started but not yet stopped, e.g. A starts (1), B starts (2), A stops (1); only a
     * drop to 0 can signal background.
     */
    var startedCount = 0
    /**
     * Set by a stop that is part of recreation and cleared by the next start, which then notifies
     * config listeners instead of foreground ones.
     */
    var changingConfigurations = false
    /**
     * Set true only in onActivityStarted's foreground branch and false only in onActivityStopped's
     * background branch.
     */
    var foregrounded = false

    private val foregroundListeners = ArrayList<VisibilityListener>()
    private val configListeners = ArrayList<ConfigurationListener>()

    fun notifyBackground() {
        for (listener in foregroundListeners) {
            listener.onBackground()
        }
    }

    fun notifyForeground() {
        for (listener in foregroundListeners) {
            listener.onForeground()
        }
    }

    private fun notifyConfigChangedStarted() {
        for (listener in configListeners) {
            listener.onConfigChangedStarted()
        }
    }

    private fun notifyConfigChangedStopped() {
        for (listener in configListeners) {
            listener.onConfigChangedStopped()
        }
    }

    fun addForegroundListener(listener: VisibilityListener) {
        foregroundListeners.add(listener)
    }

    fun addConfigListener(listener: ConfigurationListener) {
        configListeners.add(listener)
    }

    interface ConfigurationListener {
        fun onConfigChangedStarted()
        fun onConfigChangedStopped()
    }

    interface VisibilityListener {
        fun onForeground()
        fun onBackground()
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        try {
            if (ErrorReporter.shouldSkip()) {
                return
            }

            ActionGuard.reset()
        } catch (death: ThreadDeath) {
            throw death
        } catch (t: Throwable) {
            ErrorReporter.report(t)
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        try {
            if (ErrorReporter.shouldSkip()) {
                return
            }

            ActionGuard.reset()
        } catch (death: ThreadDeath) {
            throw death
        } catch (t: Throwable) {
            ErrorReporter.report(t)
        }
    }

    override fun onActivityPaused(activity: Activity) {
        try {
            if (ErrorReporter.shouldSkip()) {
                return
            }

            ActionGuard.reset()
        } catch (death: ThreadDeath) {
            throw death
        } catch (t: Throwable) {
            ErrorReporter.report(t)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        try {
            if (ErrorReporter.shouldSkip()) {
                return
            }

            ActionGuard.reset()
        } catch (death: ThreadDeath) {
            throw death
        } catch (t: Throwable) {
            ErrorReporter.report(t)
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        try {
            if (ErrorReporter.shouldSkip()) {
                return
            }

            ActionGuard.reset()
        } catch (death: ThreadDeath) {
            throw death
        } catch (t: Throwable) {
            ErrorReporter.report(t)
        }
    }

    override fun onActivityStarted(activity: Activity) {
        try {
            if (ErrorReporter.shouldSkip()) {
                return
            }

            // The flag is cleared before any listener runs
            val wasChangingConfigurations = changingConfigurations
            changingConfigurations = false

            if (!wasChangingConfigurations) {
                // With no other activity started, the guard resumes and the foreground listeners
                // fire. Otherwise the guard is reset.
                if (startedCount == 0) {
                    ActionGuard.resume()
                    foregrounded = true
                    notifyForeground()
                } else {
                    ActionGuard.reset()
                }
            } else {
                notifyConfigChangedStarted()
            }

            // Incremented only after the branch, so startedCount == 0 above means no activity
            // other than this one is started.
            startedCount++

        } catch (death: ThreadDeath) {
            throw death
        } catch (t: Throwable) {
            ErrorReporter.report(t)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        try {
            if (ErrorReporter.shouldSkip()) {
                return
            }

            // True when the activity stops to be recreated, such as after a rotation, so the
            // following start is treated as a restart.
            if (activity.isChangingConfigurations) {
                changingConfigurations = true
                notifyConfigChangedStopped()
            }

            startedCount--

            if (startedCount == 0) {
                // When the last activity stops for a configuration change, the guard keeps its
                // state for the recreated activity.
                // The flag pairs each background notification with one earlier foreground
                // notification, so a second stop does not repeat it.
                if (!changingConfigurations && foregrounded) {
                    ActionGuard.pause()
                    foregrounded = false
                    notifyBackground()
                }
            } else {
                // Some activity is still started, e.g. the count went from 2 to 1, so the app
                // stays in the foreground and the guard is only reset.
                ActionGuard.reset()
            }
        } catch (death: ThreadDeath) {
            throw death
        } catch (t: Throwable) {
            ErrorReporter.report(t)
        }
    }

    companion object {
        val instance = ActivityLifecycleTracker()
    }
}
