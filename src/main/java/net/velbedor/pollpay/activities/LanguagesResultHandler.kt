/*
 * Asks the user to pick languages from a fetched list and settles the given promise from that
 * choice; a null list rejects at once, and a confirmed choice is saved to preferences before the
 * promise resolves.
 */
package net.velbedor.pollpay.activities

import net.velbedor.pollpay.R
import net.velbedor.pollpay.dialogs.DialogPreQuestion
import net.velbedor.pollpay.mapping.networks.Languages
import net.velbedor.pollpay.mapping.resolvers.QuestionTypeMulti
import net.velbedor.pollpay.mapping.types.Answer
import net.velbedor.pollpay.mapping.types.QuestionData
import net.velbedor.pollpay.util.Promise

internal class LanguagesResultHandler(private val main: ActivityMain, private val promise: Promise<*>) : (Languages?) -> Unit {


  override fun invoke(languages: Languages?) {
    if (languages == null) {
      promise.reject(IllegalStateException("empty result"))
      return
    }
    main.threading.ui.post {
      val type = main.surveyManager.questionTypeResolver.getType(QuestionTypeMulti::class)
      // Languages with the most surveys come first, and each answer uses the name as both label
      // and value.
      val list = languages.languages.sortedByDescending { it.surveys }.map { Answer(it.name, it.name) }
      val data = QuestionData(type, main.getString(R.string.language_select_title), list)
      DialogPreQuestion.show(main, data, R.layout.dialog_pre_questions) {
        // An empty result or an empty first entry counts as skipping the selection.
        if (it.isEmpty() || it.first().isEmpty()) promise.reject(Exception("language selection skipped"))
        else {
          main.preferences.country = languages.country
          // The main language is the chosen one with the most surveys, so choosing B(12) and C(5)
          // gives B.
          main.preferences.mainLanguage = languages.languages.filter { l -> it.contains(l.name) }.sortedByDescending { it.surveys }.first().name
          main.preferences.languages.clear()
          main.preferences.languages.addAll(it)
          promise.resolve()
        }
      }.minSelection = 1
    }
  }
}
