package com.teltelin.swagbucksmobile.model.repository.model.response

import com.teltelin.swagbucksmobile.model.constants.AppConstants.OnBoardingTask

/**
 * One task of the onboarding list, built in the app from its string arrays: which task, its
 * picture, title, subtitle and reward, whether it is done and whether its row is open.
 */
class OnBoardStaticBean {
    var catId: OnBoardingTask? = null
    var imageId: Int = 0
    var title: String? = null
    var subTitle: String? = null
    var sbText: String? = null
    var isComplete: Boolean = false
    var isExpandable: Boolean = false
}
