/*
 * Handles a tap on a survey entry. Surveys with network -1 go to PollFish. Others show a
 * non-cancelable loading dialog kept in main.loadingDialog. They then either open the survey,
 * after a beta notice when flagged, or start qualification when the survey is a bonus or has open
 * questions.
 */
package net.velbedor.pollpay.activities

import android.view.View
import com.pollfish.main.PollFish
import net.velbedor.pollpay.R
import net.velbedor.pollpay.mapping.types.Survey
import net.velbedor.pollpay.util.DefaultDialog
import net.velbedor.pollpay.util.onClick

internal class SurveyClickListener(private val main: ActivityMain, private val survey: Survey, private val openQuestions: Int, private val isBonus: Boolean)
  : View.OnClickListener {

  override fun onClick(view: View) {
    //check if pollfish
    if (survey.network == -1) {
      PollFish.show()
      main.onSurveySync(null, 0)
      return
    }
    DefaultDialog.show(main, R.layout.dialog_fullscreen_loading) { dialog ->
      dialog.setCancelable(false)
      main.loadingDialog = dialog
    }
    if (!isBonus && openQuestions <= 0) {
      val openSurvey = {
        main.preferences.logSurveyOpening(survey)
        main.surveyRequest?.openSurvey(survey) { link, onOpen -> main.onOpenSurvey(survey, link, onOpen) }
      }
      if (survey.isBeta) {
        DefaultDialog.show(main, R.layout.dialog_beta_survey) { dialog -> val viewGroup = this
          // Dismissing the beta notice without starting also drops the loading dialog.
          dialog.setOnDismissListener { main.loadingDialog?.dismiss(); main.loadingDialog = null }
          viewGroup.onClick(R.id.start_survey) {
            // The listener is cleared first so that the loading dialog stays up while the survey
            // opens.
            dialog.setOnDismissListener(null)
            dialog.dismiss()
            openSurvey()
          }
        }
      } else openSurvey()
    } else //starting qualifications
      main.surveyRequest?.startQualification(survey, true)
  }

}
