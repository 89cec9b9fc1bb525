/*
 * Sealed root of the session states; only Loading is declared here.
 */
package app.islam.data

/** The session: loading at start, then [Authenticated] (a guest session at the least). */
sealed class AuthState {
    /**
     * Loading is a singleton, so every check for it compares the same instance.
     */
    object Loading : AuthState()
}
