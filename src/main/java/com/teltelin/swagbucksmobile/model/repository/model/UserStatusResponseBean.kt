package com.teltelin.swagbucksmobile.model.repository.model

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.teltelin.swagbucksmobile.model.common.GeneralResponse

/**
 * The member's status (the apm-3 and apm-4 responses), also a row of the UserStatusResponseBean
 * table (UserDao), one per memberId. Of the inherited response fields, only isSuccess, errorCodes
 * and httpStatus are columns. The text columns are NOT NULL, so their properties are non-null and
 * start empty.
 */
@Entity(ignoredColumns = ["errors", "status", "message"])
class UserStatusResponseBean : GeneralResponse() {
    @PrimaryKey
    var memberId: Int = 0

    var emailVerified: Boolean = false

    var expgrids: String = ""

    var isOtpExempt: Boolean = false

    var isGdprMember: Boolean = false

    var lifetimeEarnings: Int = 0

    var loggedIn: Boolean = false

    var memberStatus: String = ""

    var needsDataPrivacyResponse: Boolean = false

    var needsGdprConsent: Boolean = false

    var newUser: Boolean = false

    var otpVerified: Boolean = false

    var pendingEarnings: Int = 0

    var phoneNumberLastFour: String = ""

    var profileComplete: Boolean = false

    var rateApp: Boolean = false

    /** Registration date as the server sends it; TimeUtils.haveThreeDaysPassed parses it. */
    var registeredDate: String = ""

    var requireEmailReverification: Boolean = false

    var requireReverification: Boolean = false

    var bucks: Int = 0

    var verificationEarningThreshold: Int = 0

    var xpBalance: Int = 0

    var bitlabsUid: String = ""

    /** The tab to open first; a response value only, not a column. */
    @Ignore
    var homePage: Int = 0
}
