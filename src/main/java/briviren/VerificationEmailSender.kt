/*
 * Sends one verification code by POSTing a small JSON body to a configurable HTTP endpoint and
 * reports whether the service answered with a 2xx status. Every failure, from URL parsing to
 * network errors, ends as false rather than an exception.
 */
package briviren

import org.json.JSONObject
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL

class VerificationEmailSender(
    private val email: String,
    private val code: String
) {
    companion object {
        /** Where the verification e-mails are posted: a setting (system property elnovo.email.endpoint). */
        @JvmStatic
        var endpoint: String = System.getProperty("elnovo.email.endpoint") ?: "https://email-sender.example"
    }

    /** Posts the code; true when the service took it (a 2xx answer). */
    fun send(): Boolean {
        try {
            val url = URL(endpoint)
            val connection = url.openConnection() as HttpURLConnection
            connection.apply {
                requestMethod = "POST"
                setRequestProperty("Content-Type", "application/json; charset=UTF-8")
                setRequestProperty("Accept", "application/json")
                doOutput = true
                // Connecting and reading each time out after 7 seconds, which bounds how long the
                // caller waits.
                connectTimeout = 7000
                readTimeout = 7000
            }

            // The message field embeds the code in a fixed French text; the name and the address
            // go beside it.
            val jsonObject = JSONObject().apply {
                put("name", "Vérification Ihdina")
                put("email", email)
                put("message", "Votre code de confirmation Ihdina est : $code\n\nCe code est valable pendant 15 minutes pour valider votre compte.")
            }

            // use closes the writer and the stream even when writing throws.
            connection.outputStream.use { os ->
                OutputStreamWriter(os, "UTF-8").use { writer ->
                    writer.write(jsonObject.toString())
                    writer.flush()
                }
            }

            // La lecture du code de réponse termine la requête
            val sent = connection.responseCode in 200..299
            connection.disconnect()
            // Any status outside 200..299, such as 400 or 500, gives false.
            return sent
        } catch (e: Exception) {
            // Échec d'envoi : le code n'est pas parti
            return false
        }
    }
}
