package com.teltelin.swagbucksmobile.model.repository.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.teltelin.swagbucksmobile.model.common.GeneralResponse

/**
 * The member's account state (apm-3, apm-4), also kept in the database: the columns are the ones
 * UserDao_Impl reads and writes. The JSON keys are the property names.
 */
@Entity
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
    var registeredDate: String = ""
    var requireEmailReverification: Boolean = false
    var requireReverification: Boolean = false
    var bucks: Int = 0
    var verificationEarningThreshold: Int = 0
    var xpBalance: Int = 0
    var bitlabsUid: String = ""
}
