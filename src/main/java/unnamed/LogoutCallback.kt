package unnamed

/** The stages of a log-out request, as SocialLoginHandler reports them. */
interface LogoutCallback {
    fun onLoading() {}

    fun onFailure() {}

    fun onSuccess()

    fun onError()
}
