/*
 * Account profile with guest, email-verified and dev flags; avatarUrl defaults to null.
 */
package app.islam.data

data class User(
    val id: String,
    val name: String,
    val email: String,
    val isGuest: Boolean,
    val isEmailVerified: Boolean,
    val isDev: Boolean,
    val role: String,
    val joinedDate: String,
    val avatarUrl: String? = null
)
