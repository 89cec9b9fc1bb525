package auth

import app.islam.data.Authenticated
import app.islam.data.User
import app.ui.DialogResultInvoker
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

class RegistrationContinuation(
    private val viewModel: AuthViewModel,
    private val email: String,
    private val code: String,
    private val callback: DialogResultInvoker,
    private val name: String,
    private val password: String
) {
         suspend fun register() {
        val repository = viewModel.repository
        val inputCode = code.trim()
        val mEmail = email.trim()
        val normalizedEmail = mEmail.lowercase()
        // Code envoyé à cet email, valable 15 minutes.
        val codeValid = inputCode.isNotEmpty() &&
                        (repository.email == normalizedEmail && 
                         repository.code == inputCode && 
                         (System.currentTimeMillis() - repository.codeTime <= 15 * 60 * 1000L))
        if (!codeValid) {
            callback.invoke(false, "Code de vérification incorrect ou expiré.")
            return
        }
        val stateFlow = repository.stateFlow
        val result = if (name.isNotBlank() && email.isNotBlank() && password.length >= 6) {
            val isDev = normalizedEmail == "dev@studio.example"
            val finalRole = if (isDev) "Développeur" else "Utilisateur"
            val userId = if (isDev) "dev_studio_example" else UUID.randomUUID().toString()
            val user = User(
                id = userId,
                displayName = if (isDev && name.isBlank()) "Sami (Développeur)" else name.trim(),
                email = normalizedEmail,
                isAnonymous = false,
                isEmailVerified = true,
                isDeveloperAccount = isDev,
                role = finalRole,
                memberSinceDate = SimpleDateFormat("MMMM yyyy", Locale.FRENCH).format(Date())
            )
            repository.prefs.edit().putString("registered_email", normalizedEmail).putString("registered_pass", password).apply()
            repository.saveUser(user)
            val prefs = repository.loadSettings()
            val stats = if (isDev) repository.loadStats().copy(prayerStreakDays = 99, totalPrayersLogged = 0, totalTasbihCount = 9999, athkarSessionsCompleted = 10) 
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
