/*
 * Drives sign-in, sign-up and settings for the UI. saveSettings writes directly to the repository,
 * while each auth action launches a coroutine that runs a continuation class; the continuation
 * updates the repository's stateFlow and reports back through a callback. The wrappers reduce
 * those (success, message) callbacks to one nullable error, where null means success. Sign-up
 * needs two calls in order: signUp or resendCode sends the code, then verifyEmail checks it and
 * creates the account.
 */
package auth

import android.app.Application
import briviren.AccountManager
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.islam.data.Authenticated
import app.islam.data.UserPreferences

/** ViewModel d'Authentification & de Synchronisation de Profil. */
class AuthViewModel(application: Application) : AndroidViewModel(application) {
    val repository = AccountManager.getInstance(application)
    val state = repository.authState
    /** Enregistre les préférences, uniquement si un utilisateur est connecté. */
    fun saveSettings(newPrefs: UserPreferences) {
        // In any state other than Authenticated the call stores nothing and leaves the state as it
        // is.
        val currentState = repository.stateFlow.value
        if (currentState is Authenticated) {
            repository.prefs.edit()
                .putString("pref_city", newPrefs.preferredCityId)
                .putString("pref_method", newPrefs.calculationMethodId)
                .putString("pref_adhan", newPrefs.adhanAudioId)
                .putBoolean("pref_notif", newPrefs.notificationsEnabled)
                .putBoolean("pref_alarm_fajr", newPrefs.fajrAlarmEnabled)
                .putBoolean("pref_alarm_dhuhr", newPrefs.dhuhrAlarmEnabled)
                .putBoolean("pref_alarm_asr", newPrefs.asrAlarmEnabled)
                .putBoolean("pref_alarm_maghrib", newPrefs.maghribAlarmEnabled)
                .putBoolean("pref_alarm_isha", newPrefs.ishaAlarmEnabled)
                .putBoolean("pref_haptics", newPrefs.hapticsEnabled)
                .putBoolean("pref_dark", newPrefs.darkModeEnabled)
                .apply()
            // Swapping in a copy publishes the new preferences to collectors of stateFlow.
            repository.stateFlow.value = currentState.copy(preferences = newPrefs)
        }
    }

    /**
     * Null prefs save nothing and the call returns null; otherwise only that one flag changes, and
     * copy() carries every other field over.
     */
    fun setNotificationsEnabled(prefs: UserPreferences?, enabled: Boolean) = prefs?.let { saveSettings(it.copy(notificationsEnabled = enabled)) }

    fun setHapticsEnabled(prefs: UserPreferences?, enabled: Boolean) = prefs?.let { saveSettings(it.copy(hapticsEnabled = enabled)) }

    /** Checks the e-mail and password (LoginContinuation); the callback gets success and the error message. */
    fun triggerLogin(email: String, password: String, callback: (Boolean, String?) -> Any?) {
        // The work runs in viewModelScope, so it is cancelled if the ViewModel is cleared, and the
        // callback may then never fire.
        viewModelScope.launch { LoginContinuation(this@AuthViewModel, email, password, callback).login() }
    }

    /** Sends a verification code to the e-mail (SendCodeContinuation); the callback gets success, the code and the error. */
    fun triggerSendPasswordChangeCode(email: String, callback: (Boolean, String?, String?) -> Any?) {
        viewModelScope.launch { SendCodeContinuation(this@AuthViewModel, email, callback).sendCode() }
    }

    /**
     * Example: a wrong password yields (false, message), so onResult gets the message; a match
     * yields (true, null), so onResult gets null.
     */
    fun signIn(email: String, password: String, onResult: (String?) -> Unit) =
        triggerLogin(email, password) { ok, failure -> onResult(if (ok) null else failure) }

    /** The first step of sign-up: the code is sent to the e-mail; the account is made by [verifyEmail]. */
    fun signUp(name: String, email: String, password: String, onResult: (String?, String?) -> Unit) = resendCode(email, onResult)

    fun resendCode(email: String, onResult: (String?, String?) -> Unit) =
        triggerSendPasswordChangeCode(email) { ok, code, failure -> onResult(code, if (ok) null else failure) }

    /** Checks the code sent to the e-mail and creates the account (RegistrationContinuation). */
    fun verifyEmail(email: String, code: String, name: String, password: String, onResult: (String?) -> Unit) {
        viewModelScope.launch {
            // Arguments follow the constructor's positional order: email, code, callback, then
            // name and password.
            RegistrationContinuation(this@AuthViewModel, email, code, { ok, failure -> onResult(if (ok) null else failure) }, name, password).register()
        }
    }

    /** Restores a session when none is loaded, a guest one by default, so the content can show. */
    fun loadQuranIfEmpty() {
        // Any state other than Authenticated, read through state rather than stateFlow, starts a
        // guest session.
        if (state.value !is Authenticated) continueOffline()
    }

    /** Goes on without an account: a guest session. */
    fun continueOffline() = repository.createGuestSession()
}
