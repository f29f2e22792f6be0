package com.teltelin.swagbucksmobile.model.repository.model.response

/**
 * The "streaks" object of the daily-goal meter. The screens read the streak from
 * DailyGoalMeter.consecutiveDays, so none of its fields is read.
 */
class Streaks
