package auth

class SendCodeContinuation(
    private val viewModel: AuthViewModel,
    private val email: String,
    private val callback: (Boolean, String?, String?) -> Any?
) {
         suspend fun sendCode() {
        val res = viewModel.repository.sendVerificationCode(email)
        res.getOrNull()?.let { code ->
            callback(true, code, null)
        }
        res.exceptionOrNull()?.let { exception ->
            callback(false, null, exception.message)
        }
    }
}
