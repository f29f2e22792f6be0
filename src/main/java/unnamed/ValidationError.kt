package unnamed

/**
 * The validation codes the server gives in a response's errors list; their names are the codes
 * (compared ignoring case).
 */
enum class ValidationError {
    Password_Length,
    Password_NonBlacklisted,
    EmailAddress_NotExists,
    EmailAddress_ValidEmail,
    IPAddress_NotBlacklisted,
    Location_AcceptsRegistration,
    Deactivated
}
