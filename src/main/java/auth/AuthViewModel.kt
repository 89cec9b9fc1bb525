package auth

import android.app.Application
import briviren.AccountManager
import androidx.lifecycle.AndroidViewModel
import app.islam.data.Authenticated
import app.islam.data.UserPreferences

/** ViewModel d'Authentification & de Synchronisation de Profil. */
class AuthViewModel(application: Application) : AndroidViewModel(application) {
    val repository = AccountManager.getInstance(application)
    val state = repository.state
    /** Enregistre les préférences, uniquement si un utilisateur est connecté. */
    fun saveSettings(newPrefs: UserPreferences) {
        val rep = repository
        val currentState = rep.stateFlow.value
        if (currentState is Authenticated) {
            rep.prefs.edit()
                .putString("pref_city", newPrefs.preferredCityId)
                .putString("pref_method", newPrefs.calculationMethodId)
                .putString("pref_adhan", newPrefs.adhanAudioId)
                .putBoolean("pref_notif", newPrefs.notificationsEnabled)
                .putBoolean("pref_haptics", newPrefs.hapticsEnabled)
                .putBoolean("pref_dark", newPrefs.darkModeEnabled)
                .apply()
            rep.stateFlow.value = currentState.copy(preferences = newPrefs)
        }
    }
}
