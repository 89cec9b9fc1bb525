/*
 * Finishes sign-up. It checks the code the repository recorded for this e-mail and validates the
 * fields. It then stores the login e-mail and password hash that LoginContinuation checks, saves
 * the new user and publishes an Authenticated state. A failure at either check reaches the
 * callback as (false, message) and stores nothing.
 */
package auth

import app.islam.data.Authenticated
import app.islam.data.User
import app.islam.data.UserStats
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

class RegistrationContinuation(
    private val viewModel: AuthViewModel,
    private val email: String,
    private val code: String,
    private val callback: (Boolean, String?) -> Any?,
    private val name: String,
    private val password: String
) {
         suspend fun register() {
        val repository = viewModel.repository
        val inputCode = code.trim()
        val trimmedEmail = email.trim()
        // pendingEmail is compared with the lowercase form, so case and surrounding spaces in the
        // typed e-mail don't matter.
        val normalizedEmail = trimmedEmail.lowercase()
        // Code envoyé à cet email, valable 15 minutes.
        val codeValid = inputCode.isNotEmpty() &&
                        (repository.pendingEmail == normalizedEmail && 
                         repository.verificationCode == inputCode && 
                         (System.currentTimeMillis() - repository.codeGenerationTimestamp <= 15 * 60 * 1000L))
        // The window is 15 × 60 × 1000 = 900000 ms, so a code generated 901 seconds ago fails; an
        // empty entered code is refused before any comparison.
        if (!codeValid) {
            callback.invoke(false, "Code de vérification incorrect ou expiré.")
            return
        }
        val stateFlow = repository.stateFlow
        // Example: the password "abc12" has 5 characters and is refused, while "abc123" passes;
        // name and e-mail only need one non-blank character.
        val result = if (name.isNotBlank() && email.isNotBlank() && password.length >= 6) {
            val isDev = normalizedEmail == "dev@studio.example"
            val finalRole = if (isDev) "Développeur" else "Utilisateur"
            // The developer address always gets the same fixed id, so registering it again reuses
            // that id.
            val userId = if (isDev) "dev_studio_example" else UUID.randomUUID().toString()
            val user = User(
                id = userId,
                name = if (isDev && name.isBlank()) "Sami (Développeur)" else name.trim(),
                email = normalizedEmail,
                isGuest = false,
                isEmailVerified = true,
                isDev = isDev,
                role = finalRole,
                joinedDate = SimpleDateFormat("MMMM yyyy", Locale.FRENCH).format(Date())
            )
            // Only one registered account is kept: these keys overwrite any earlier e-mail and
            // hash.
            repository.prefs.edit().putString("registered_email", normalizedEmail).putString("registered_pass", repository.hashPassword(password)).apply()
            repository.saveUser(user)
            val prefs = repository.loadSettings()
            val stats = if (isDev) UserStats(99, 0, 10, 9999L) 
                        else repository.loadStats()
            val auth = Authenticated(user, prefs, stats)
            stateFlow.value = auth
            Result.success(user)
        } else {
            Result.failure(IllegalArgumentException("Veuillez renseigner un nom, un email valide et un mot de passe d'au moins 6 caractères."))
        }
        result.getOrNull()?.let { 
            callback.invoke(true, null)
        }
        result.exceptionOrNull()?.let { 
            callback.invoke(false, it.message)
        }
    }
}
