package com.teltelin.swagbucksmobile.utils

/**
 * The checkpoint progress bar (its attributes are the CSProgressBar styleable). The daily-goal
 * screens take only its listener, which reports checkpoints cleared and progress changes.
 */
class CSProgressBar {
    interface ProgressBarChangedListener {
        fun onCheckPointCleared(indexOfLatestCheckpoint: Int)
        fun onProgressChanged(progress: Int)
    }
}
