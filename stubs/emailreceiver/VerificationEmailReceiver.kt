// Stand-in for the verification e-mail service, which can't be had here: a small HTTP receiver on
// this machine (127.0.0.1) that records each message posted to it, as VerificationEmailSender
// sends them ({name, email, message} in JSON).
package emailreceiver

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.json.JSONObject

class VerificationEmailReceiver {
    /** One e-mail as received. */
    data class Message(val name: String, val email: String, val message: String)

    private val received = mutableListOf<Message>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            val json = JSONObject(body)
            synchronized(received) { received += Message(json.optString("name"), json.optString("email"), json.optString("message")) }
            exchange.sendResponseHeaders(200, -1)
            exchange.close()
        }
        start()
    }

    /** The address to post to. */
    val url: String get() = "http://127.0.0.1:${server.address.port}/"

    val messages: List<Message> get() = synchronized(received) { received.toList() }

    /** The six-digit code of the last message sent to [email], if any. */
    fun lastCodeFor(email: String): String? =
        messages.lastOrNull { it.email == email }?.let { Regex("\\b(\\d{6})\\b").find(it.message)?.groupValues?.get(1) }

    fun stop() = server.stop(0)
}
