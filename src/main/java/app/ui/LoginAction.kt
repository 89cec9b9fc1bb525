/*
 * Checks the sign-up or login form held in Compose states, then starts the matching view-model
 * call. It passes a handler object that gets the loading and message states. When a check fails,
 * only the error message is set and no call is made. Sign-up does not register the account here:
 * it asks the view model to send a code to the email.
 */
package app.ui

import androidx.compose.runtime.MutableState
import auth.AuthViewModel

/**
 * Action de connexion/inscription.
 */
class LoginAction(
    private val viewModel: AuthViewModel,
    private val errorMessage: MutableState<String?>,
    private val statusMessage: MutableState<String?>,
    private val isSignUp: MutableState<Boolean>,
    private val nameField: MutableState<String>,
    private val emailField: MutableState<String>,
    private val passwordField: MutableState<String>,
    private val isLoading: MutableState<Boolean>,
    private val codeState: MutableState<Boolean>,
    private val codeSentState: MutableState<Boolean>,
    private val onSuccess: () -> Unit
) : () -> Unit {

    /**
     * Both messages are cleared first so that a message from an earlier attempt is not left next
     * to the new result.
     */
    override fun invoke() {
        errorMessage.value = null
        statusMessage.value = null
        if (isSignUp.value) {
            // The sign-up rule needs a non-blank name and email, an "@" in the email and a
            // password of at least 6 characters, so "abcde" fails.
            if (nameField.value.isBlank() || emailField.value.isBlank() || !emailField.value.contains("@") || passwordField.value.length < 6) {
                errorMessage.value = "Veuillez renseigner votre nom, un email valide et un mot de passe d'au moins 6 caractères."
                return
            }
            // Loading is set only after the checks pass, and the isLoading state is handed to the
            // handler along with the messages.
            isLoading.value = true
            val email = emailField.value
            // Only the email is sent at this step. The two code states go to the handler, and the
            // name and password stay in their fields.
            viewModel.triggerSendPasswordChangeCode(
                email,
                CodeSentStateHandler(isLoading, codeState, codeSentState, emailField, statusMessage, errorMessage)
            )
        } else {
            // Login checks only that both fields are non-blank, with no email format or length
            // rule.
            if (emailField.value.isBlank() || passwordField.value.isBlank()) {
                errorMessage.value = "Veuillez saisir votre email et votre mot de passe."
                return
            }
            isLoading.value = true
            // onSuccess is not called here. It is passed to the result invoker together with the
            // loading and error states.
            viewModel.triggerLogin(
                emailField.value,
                passwordField.value,
                DialogResultInvoker(onSuccess, isLoading, errorMessage, 0)
            )
        }
    }
}
