/*
 * Asks the repository to send a verification code and maps its Result to the callback: (true,
 * code, null) on success, (false, null, message) on failure.
 */
package auth

class SendCodeContinuation(
    private val viewModel: AuthViewModel,
    private val email: String,
    private val callback: (Boolean, String?, String?) -> Any?
) {
         suspend fun sendCode() {
        val result = viewModel.repository.sendVerificationCode(email)
        result.getOrNull()?.let { code ->
            callback(true, code, null)
        }
        result.exceptionOrNull()?.let { exception ->
            callback(false, null, exception.message)
        }
    }
}
