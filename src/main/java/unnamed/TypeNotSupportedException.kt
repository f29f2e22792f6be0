package unnamed

/**
 * Credential error of type [TYPE_NOT_SUPPORTED_ERROR].
 */
class TypeNotSupportedException : f20 {
    companion object {
        /**
         * The error type value for [TypeNotSupportedException].
         */
        const val TYPE_NOT_SUPPORTED_ERROR: String = "androidx.credentials.TYPE_NOT_SUPPORTED_ERROR"
    }

    /**
     * The error type is fixed; callers cannot supply a different one.
     */
    constructor() : super(TYPE_NOT_SUPPORTED_ERROR)
}
