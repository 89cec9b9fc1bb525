/*
 * An AuthState variant that bundles a user with their preferences and stats.
 */
package app.islam.data

data class Authenticated(
    val user: User,
    val preferences: UserPreferences,
    val stats: UserStats
) : AuthState()
