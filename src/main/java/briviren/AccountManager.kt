/*
 * Keeps the app's single signed-in user, settings and stats in one private SharedPreferences file
 * and publishes them through a StateFlow of AuthState. Construction first moves any plainly stored
 * password to a salted PBKDF2 form. It then either rebuilds the saved user or starts a new guest
 * session, so authState has left Loading before getInstance returns. Passwords are stored as
 * "salt:hash" by hashPassword and checked by passwordMatches, which re-hashes with the stored
 * salt. sendVerificationCode keeps a six-digit code, the target address and the time in memory,
 * then posts the code through VerificationEmailSender off the main thread.
 */
package briviren

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import app.islam.data.AuthState
import app.islam.data.Authenticated
import app.islam.data.UserPreferences
import app.islam.data.UserStats
import app.islam.data.User
import java.security.MessageDigest
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.Locale
import java.util.UUID
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec
import kotlin.random.asKotlinRandom

class AccountManager private constructor(context: Context) {
    /**
     * All user, settings and stats keys read and written by this class live in this one file.
     */
    val prefs: SharedPreferences = context.getSharedPreferences("nur_salat_auth_prefs", Context.MODE_PRIVATE)
    /**
     * Starts as Loading; init always replaces it with Authenticated, either from the saved user or
     * from a fresh guest.
     */
    val stateFlow = MutableStateFlow<AuthState>(AuthState.Loading)
    val authState: StateFlow<AuthState> = stateFlow.asStateFlow()

    /**
     * These three are held only in memory, set together by sendVerificationCode, and are lost when
     * the process ends.
     */
    var verificationCode: String? = null
    var pendingEmail: String? = null
    var codeGenerationTimestamp: Long = 0

