/*
 * Renders one of two sheet bodies, chosen by kind. Kind 0 fills a sign-in button: a spinner while
 * loadingState holds true, otherwise a label whose wording depends on emailSentState. Any other
 * kind builds a city picker: a heading, a subtitle and a fixed-height lazy list whose items come
 * from a CityListContent built with kind 8. On the kind 0 path both states are cast to Boolean, so
 * callers must store Boolean values there.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors

class SheetContent(
    val kind: Int,
    val loadingState: MutableState<Any?>,
    val emailSentState: MutableState<Any?>,
) {

    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                // Reading .value inside the composable subscribes this scope to loadingState, so
                // flipping it recomposes between the spinner and the label.
                val isLoading = loadingState.value as Boolean
                if (isLoading) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(24.dp),
                        color = AppColors.onPrimary,
                    )
                } else {
                    // This is read only when not loading. A true value switches the label from the
                    // sign-in wording to the verify-and-continue wording.
                    val isEmailSent = emailSentState.value as Boolean
                    Text(
                        text =
                            if (isEmailSent) {
                                "Vérifier mon email & Continuer →"
                            } else {
                                "Se connecter"
                            },
                        color = AppColors.onPrimary,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Bold,
                    )
                }
            }
            else -> {
                // The two padding calls stack: 20dp on the sides and top, and 20 + 20 = 40dp at
                // the bottom.
                Column(modifier = Modifier.fillMaxWidth().padding(20.dp).padding(bottom = 20.dp)) {
                    Text(
                        text = "SÉLECTIONNER VOTRE VILLE",
                        color = AppColors.accent,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold,
                        letterSpacing = 1.sp,
                    )
                    Text(
                        text = "Horaires et angles astronomiques adaptés",
                        color = AppColors.textSecondary,
                        fontSize = 13.sp,
                    )
                    Spacer(Modifier.height(16.dp))

                    // The fixed 360dp height bounds the lazy list inside the Column, and items are
                    // spaced 8dp apart.
                    LazyColumn(
                        modifier = Modifier.fillMaxWidth().height(360.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        content =
                            remember {
                                // remember with no keys keeps this first CityListContent while the
                                // call stays in the composition. If different state objects are
                                // passed to SheetContent later, they do not reach it.
                                CityListContent(
                                    loadingState = loadingState,
                                    kind = 8,
                                    emailSentState = emailSentState,
                                )
                            },
                    )
                }
            }
        }
    }
}
