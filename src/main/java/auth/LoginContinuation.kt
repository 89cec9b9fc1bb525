/*
 * Signs a user in against the one e-mail and password hash kept in the repository's prefs. On a
 * match it builds a User, saves it, loads settings and stats and publishes an Authenticated state.
 * The outcome passes through a Result, so exactly one of the two callback calls at the end runs.
 */
package auth

import app.islam.data.Authenticated
import app.islam.data.User
import app.islam.data.UserStats
import java.util.UUID

class LoginContinuation(
    private val viewModel: AuthViewModel,
    private val email: String,
    private val password: String,
    private val callback: (Boolean, String?) -> Any?
) {
         suspend fun login() {
        val repository = viewModel.repository
        val stateFlow = repository.stateFlow
        val prefs = repository.prefs
        val registeredEmail = prefs.getString("registered_email", null)
        val registeredPass = prefs.getString("registered_pass", null)
        // Surrounding spaces and upper case in the typed e-mail don't stop a match, since
        // registration stores the lowercase form.
        val normalizedEmail = email.trim().lowercase()
        val isDevLogin = normalizedEmail == "dev@studio.example"
        // A guest session's id, name and unverified flag don't pass to the account signing in.
        val wasGuest = prefs.getBoolean("user_is_guest", true)
        // An unknown e-mail and a wrong password both leave this false and give the same failure
        // message.
        val registeredMatch = registeredEmail != null && registeredEmail == normalizedEmail && repository.passwordMatches(registeredPass, password)
        
        // Compte développeur : identifiants enregistrés.
        val result = if (isDevLogin && registeredMatch) {
            // The developer account gets a fixed id here and fixed stats below instead of
            // loadStats().
            val user = User("dev_studio_example", (if (wasGuest) null else prefs.getString("user_name", null)) ?: "Sami (Développeur)", "dev@studio.example", false, true, true, "Développeur", "Octobre 2026")
            repository.saveUser(user)
            val settings = repository.loadSettings()
            val stats = UserStats(99, 0, 10, 9999L)
            val auth = Authenticated(user, settings, stats)
            stateFlow.value = auth
            Result.success(user)
        } else if (registeredMatch) {
            val isDev = normalizedEmail == "dev@studio.example"
            // A returning non-guest keeps its stored id and name, with a new UUID if no id is
            // stored; a former guest gets a new UUID and the default name.
            val user = User(
                id = if (wasGuest) UUID.randomUUID().toString() else prefs.getString("user_id", UUID.randomUUID().toString())!!,
                name = (if (wasGuest) null else prefs.getString("user_name", null)) ?: "Serviteur d'Allah",
                email = normalizedEmail,
                isGuest = false,
                isEmailVerified = wasGuest || prefs.getBoolean("user_is_email_verified", true),
                isDev = isDev,
                role = if (isDev) "Développeur" else "Utilisateur",
                joinedDate = prefs.getString("user_joined_date", "Octobre 2026") ?: "Octobre 2026"
            )
            repository.saveUser(user)
            val settings = repository.loadSettings()
            val stats = repository.loadStats()
            val auth = Authenticated(user, settings, stats)
            stateFlow.value = auth
            Result.success(user)
        } else {
            Result.failure(IllegalArgumentException("Email ou mot de passe incorrect."))
        }
        result.getOrNull()?.let { 
            callback.invoke(true, null)
        }
        result.exceptionOrNull()?.let { 
            callback.invoke(false, it.message)
        }
    }
}