    companion object {
        /** The stored form of a password: a 16-byte salt and a 32-byte hash, each in Base64. */
        private val PASSWORD_HASH = Regex("[A-Za-z0-9+/]{22}==:[A-Za-z0-9+/]{43}=")

        /**
         * Volatile makes the instance written inside the lock visible to threads that take the
         * unlocked fast path in getInstance.
         */
        @Volatile
        private var INSTANCE: AccountManager? = null
        /**
         * Double-checked: the second null test inside the lock stops two threads that both saw
         * null from building two managers. Only the application context is passed on, so no
         * Activity is held.
         */
        fun getInstance(context: Context): AccountManager {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: AccountManager(context.applicationContext).also { INSTANCE = it }
            }
        }
    }

    /**
     * The migration runs first and apart from the user branch below. A value already matching the
     * 24-char salt, colon and 44-char hash shape (16 and 32 bytes in Base64) is left as is, so
     * repeating this on every start changes nothing.
     */
    init {
        // A password that an earlier version saved as typed is stored hashed from now on.
        prefs.getString("registered_pass", null)?.takeUnless { PASSWORD_HASH.matches(it) }?.let { prefs.edit().putString("registered_pass", hashPassword(it)).apply() }
        // The presence of user_id alone decides between restoring a saved user and making a guest;
        // every other field falls back to its own default when missing.
        val savedUserId = prefs.getString("user_id", null)
        if (savedUserId != null) {
            val userName = prefs.getString("user_name", "Musulman") ?: "Musulman"
            val email = prefs.getString("user_email", "guest@app.example") ?: "guest@app.example"
            val isGuest = prefs.getBoolean("user_is_guest", true)
            val isEmailVerified = prefs.getBoolean("user_is_email_verified", false)
            // When user_is_dev was never written, the flag comes from a case-insensitive
            // comparison of the e-mail, and the role default below then follows that flag.
            val isDev = prefs.getBoolean("user_is_dev", email.equals("dev@studio.example", ignoreCase = true))
            val user = User(
                id = savedUserId,
                name = userName,
                email = email,
                isGuest = isGuest,
                isEmailVerified = isEmailVerified,
                isDev = isDev,
                role = prefs.getString("user_role", if (isDev) "Développeur" else "Utilisateur") ?: "Utilisateur",
                joinedDate = prefs.getString("user_joined_date", "Aujourd'hui") ?: "Aujourd'hui"
            )
            stateFlow.value = Authenticated(
                user = user,
                preferences = loadSettings(),
                stats = loadStats()
            )
        } else {
            // Initialiser une session invité par défaut
            createGuestSession()
        }
    }

    /**
     * Makes a new id on every call: "guest_" plus the first 8 characters of a random UUID, all hex
     * digits. Settings and stats keys are untouched and reloaded as they are.
     */
    fun createGuestSession() {
        val guestId = "guest_" + UUID.randomUUID().toString().take(8)
        val user = User(
            id = guestId,
            name = "Invité Ihdina",
            email = "guest@app.example",
            isGuest = true,
            isEmailVerified = false,
            isDev = false,
            role = "Invité",
            joinedDate = SimpleDateFormat("MMMM yyyy", Locale.FRENCH).format(Date())
        )
        // Saved before the state changes, overwriting any earlier user, so a restart restores this
        // same guest.
        saveUser(user)
        stateFlow.value = Authenticated(
            user = user,
            preferences = loadSettings(),
            stats = loadStats()
        )
    }

    /**
     * Each missing key takes its default: city "paris", method "france12", adhan "zitouna", and
     * every switch on.
     */
    fun loadSettings(): UserPreferences {
        return UserPreferences(
            preferredCityId = prefs.getString("pref_city", "paris") ?: "paris",
            calculationMethodId = prefs.getString("pref_method", "france12") ?: "france12",
            adhanAudioId = prefs.getString("pref_adhan", "zitouna") ?: "zitouna",
            notificationsEnabled = prefs.getBoolean("pref_notif", true),
            fajrAlarmEnabled = prefs.getBoolean("pref_alarm_fajr", true),
            dhuhrAlarmEnabled = prefs.getBoolean("pref_alarm_dhuhr", true),
            asrAlarmEnabled = prefs.getBoolean("pref_alarm_asr", true),
            maghribAlarmEnabled = prefs.getBoolean("pref_alarm_maghrib", true),
            ishaAlarmEnabled = prefs.getBoolean("pref_alarm_isha", true),
            hapticsEnabled = prefs.getBoolean("pref_haptics", true),
            darkModeEnabled = prefs.getBoolean("pref_dark", true)
        )
    }

    /**
     * Arguments are positional in the order streak, prayers, athkar, tasbih; a fresh install shows
     * 1, 5, 3 and 132.
     */
    fun loadStats(): UserStats {
        return UserStats(
            prefs.getInt("stats_streak", 1),
            prefs.getInt("stats_prayers", 5),
            prefs.getInt("stats_athkar", 3),
            prefs.getLong("stats_tasbih", 132L)
        )
    }

    /**
     * apply() queues the disk write and returns at once; later reads through prefs in this process
     * already see the new values.
     */
    fun saveUser(user: User) {
        prefs.edit()
            .putString("user_id", user.id)
            .putString("user_name", user.name)
            .putString("user_email", user.email)
            .putBoolean("user_is_guest", user.isGuest)
            .putBoolean("user_is_email_verified", user.isEmailVerified)
            .putBoolean("user_is_dev", user.isDev)
            .putString("user_role", user.role)
            .putString("user_joined_date", user.joinedDate)
            .apply()
    }

    /** A password as stored: PBKDF2 (HMAC-SHA256) of it with a random salt, as "salt:hash". */
    fun hashPassword(password: String, salt: ByteArray = ByteArray(16).also { SecureRandom().nextBytes(it) }): String {
        // 120,000 iterations and a 256-bit key give the 32-byte hash that the migration pattern
        // expects. The default salt is 16 fresh random bytes per call, so hashing the same
        // password twice gives different strings.
        val hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(PBEKeySpec(password.toCharArray(), salt, 120_000, 256)).encoded
        // Output is 24 Base64 characters of salt, a colon and 44 of hash, 69 characters in all.
        return Base64.getEncoder().encodeToString(salt) + ":" + Base64.getEncoder().encodeToString(hash)
    }

    /** Whether [password] is the one whose stored form is [stored]. */
    fun passwordMatches(stored: String?, password: String): Boolean {
        if (stored == null) return false
        // Precondition: stored must have hashPassword's form, since the text before the first
        // colon is decoded as the salt. Hashing the candidate with that same salt reproduces the
        // stored string exactly only when the password is the same.
        val salt = Base64.getDecoder().decode(stored.substringBefore(':'))
        // MessageDigest.isEqual compares the two strings' bytes in full and gives false when their
        // lengths differ.
        return MessageDigest.isEqual(hashPassword(password, salt).toByteArray(), stored.toByteArray())
    }

    @JvmName("sendVerificationCode")
    suspend fun sendVerificationCode(email: String): Result<String> {
        // Normalising first means the check below and the stored pendingEmail both use the
        // trimmed, lower-case address.
        val cleanEmail = email.trim().lowercase()
        // Only a blank address or one without "@" is rejected here.
        if (cleanEmail.isBlank() || !cleanEmail.contains("@")) {
            return Result.failure(IllegalArgumentException("Veuillez renseigner une adresse email valide."))
        }

        // Drawn from 100000..999999 inclusive with SecureRandom, so the code always has exactly
        // six digits and never a leading zero.
        val code = (100000..999999).random(SecureRandom().asKotlinRandom()).toString()
        // These are set before the send, so after a failed send they still hold the new code and
        // address.
        verificationCode = code
        pendingEmail = cleanEmail
        codeGenerationTimestamp = System.currentTimeMillis()

        // The sender does blocking network I/O, so it runs on the IO dispatcher and this function
        // suspends until it returns.
        val sent = withContext(Dispatchers.IO) {
            VerificationEmailSender(cleanEmail, code).send()
        }
        if (!sent) return Result.failure(java.io.IOException("L'email de vérification n'a pas pu être envoyé. Vérifiez votre connexion."))

        // On success the code itself goes back to the caller as well as staying in
        // verificationCode.
        return Result.success(code)
    }

}
