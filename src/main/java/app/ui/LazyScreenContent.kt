/*
 * Fills a lazy list with four items in fixed order: a profile card, a block built from the user
 * stats, a settings section, and privacy cards whose action calls continueOffline on the auth view
 * model. The class is itself the list-builder function, so its constructor holds every value these
 * items need.
 */
package app.ui

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import auth.AuthViewModel
import app.islam.data.User
import app.islam.data.UserPreferences
import app.islam.data.UserStats
import app.prayer.ui.ContentLambda
import androidx.compose.runtime.currentComposer

class LazyScreenContent(
    private val searchState: User,
    private val callbacks: Function0<Unit>,
    private val listState: UserStats,
    private val dataState: UserPreferences,
    private val viewModelFlow: AuthViewModel,
    private val context: Context,
    private val stringsA: MutableState<*>,
    private val stringsB: MutableState<*>,
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item {
            ProfileCardContent(searchState, callbacks, 1)()
        }
        lazyColumn.item {
            ContentLambda(7, listState)(this, currentComposer, 0)
        }
        lazyColumn.item {
            // stringsA is stored star-projected and cast to MutableState<Boolean> only here, while
            // stringsB is passed on as stored.
            @Suppress("UNCHECKED_CAST")
            SettingsContent(dataState, viewModelFlow, context, stringsA as MutableState<Boolean>, stringsB, 2)(this)
        }
        lazyColumn.item {
            PrivacyCards(searchState) { viewModelFlow.continueOffline() }
        }
    }
}
