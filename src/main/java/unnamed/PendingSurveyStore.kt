package unnamed

/**
 * What the answer web view hands on when a survey finishes: the survey's message and its "p", "a"
 * and "m" values from the finishing URL, kept in memory for the screen that follows.
 */
object PendingSurveyStore {
    private var surveyMessage: String = ""
    private var pValue: String = "0"
    private var aValue: String = ""
    private var mValue: String = ""

    fun setMessage(message: String) {
        surveyMessage = message
    }

    fun setPValue(value: String) {
        pValue = value
    }

    fun setAValue(value: String) {
        aValue = value
    }

    fun setMValue(value: String) {
        mValue = value
    }
}
