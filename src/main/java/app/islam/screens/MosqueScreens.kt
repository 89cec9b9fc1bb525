/*
 * Builds the sign-in and account screens in Compose, and holds small helpers for text spans,
 * logging, time formatting, rectangles and a mosque list read from the app's assets. AuthScreen
 * keeps all its form state in remembered MutableState values and reads or writes them through
 * one-line accessors. Each of its buttons sets loading, calls an AuthViewModel method and, in that
 * call's callback, clears loading and then either shows the failure text or moves on.
 * NavigateToAuthScreen collects the view model's state and builds the profile only when that state
 * is Authenticated. loadMosques parses the asset once into the shared cachedMosques, and every log
 * helper goes through isLoggable, which reads the shared logLevel.
 */
package app.islam.screens

import android.content.Context
import android.text.Spannable
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.Log
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.createFontFamilyResolver
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.islam.data.Authenticated
import app.islam.data.IqamaDelays
import app.islam.data.Mosque
import org.json.JSONArray
import theme.AccentColor
import theme.AuthAccent
import theme.AuthAccentSoft
import theme.AuthBackground
import theme.AuthBorder
import theme.AuthCard
import theme.AuthGold
import theme.AuthPrimary
import theme.AuthSurface
import theme.AuthSurfaceVariant
import theme.AuthTextMuted
import theme.AuthTextPrimary
import theme.AuthTextSecondary
import theme.BackgroundColor
import theme.CardBorderColor
import theme.CardColor
import theme.SurfaceVariantColor
import theme.TextPrimaryColor
import theme.TextSecondaryColor
import auth.AuthViewModel
import app.ui.LazyScreenContent
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.Locale
import kotlin.math.roundToInt

    /**
     * These slots start null, so any code that reads them must handle the unset case.
     */
    var prayerIcon: ImageVector? = null
    var mosqueIcon: ImageVector? = null
    var logoIcon: ImageVector? = null
    /**
     * Null means loadMosques has not yet run. After it runs, this holds the parsed list, possibly
     * empty, and stays set.
     */
    var cachedMosques: ArrayList<Mosque>? = null
    /**
     * Lowest priority that is logged whatever the per-tag system setting says; see isLoggable.
     */
    var logLevel: Int = 3

    /**
     * An unspecified color adds no span, so the range keeps whatever color it already has.
     */
    fun applyForegroundColor(spannable: Spannable, color: Color, start: Int, end: Int) {
        // toArgb packs an explicit color into the ARGB Int that ForegroundColorSpan takes, with
        // alpha kept, so a translucent color draws translucent text.
        if (color != Color.Unspecified) {
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the range outside the
            // span.
            spannable.setSpan(ForegroundColorSpan(color.toArgb()), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * Sp sizes become an absolute span in pixels (dip = false), rounded to the nearest pixel.
     * Example: 14sp at density 2.5 and font scale 1 gives 35px. Em sizes use a relative span. Any
     * other unit adds no span.
     */
    fun applyFontSize(spannable: Spannable, sizeSp: TextUnit, scales: Density, start: Int, end: Int) {
        val unit = sizeSp.type
        if (unit == TextUnitType.Sp) {
            // with(scales) makes toPx use the density passed in, not a composition's. roundToInt
            // rounds halves up, so 14sp at density 1.75 and font scale 1 gives 24.5, which becomes
            // 25px.
            spannable.setSpan(AbsoluteSizeSpan(with(scales) { sizeSp.toPx() }.roundToInt(), false), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else if (unit == TextUnitType.Em) {
            // The em value becomes the span's multiplier, so 1.5em draws the range at 1.5 times
            // the size it would otherwise have.
            spannable.setSpan(RelativeSizeSpan(sizeSp.value), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * The suppressions give access to the stdlib's internal Result.Failure, the form a failed
     * Result takes as a boxed value. Any other value, including null, passes through with no
     * effect.
     */
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    fun throwIfFailure(value: Any?) {
        // The same Throwable instance is rethrown, so its type, message and original stack trace
        // reach the caller unchanged.
        if (value is Result.Failure) throw value.exception
    }

    /**
     * Nothing is logged when isLoggable says no, so callers need no level check of their own. The
     * same gate guards every log helper below.
     */
    fun logWarning(tag: String, msg: String) {
        if (isLoggable(tag, Log.WARN)) Log.w(tag, msg)
    }

    /**
     * Works like logWarning, but the throwable goes to Log.w, so its stack trace is logged after
     * the message.
     */
    fun logWarningWithCause(tag: String, msg: String, t: Throwable) {
        if (isLoggable(tag, Log.WARN)) Log.w(tag, msg, t)
    }

    /**
     * Runs a three-step flow in one composable: the sign-in or sign-up form, the email code step
     * that opens after a successful signUp, and the offline exit at the bottom.
     * awaitingVerification picks which body is shown, and isSignUp picks the tab and the form
     * fields. onAuthSuccess is called only after a successful signIn, after a successful
     * verifyEmail, or from the offline button. The view model reports back through callbacks, and
     * every callback clears loading before it touches error or any other state.
     */
    @Composable
    fun AuthScreen(viewModel: AuthViewModel, onAuthSuccess: () -> Unit) {
        // This state is remembered, not saved, so it resets when the composable leaves composition
        // or the activity is recreated.
        val isSignUp = remember { mutableStateOf(false) }
        // Set to true only after signUp succeeds, and set back to false only by the Retour button.
        val awaitingVerification = remember { mutableStateOf(false) }
        val fullName = remember { mutableStateOf("") }
        // One email state feeds sign-in, sign-up, verification and resend, so the code step always
        // uses the address typed in the form.
        val email = remember { mutableStateOf("") }
        // Kept through the code step, because verifyEmail sends the password along with the code.
        val password = remember { mutableStateOf("") }
        // Starts false, so the password is masked each time this state is created anew.
        val passwordVisible = remember { mutableStateOf(false) }
        // Changed only by typing and by the two chips. Resend and Retour leave it as it is.
        val verificationCode = remember { mutableStateOf("") }
        // Holds the code that signUp or resendCode hands back. While it is non-null, a chip offers
        // to copy it into the code field.
        val devCode = remember { mutableStateOf<String?>(null) }
        val success = remember { mutableStateOf<String?>(null) }
        // Failure text from a request. Each submit clears it first, so an old failure never shows
        // next to a new attempt.
        val error = remember { mutableStateOf<String?>(null) }
        // True from a button press until that request's callback runs. The buttons read it through
        // isSubmitEnabled.
        val loading = remember { mutableStateOf(false) }
        // The outer column scrolls with this state, so the form stays reachable when the keyboard
        // or a small screen leaves too little height.
        val scrollState = rememberScrollState()

        // Arrangement.Center centers the content only when it is shorter than the screen. Longer
        // content scrolls from the top.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(AuthBackground)
                .padding(horizontal = 24.dp, vertical = 16.dp)
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Brand header
            Column(modifier = Modifier.padding(top = 8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                // clip comes before background, so the fill is drawn inside the circle. The border
                // is drawn on the same circle shape.
                Box(
                    modifier = Modifier
                        .size(68.dp)
                        .clip(CircleShape)
                        .background(AuthSurface)
                        .border(2.dp, AuthPrimary, CircleShape),
                    contentAlignment = Alignment.Center
                ) {
                    Text("إهدنا", color = AuthGold, fontSize = 20.sp, fontWeight = FontWeight.Bold)
                }
                Spacer(modifier = Modifier.height(12.dp))
                Text("IHDINA", color = AuthTextPrimary, fontSize = 22.sp, fontWeight = FontWeight.ExtraBold, letterSpacing = 2.sp)
                Text("Votre sanctuaire d'adoration & de spiritualité", color = AuthTextSecondary, fontSize = 13.sp)
            }
            Spacer(modifier = Modifier.height(16.dp))

            // Holds the tabs, the messages and the active form. background and border use the same
            // 24dp shape, so the outline follows the rounded fill. padding comes last, so it
            // insets the content but not the border.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(AuthCard, RoundedCornerShape(24.dp))
                    .border(1.dp, AuthBorder, RoundedCornerShape(24.dp))
                    .padding(20.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The tabs and the developer shortcut are hidden during verification. Each tab
                // click also clears both messages.
                if (!awaitingVerification.value) {
                    // Sign-in / sign-up tabs
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(AuthSurfaceVariant, RoundedCornerShape(12.dp))
                            .padding(4.dp)
                    ) {
                        // weight(1f) on both tabs splits the row evenly. The highlight follows
                        // isSignUp, so it moves on the next recomposition after a click.
                        Box(
                            modifier = Modifier
                                .weight(1f)
                                .clip(RoundedCornerShape(8.dp))
                                .background(if (!isSignUpMode(isSignUp)) AuthAccentSoft else Color.Transparent)
                                .clickable {
                                    isSignUp.value = false
                                    error.value = null
                                    success.value = null
                                }
                                .padding(vertical = 10.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            Text(
                                "Connexion",
                                color = if (!isSignUpMode(isSignUp)) AuthAccent else AuthTextMuted,
                                fontSize = 13.sp,
                                fontWeight = FontWeight.Bold
                            )
                        }
                        // Mirrors the sign-in tab with the test reversed.
                        Box(
                            modifier = Modifier
                                .weight(1f)
                                .clip(RoundedCornerShape(8.dp))
                                .background(if (isSignUpMode(isSignUp)) AuthAccentSoft else Color.Transparent)
                                .clickable {
                                    isSignUp.value = true
                                    error.value = null
                                    success.value = null
                                }
                                .padding(vertical = 10.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            Text(
                                "Inscription",
                                color = if (isSignUpMode(isSignUp)) AuthAccent else AuthTextMuted,
                                fontSize = 13.sp,
                                fontWeight = FontWeight.Bold
                            )
                        }
                    }
                    Spacer(modifier = Modifier.height(16.dp))
                }

                // The developer shortcut shows only on the sign-in tab and never during the code
                // step. A tap fills in a fixed developer address and empties the password, so
                // anything typed there before is lost.
                if (!isSignUpMode(isSignUp) && !awaitingVerification.value) {
                    Surface(
                        modifier = Modifier.fillMaxWidth().clickable {
                            email.value = "dev@studio.example"
                            password.value = ""
                            error.value = null
                            success.value = null
                        },
                        shape = RoundedCornerShape(16.dp),
                        color = AuthSurface,
                        border = BorderStroke(1.dp, AuthPrimary.copy(alpha = 0.5f))
                    ) {
                        Text("Accès développeur", modifier = Modifier.padding(12.dp), color = AuthTextSecondary, fontSize = 12.sp)
                    }
                    Spacer(modifier = Modifier.height(14.dp))
                }

                // getErrorMessage returns whatever state it is given. Here that is success, so
                // this neutral box shows the success text.
                val message = getErrorMessage(success)
                // A null value hides the box. Any non-null value shows it, even an empty string,
                // which gives an empty box.
                if (message != null) {
                    Surface(
                        modifier = Modifier.fillMaxWidth().padding(bottom = 12.dp),
                        shape = RoundedCornerShape(10.dp),
                        color = AuthSurface,
                        border = BorderStroke(1.dp, AuthPrimary.copy(alpha = 0.5f))
                    ) {
                        Text(message, modifier = Modifier.padding(12.dp), color = AuthTextPrimary, fontSize = 12.sp)
                    }
                }

                // getSuccessMessage is given the error state here, so the red box shows the error
                // text.
                val errorText = getSuccessMessage(error)
                // As with the box above, null hides it and any non-null text, even empty, shows
                // it. The colors here are fixed rather than taken from the theme.
                if (errorText != null) {
                    Surface(
                        modifier = Modifier.fillMaxWidth().padding(bottom = 12.dp),
                        shape = RoundedCornerShape(10.dp),
                        color = Color(0xFF450A0A),
                        border = BorderStroke(1.dp, Color(0xFFEF4444))
                    ) {
                        Text(errorText, modifier = Modifier.padding(12.dp), color = Color(0xFFEF4444), fontSize = 12.sp)
                    }
                }

                // The code step replaces the whole form. The tabs above are already hidden by the
                // same flag.
                if (awaitingVerification.value) {
                    Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                        Box(
                            modifier = Modifier
                                .size(56.dp)
                                .clip(CircleShape)
                                .background(AuthAccentSoft)
                                .border(1.5.dp, AuthAccent, CircleShape),
                            contentAlignment = Alignment.Center
                        ) {
                            // Accessibility services read this content description. The form icons
                            // pass null instead, so those icons are treated as decorative.
                            Icon(Icons.Default.Email, "Email sent", modifier = Modifier.size(28.dp), tint = AuthAccent)
                        }
                        Spacer(modifier = Modifier.height(12.dp))
                        Text("Vérification de l'adresse email", color = AuthTextPrimary, fontSize = 16.sp, fontWeight = FontWeight.Bold)
                        Spacer(modifier = Modifier.height(6.dp))
                        Text(
                            "Un code de validation à 6 chiffres a été envoyé à :",
                            color = AuthTextSecondary,
                            fontSize = 12.sp,
                            textAlign = TextAlign.Center
                        )
                        Spacer(modifier = Modifier.height(4.dp))
                        Surface(
                            shape = RoundedCornerShape(8.dp),
                            color = AuthSurfaceVariant,
                            border = BorderStroke(1.dp, AuthBorder)
                        ) {
                            // Shows the email exactly as typed, untrimmed, while the requests send
                            // email.value.trim().
                            Text(
                                email.value,
                                modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
                                color = AuthTextPrimary,
                                fontSize = 13.sp
                            )
                        }
                        // The address is compared after trimming and lowercasing with Locale.ROOT,
                        // so case and stray spaces still match and no locale-specific case mapping
                        // applies. The same test is repeated further down.
                        if (email.value.trim().lowercase(Locale.ROOT) == "dev@studio.example") {
                            Spacer(modifier = Modifier.height(8.dp))
                            Text(
                                "⚡ Redirection Cloudflare active vers owner@mail.example",
                                color = AuthAccent,
                                fontSize = 11.sp,
                                textAlign = TextAlign.Center
                            )
                        }
                        Spacer(modifier = Modifier.height(16.dp))

                        // The field accepts any text because the number keyboard is only a hint.
                        // Trimming happens at submit.
                        OutlinedTextField(
                            value = getEmailValue(verificationCode),
                            onValueChange = { verificationCode.value = it },
                            modifier = Modifier.fillMaxWidth(),
                            label = { Text("Code de validation") },
                            placeholder = { Text("000000") },
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                            singleLine = true,
                            shape = RoundedCornerShape(14.dp),
                            colors = OutlinedTextFieldDefaults.colors(
                                focusedTextColor = AuthTextPrimary,
                                unfocusedTextColor = AuthTextPrimary,
                                focusedBorderColor = AuthAccent,
                                unfocusedBorderColor = AuthBorder
                            )
                        )

                        // The row shows when either chip applies. Each chip is then checked on its
                        // own, and weight(1f) splits the width when both show.
                        if (devCode.value != null || email.value.trim().lowercase(Locale.ROOT) == "dev@studio.example") {
                            Spacer(modifier = Modifier.height(10.dp))
                            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                                // Copying devCode into a local val gives a non-null String that
                                // the click lambda can capture. A direct read of the state inside
                                // the lambda would not carry that guarantee to the time the lambda
                                // runs.
                                val receivedCode = devCode.value
                                if (receivedCode != null) {
                                    // Fills the field with the code returned for testing
                                    Surface(
                                        modifier = Modifier.weight(1f).clickable { verificationCode.value = receivedCode },
                                        shape = RoundedCornerShape(8.dp),
                                        color = AuthSurface,
                                        border = BorderStroke(1.dp, AuthAccent.copy(alpha = 0.5f))
                                    ) {
                                        // The chip shows receivedCode in full.
                                        Text("Code : $receivedCode", modifier = Modifier.padding(10.dp), color = AuthAccent, fontSize = 12.sp)
                                    }
                                }
                                if (email.value.trim().lowercase(Locale.ROOT) == "dev@studio.example") {
                                    // This chip empties the code field and changes nothing else.
                                    Surface(
                                        modifier = Modifier.weight(1f).clickable { verificationCode.value = "" },
                                        shape = RoundedCornerShape(8.dp),
                                        color = AuthSurfaceVariant,
                                        border = BorderStroke(1.dp, AuthGold.copy(alpha = 0.5f))
                                    ) {
                                        Text("Effacer le code", modifier = Modifier.padding(10.dp), color = AuthGold, fontSize = 12.sp)
                                    }
                                }
                            }
                        }
                        Spacer(modifier = Modifier.height(16.dp))

                        // loading is shared by verify and resend, so both controls are disabled
                        // while either request runs. The callback resets loading before it handles
                        // the result, on success and on failure alike.
                        Button(
                            onClick = {
                                error.value = null
                                setFlagValue(loading, true)
                                viewModel.verifyEmail(
                                    email.value.trim(),
                                    getEmailValue(verificationCode).trim(),
                                    getFullNameValue(fullName),
                                    getPasswordValue(password)
                                ) { failure ->
                                    setFlagValue(loading, false)
                                    // On success the screen hands off to onAuthSuccess. A failure
                                    // string goes to the red box, and the user stays on the code
                                    // step.
                                    if (failure != null) error.value = failure else onAuthSuccess()
                                }
                            },
                            modifier = Modifier.fillMaxWidth().height(50.dp),
                            enabled = !isSubmitEnabled(loading),
                            shape = RoundedCornerShape(14.dp),
                            colors = ButtonDefaults.buttonColors(containerColor = AuthPrimary)
                        ) {
                            // While loading is true, a spinner replaces the label and enabled is
                            // false, so a second tap cannot start another request.
                            if (isSubmitEnabled(loading)) {
                                CircularProgressIndicator(modifier = Modifier.size(22.dp), color = Color.White, strokeWidth = 2.dp)
                            } else {
                                Text("Vérifier le code", fontWeight = FontWeight.Bold)
                            }
                        }
                        Spacer(modifier = Modifier.height(10.dp))

                        // Holds Retour and the resend button, centered side by side.
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Going back only leaves the code step. The typed name, email,
                            // password and code stay in state.
                            TextButton(onClick = {
                                awaitingVerification.value = false
                                error.value = null
                                success.value = null
                            }) {
                                Text("Retour", color = AuthTextSecondary)
                            }
                            // Resend sends only the trimmed email and leaves the typed code in the
                            // field. On failure devCode keeps its old value, because it is
                            // assigned only on success.
                            TextButton(
                                onClick = {
                                    error.value = null
                                    success.value = null
                                    setFlagValue(loading, true)
                                    viewModel.resendCode(email.value.trim()) { code, failure ->
                                        setFlagValue(loading, false)
                                        // A successful resend replaces devCode with the returned
                                        // code. A null code hides the code chip.
                                        if (failure != null) error.value = failure else devCode.value = code
                                    }
                                },
                                enabled = !isSubmitEnabled(loading)
                            ) {
                                Text("Renvoyer le code", color = AuthAccent)
                            }
                        }
                    }
                } else {
                    // Built on each recomposition of this branch and shared by the three fields
                    // below, so a color changed here changes all of them.
                    val textFieldColors = OutlinedTextFieldDefaults.colors(
                        focusedTextColor = AuthTextPrimary,
                        unfocusedTextColor = AuthTextPrimary,
                        focusedBorderColor = AuthAccent,
                        unfocusedBorderColor = AuthBorder
                    )

                    // The name field exists only in sign-up mode. Switching to sign-in hides it
                    // but keeps fullName, which verifyEmail sends later.
                    if (isSignUpMode(isSignUp)) {
                        OutlinedTextField(
                            value = getFullNameValue(fullName),
                            onValueChange = { fullName.value = it },
                            modifier = Modifier.fillMaxWidth(),
                            label = { Text("Nom complet") },
                            leadingIcon = { Icon(Icons.Default.Person, contentDescription = null) },
                            singleLine = true,
                            shape = RoundedCornerShape(14.dp),
                            colors = textFieldColors
                        )
                        Spacer(modifier = Modifier.height(12.dp))
                    }

                    // Shows the raw value. KeyboardType.Email only changes the keyboard and does
                    // not check the text.
                    OutlinedTextField(
                        value = email.value,
                        onValueChange = { email.value = it },
                        modifier = Modifier.fillMaxWidth(),
                        label = { Text("Adresse email") },
                        leadingIcon = { Icon(Icons.Default.Email, contentDescription = null) },
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                        singleLine = true,
                        shape = RoundedCornerShape(14.dp),
                        colors = textFieldColors
                    )
                    Spacer(modifier = Modifier.height(12.dp))

                    // The toggle flips passwordVisible, which switches both the trailing icon and
                    // the visual transformation. The stored password is the same either way.
                    OutlinedTextField(
                        value = getPasswordValue(password),
                        onValueChange = { password.value = it },
                        modifier = Modifier.fillMaxWidth(),
                        label = { Text("Mot de passe") },
                        leadingIcon = { Icon(Icons.Default.Lock, contentDescription = null) },
                        trailingIcon = {
                            IconButton(onClick = { passwordVisible.value = !passwordVisible.value }) {
                                // The icon shows what a tap will do: VisibilityOff while the
                                // password is visible, Visibility while it is masked.
                                Icon(
                                    if (passwordVisible.value) Icons.Default.VisibilityOff else Icons.Default.Visibility,
                                    contentDescription = null
                                )
                            }
                        },
                        visualTransformation = if (passwordVisible.value) VisualTransformation.None else PasswordVisualTransformation(),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                        singleLine = true,
                        shape = RoundedCornerShape(14.dp),
                        colors = textFieldColors
                    )
                    Spacer(modifier = Modifier.height(20.dp))

                    // One button serves both tabs. isSignUp is read when the button is clicked, so
                    // it submits for whichever tab is showing.
                    Button(
                        onClick = {
                            error.value = null
                            success.value = null
                            setFlagValue(loading, true)
                            if (isSignUpMode(isSignUp)) {
                                // Name and email are trimmed, but the password is sent as typed,
                                // so leading or trailing spaces are part of it. Sign-in below does
                                // the same.
                                viewModel.signUp(
                                    getFullNameValue(fullName).trim(),
                                    email.value.trim(),
                                    getPasswordValue(password)
                                ) { code, failure ->
                                    setFlagValue(loading, false)
                                    // A failure keeps the form and every typed value, so the user
                                    // can correct them and submit again.
                                    if (failure != null) {
                                        error.value = failure
                                    } else {
                                        // The returned code is kept for the code chip. The
                                        // verification step opens only when there is no failure.
                                        devCode.value = code
                                        // On the next recomposition this flag replaces the form
                                        // with the code step, and the tabs and developer shortcut
                                        // disappear too.
                                        awaitingVerification.value = true
                                    }
                                }
                            } else {
                                // Sign-in has no code step. On success it goes straight to
                                // onAuthSuccess, and the password is sent as typed.
                                viewModel.signIn(email.value.trim(), getPasswordValue(password)) { failure ->
                                    setFlagValue(loading, false)
                                    if (failure != null) error.value = failure else onAuthSuccess()
                                }
                            }
                        },
                        modifier = Modifier.fillMaxWidth().height(52.dp),
                        enabled = !isSubmitEnabled(loading),
                        shape = RoundedCornerShape(14.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = AuthPrimary)
                    ) {
                        // Same spinner swap as the verify button, driven by the shared loading
                        // flag.
                        if (isSubmitEnabled(loading)) {
                            CircularProgressIndicator(modifier = Modifier.size(22.dp), color = Color.White, strokeWidth = 2.dp)
                        } else {
                            // The label follows the active tab.
                            Text(if (isSignUpMode(isSignUp)) "Créer un compte" else "Se connecter", fontWeight = FontWeight.Bold)
                        }
                    }
                }
            }
            Spacer(modifier = Modifier.height(16.dp))

            // The offline exit sits outside the card, so it shows in every step, including the
            // code step, and it ignores loading.
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // continueOffline is called before onAuthSuccess.
                TextButton(onClick = {
                    viewModel.continueOffline()
                    onAuthSuccess()
                }) {
                    Text("Continuer sans compte", color = AuthTextSecondary)
                }
                Spacer(modifier = Modifier.height(6.dp))
                Text("100% Hors-Ligne & Respectueux de votre Vie Privée", color = AuthTextMuted, fontSize = 11.sp)
            }
        }
    }

    /**
     * These accessors only read or write the state's value. Their meaning comes from which state
     * the caller passes in.
     */
    fun isSignUpMode(state: androidx.compose.runtime.MutableState<Boolean>): Boolean = state.value

    /**
     * A read through any of these accessors during composition still counts as a state read, so
     * the caller recomposes when the value changes.
     */
    fun getPasswordValue(state: androidx.compose.runtime.MutableState<String>): String = state.value

    fun getEmailValue(state: androidx.compose.runtime.MutableState<String>): String = state.value

    fun getErrorMessage(state: androidx.compose.runtime.MutableState<String?>): String? = state.value

    fun getSuccessMessage(state: androidx.compose.runtime.MutableState<String?>): String? = state.value

    /**
     * Returns the flag as stored. Callers pass the loading state, so true means a request is in
     * flight and the submit buttons are disabled.
     */
    fun isSubmitEnabled(state: androidx.compose.runtime.MutableState<Boolean>): Boolean = state.value

    /**
     * A write from a callback schedules recomposition of every composable that read this state,
     * which is how the spinners and enabled flags update.
     */
    fun setFlagValue(state: androidx.compose.runtime.MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    fun getFullNameValue(state: androidx.compose.runtime.MutableState<String>): String = state.value

    /**
     * The density and font scale are read from the context's resources.
     */
    fun createDensity(context: Context): Density = Density(context)

    /**
     * Unpacks two Longs that each hold two 32-bit Ints, the first in the high half and the second
     * in the low half. offset gives left and top, and size gives the width and height added to
     * them. Example: offset = (10L shl 32) or 20L and size = (100L shl 32) or 50L give IntRect(10,
     * 20, 110, 70).
     */
    fun createIntRect(offset: Long, size: Long): IntRect {
        // shr copies the sign bit, so a negative Int packed in the high half comes back negative.
        // Example: (-5L shl 32) gives left = -5.
        val left = (offset shr 32).toInt()
        // Masking and then calling toInt keeps the low 32 bits as a signed Int, so a negative
        // value packed in the low half comes back negative.
        val top = (offset and 4294967295L).toInt()
        // The width and height are added as Int, so a sum past Int.MAX_VALUE wraps around instead
        // of failing.
        val right = left + (size shr 32).toInt()
        val bottom = top + (size and 4294967295L).toInt()
        return IntRect(left, top, right, bottom)
    }

    /**
     * Shows a connection button to signed-out or guest users. When the state is Authenticated and
     * has a user, preferences and stats, it adds the profile content to the same list.
     * collectAsState starts from the flow's current value and recomposes on every new one, so
     * signing in or out swaps the content with no other wiring.
     */
    @Composable
    fun NavigateToAuthScreen(viewModel: AuthViewModel, onNavigateToAuth: () -> Unit) {
        val state by viewModel.state.collectAsState()
        // The safe cast makes all three values null for any state other than Authenticated, and
        // that hides the profile.
        val user = (state as? Authenticated)?.user
        val preferences = (state as? Authenticated)?.preferences
        val stats = (state as? Authenticated)?.stats
        val context = LocalContext.current
        val saving = remember { mutableStateOf(false) }
        val error = remember { mutableStateOf<String?>(null) }
        // The adhan preview of the settings: whether it plays, and its player.
        val previewPlaying = remember { mutableStateOf(false) }
        // Typed Any? and kept across recompositions. Only LazyScreenContent receives it, along
        // with previewPlaying.
        val previewPlayer = remember { mutableStateOf<Any?>(null) }

        // Clears the error when this content leaves composition.
        DisposableEffect(Unit) {
            onDispose { error.value = null }
        }

        // Each top-level item below is a separate lazy entry, spaced 16dp from the next by the
        // arrangement.
        LazyColumn(
            modifier = Modifier.fillMaxSize().background(BackgroundColor).padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // This item is always added, even when it draws nothing for a signed-in user, so it
            // still takes a spacing slot.
            item {
                // The connection button appears while no account is signed in: no session, or a guest.
                if (user == null || user.isGuest) {
                    // onNavigateToAuth is passed straight through as the click handler.
                    Button(onClick = onNavigateToAuth, modifier = Modifier.fillMaxWidth()) {
                        Text("Connexion")
                    }
                }
            }
            // The profile: header, stats, settings, privacy and support.
            if (user != null && preferences != null && stats != null) {
                // LazyScreenContent returns a function that takes the list scope. Calling that
                // function with this adds its items to this LazyColumn at this point.
                LazyScreenContent(user, onNavigateToAuth, stats, preferences, viewModel, context, previewPlaying, previewPlayer)(this)
            }
            // The error row is added to the list only while an error is set.
            getSuccessMessage(error)?.let { message ->
                item { Text(message, color = Color(0xFFEF4444), fontSize = 12.sp) }
            }
        }
    }

    /**
     * The switch shows checked exactly as passed in. A tap only reports through onCheckedChange,
     * so the switch does not move unless the caller updates checked.
     */
    @Composable
    fun SettingsSwitchRow(icon: ImageVector, title: String, subtitle: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
        // SpaceBetween keeps the icon and text group at the start and pushes the switch to the
        // end.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // A null contentDescription marks the icon as decorative for accessibility.
                Icon(icon, contentDescription = null, tint = AccentColor)
                Spacer(modifier = Modifier.width(12.dp))
                Column {
                    Text(title, color = TextPrimaryColor, fontSize = 14.sp, fontWeight = FontWeight.Medium)
                    Text(subtitle, color = TextSecondaryColor, fontSize = 12.sp)
                }
            }
            // Only the checked thumb, checked track and unchecked track colors are set. Every
            // other switch color keeps its Material default.
            Switch(
                checked = checked,
                onCheckedChange = onCheckedChange,
                colors = SwitchDefaults.colors(
                    checkedThumbColor = BackgroundColor,
                    checkedTrackColor = AccentColor,
                    uncheckedTrackColor = SurfaceVariantColor
                )
            )
        }
    }

    /**
     * modifier is applied to the card itself, so the caller sets its size and placement.
     * titleColor affects only the title line.
     */
    @Composable
    @JvmName("InfoCard")
    fun InfoCard(modifier: Modifier, title: String, value: String, titleColor: Color) {
        // The border copies the default outlined card border and swaps only its brush, so the
        // default width stays.
        Card(
            modifier = modifier,
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = CardColor),
            border = CardDefaults.outlinedCardBorder().copy(brush = SolidColor(CardBorderColor))
        ) {
            Column(modifier = Modifier.padding(16.dp)) {
                Text(title, color = titleColor, fontSize = 12.sp)
                Text(value, color = TextPrimaryColor, fontSize = 18.sp, fontWeight = FontWeight.Bold)
            }
        }
    }

    /**
     * Adds offsetMinutes to an "H:M" time and formats the result as zero-padded "HH:MM". The input
     * is returned unchanged when it does not split into exactly two parts on ':' or when a part is
     * not an integer, e.g. "12:30:00".
     */
    fun formatTimeWithOffset(timeFormatted: String, offsetMinutes: Int): String {
        // Parse errors are caught below, so bad text never makes this function throw. The input
        // comes back instead.
        return try {
            val parts = timeFormatted.split(":")
            // This return leaves the whole function, not just the try block, so a string without
            // exactly one colon comes back as given.
            if (parts.size != 2) return timeFormatted
            // trim lets spaces around each part through. Example: " 7: 5" with offset 0 gives
            // "07:05". Hours and minutes are not range-checked, so "25:70" with offset 0 gives
            // 1570 mod 1440 = 130, which is "02:10".
            val h = parts[0].trim().toInt()
            val m = parts[1].trim().toInt()
            // Totals wrap into the same day, past midnight either way. Example: "23:50" plus 20
            // gives 1450 mod 1440 = 10, so "00:10"; "00:10" minus 20 gives "23:50".
            val normalized = Math.floorMod(h * 60 + m + offsetMinutes, 1440)
            // normalized is always in 0..1439, so newH is in 0..23 and newM is in 0..59.
            val newH = normalized / 60
            val newM = normalized % 60
            // String.format uses the default locale, so the digits follow that locale's digit set.
            String.format("%02d:%02d", newH, newM)
        } catch (e: Exception) {
            timeFormatted
        }
    }

    /**
     * Builds the same internal failure wrapper that throwIfFailure checks for, so
     * throwIfFailure(toFailure(e)) throws e.
     */
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    fun toFailure(exception: Throwable): Any = Result.Failure(exception)

    /**
     * Returns a font family resolver bound to this context.
     */
    fun createFontResolver(context: Context): FontFamily.Resolver = createFontFamilyResolver(context)

    /**
     * The debug-level version of logWarning. While logLevel keeps its default of 3, the gate
     * always passes.
     */
    fun logDebug(tag: String, msg: String) {
        if (isLoggable(tag, Log.DEBUG)) Log.d(tag, msg)
    }

    /**
     * Error messages pass the gate whenever logLevel is at most Log.ERROR, which the default
     * satisfies.
     */
    fun logError(tag: String, msg: String) {
        if (isLoggable(tag, Log.ERROR)) Log.e(tag, msg)
    }

    /**
     * t goes to Log.e, so its stack trace is printed after the message.
     */
    fun logErrorWithCause(tag: String, msg: String, t: Throwable) {
        if (isLoggable(tag, Log.ERROR)) Log.e(tag, msg, t)
    }

    fun areEqual(a: Int, b: Int): Boolean = a == b

    /**
     * Reads the mosque array from the app's assets, turns each entry into a Mosque and stores the
     * result in cachedMosques. Each entry needs an id and a name, and the other fields fall back
     * to defaults. After the first call, every call returns the same list instance without
     * touching the asset.
     */
    fun loadMosques(context: Context): List<Mosque> {
        // Once set, the cache is returned on every call whatever it holds, so the asset is read at
        // most once unless cachedMosques is reset.
        if (cachedMosques != null) return cachedMosques!!

        // Entries are collected here first and copied into a new ArrayList at the end.
        val list = mutableListOf<Mosque>()
        // Any exception ends parsing at that entry, and the mosques already added are kept.
        try {
            // The path is relative to the assets folder. A missing file throws here, and an empty
            // list is cached.
            val inputStream = context.assets.open("data/mosques.json")
            // use closes the reader, and the stream with it, even if reading fails.
            // InputStreamReader with no charset uses the platform default, which is UTF-8 on
            // Android.
            val jsonString = BufferedReader(InputStreamReader(inputStream)).use { it.readText() }
            // The text must be a JSON array at its top level. Anything else throws here, and
            // nothing is added.
            val jsonArray = JSONArray(jsonString)

            // Entries are handled in file order, so the list keeps the asset's order.
            for (i in 0 until jsonArray.length()) {
                // getJSONObject throws when the element is not an object, which stops parsing at
                // this index.
                val obj = jsonArray.getJSONObject(i)

                // iqamaDelays
                val iqamaObj = obj.optJSONObject("iqamaDelays")
                // A missing iqamaDelays object and a missing key inside it get the same default
                // numbers. Keep the two sets in step.
                val iqamaDelays = if (iqamaObj != null) {
                    // optInt coerces a numeric string, so "25" gives 25. A value that is not a
                    // number, such as "x", gets the default given here.
                    IqamaDelays(
                        iqamaObj.optInt("fajr", 20),
                        iqamaObj.optInt("dhuhr", 15),
                        iqamaObj.optInt("asr", 15),
                        iqamaObj.optInt("maghrib", 5),
                        iqamaObj.optInt("isha", 15)
                    )
                } else {
                    IqamaDelays(20, 15, 15, 5, 15)
                }

                // jumuahTimes
                val jumuahArray = obj.optJSONArray("jumuahTimes")
                // Stays empty when jumuahTimes is missing or is not an array.
                val jumuahList = ArrayList<String>()
                if (jumuahArray != null) {
                    for (j in 0 until jumuahArray.length()) {
                        // getString coerces a non-string entry to text, so a number in the array
                        // becomes a string.
                        jumuahList.add(jumuahArray.getString(j))
                    }
                }

                // id and name use getString, so an entry missing either one throws and ends the
                // loop there. lat and lon default to 0.0 when missing, and the optional slug
                // becomes null for a missing key or a JSON null.
                list.add(
                    Mosque(
                        id = obj.getString("id"),
                        name = obj.getString("name"),
                        nameAr = obj.optString("nameAr", ""),
                        city = obj.optString("city", ""),
                        country = obj.optString("country", ""),
                        address = obj.optString("address", ""),
                        latitude = obj.optDouble("lat", 0.0),
                        longitude = obj.optDouble("lon", 0.0),
                        method = obj.optString("method", "france12"),
                        iqamaDelays = iqamaDelays,
                        jumuahTimes = jumuahList,
                        mawaqitSlug = if (obj.has("mawaqitSlug") && !obj.isNull("mawaqitSlug")) obj.getString("mawaqitSlug") else null
                    )
                )
            }
        } catch (e: Exception) {
            // Only prints the stack trace. The caller gets no signal that parsing failed.
            e.printStackTrace()
        }
        // The cache is filled even after a failure, so a missing or malformed asset gives an empty
        // or partial list on this call and on every later one.
        cachedMosques = ArrayList(list)
        // Returns the cached instance, so this call and every later one hand out the same list
        // object.
        return cachedMosques!!
    }

    /**
     * Keeps the 5 bits that start at bit s, so the result is always 0..31. Example: v = 1000, s =
     * 2 gives 1000 shr 2 = 250, and 250 and 31 = 26.
     */
    fun extractBits(v: Int, s: Int): Int = (v shr s) and 31

    /**
     * logLevel holds an android.util.Log priority. The default 3 equals Log.DEBUG, so DEBUG and
     * higher messages are emitted without asking Log.isLoggable. A priority below logLevel is
     * still logged if the tag's system level allows it.
     */
    fun isLoggable(tag: String, prio: Int): Boolean = (logLevel <= prio) || Log.isLoggable(tag, prio)

    // Resolves a line height to pixels relative to the font size in pixels; NaN if the unit is unspecified
    fun convertToPx(v: TextUnit, density: Float, scales: Density): Float {
        // The unit type picks the branch. TextUnit.Unspecified has neither the Sp nor the Em type,
        // so it falls through to NaN.
        val comp = v.type
        return if (comp == TextUnitType.Sp) {
            // Up to a font scale of 1.05, the sp value goes through toPx. Above it, the value is
            // divided by the font size in pixels converted to sp, then multiplied by that same
            // pixel size, which scales it by the ratio between the two.
            if (scales.fontScale > 1.05) v.value / with(scales) { density.toSp() }.value * density else with(scales) { v.toPx() }
        } else if (comp == TextUnitType.Em) {
            // Em is relative to the font size in pixels. Example: 1.5em with a 16px font gives
            // 24px.
            v.value * density
        } else Float.NaN
    }

    /**
     * Math.round on a Float rounds halves upward. Example: 1.5 becomes 2 and -1.5 becomes -1.
     */
    fun toIntRect(r: Rect): IntRect = IntRect(Math.round(r.left), Math.round(r.top), Math.round(r.right), Math.round(r.bottom))
