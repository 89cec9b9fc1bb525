/*
 * Sealed with five singleton objects, so a when over ScreenState can cover every case without an
 * else.
 */
package state

/** What the main screen shows: the session loading, waiting, idle, no content, or the content. */
sealed class ScreenState

object LoadingState : ScreenState()

object WaitingState : ScreenState()

object IdleState : ScreenState()

object EmptyState : ScreenState()

object ContentState : ScreenState()
