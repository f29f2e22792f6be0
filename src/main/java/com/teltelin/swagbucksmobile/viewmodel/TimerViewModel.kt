/*
 * Runs one five-minute countdown and exposes its remaining time and running state as StateFlows.
 * Pausing cancels the CountDownTimer, and resuming builds a new one from the remaining
 * milliseconds. Each reset stops the countdown and restores the full time: the first reset sets
 * firstScreenTimerDone, and any later reset sets secondTimerDone as well.
 */
package com.teltelin.swagbucksmobile.viewmodel

import android.os.CountDownTimer
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class TimerViewModel : ViewModel() {
    private var countDownTimer: CountDownTimer? = null
    /**
     * 5 * 60 * 1000 = 300000 ms, the full countdown.
     */
    private val TOTAL_TIME = 5 * 60 * 1000L
    private val _timeRemaining = MutableStateFlow(TOTAL_TIME)
    val timeRemaining: StateFlow<Long> = _timeRemaining.asStateFlow()

    private val _isTimerRunning = MutableStateFlow(false)
    val isTimerRunning: StateFlow<Boolean> = _isTimerRunning.asStateFlow()

    private val _firstScreenTimerDone = MutableStateFlow(false)
    val firstScreenTimerDone: StateFlow<Boolean> = _firstScreenTimerDone.asStateFlow()

    private val _secondTimerDone = MutableStateFlow(false)
    val secondTimerDone: StateFlow<Boolean> = _secondTimerDone.asStateFlow()

    /**
     * The timer starts as soon as the ViewModel is created, because toggleTimer flips the running
     * flag from false to true.
     */
    init {
        createTimer()
        toggleTimer()
    }

    private fun createTimer() {
        // A remaining time of 0, left by finishTimer or onFinish, makes the next run start again
        // from the full time.
        val startTime = if (_timeRemaining.value > 0L) _timeRemaining.value else TOTAL_TIME
        countDownTimer = object : CountDownTimer(startTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                _timeRemaining.value = millisUntilFinished
            }

            override fun onFinish() {
                _isTimerRunning.value = false
                _timeRemaining.value = 0
            }
        }
    }

    fun finishTimer() {
        countDownTimer?.cancel()
        _isTimerRunning.value = false
        _timeRemaining.value = 0L
    }


    /**
     * Does not restart the countdown; a later toggleTimer call runs it again from TOTAL_TIME.
     */
    fun resetTimer() {
        countDownTimer?.cancel()
        _isTimerRunning.value = false

        if (_firstScreenTimerDone.value) {
            _secondTimerDone.value = true
        }

        _firstScreenTimerDone.value = true
        _timeRemaining.value = TOTAL_TIME
    }

    fun toggleTimer() {
        _isTimerRunning.value = !_isTimerRunning.value
        if (_isTimerRunning.value) {
            // The timer is rebuilt from the remaining time, so a pause keeps the remaining time.
            createTimer()
            countDownTimer?.start()
        } else {
            countDownTimer?.cancel()
        }
    }

    override fun onCleared() {
        countDownTimer?.cancel()
        super.onCleared()
    }
}
