/*
 * Mutable holder for a to-do list response, made up of completed and required activity counts,
 * points awarded and a list of activities. Each activity carries its display text, its link and
 * its flags.
 */
package com.teltelin.swagbucksmobile.model.repository.model.response

import java.util.ArrayList

class ToDoListResponse {
    var isEmailUnsubscribedAll = false
    var todoToken: String? = null
    var activitiesCompleted = 0
    var activitiesRequired = 0
    var mandatoryActivitiesCompleted = 0
    var mandatoryActivitiesRequired = 0
    var ptsAwarded = 0
    var ptsAward = 0
    var activities: ArrayList<ActivitiesBean>? = null
    var ptsAwardedForComplete = 0
    var ptsAwardForComplete = 0
    var activitiesRequiredForComplete = 0

    class ActivitiesBean {
        var imageId = 0
        var label: String? = null
        var description: String? = null
        var link: String? = null
        var btnLabel: String? = null
        var btnLabelComplete: String? = null
        var expandable = false
        var animated = false
        var complete = false
        /**
         * Declared as val with no setter, so Kotlin code cannot change it from false.
         */
        val fireOnClick = false
        /**
         * Renames the JVM setter to setIsRequired; Kotlin would otherwise name it setRequired.
         */
        @set:JvmName("setIsRequired")
        var isRequired = false
        var activityBit = 0
        var openInNewTab = false
    }
}
