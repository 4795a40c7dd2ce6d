package org.valnoria.sni

import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.valnoria.sni.core.impersonation.SIAppTokenManager
import org.junit.runner.Description
import org.junit.runner.notification.RunListener

/**
 * Starts the local backend (stubs/backend/server.py) once per test JVM and points the app at it through the
 * system property sni.backend.url, and the fixed https hosts that the code names through the backend as the https
 * proxy with its certificate trusted, before any application boots: surefire runs it as a JUnit listener (pom.xml).
 */
object LocalBackend {
    val url: String by lazy {
        (System.getProperty("sni.backend.url") ?: "http://127.0.0.1:${start(0)}".also { System.setProperty("sni.backend.url", it) }).also {
            val backend = URL(it)
            System.setProperty("https.proxyHost", backend.host)
            System.setProperty("https.proxyPort", backend.port.toString())
            System.setProperty("javax.net.ssl.trustStore", java.io.File("stubs/backend/truststore.p12").absolutePath)
            System.setProperty("javax.net.ssl.trustStorePassword", "changeit")
        }
    }

    /** Starts the server on [port] (0: a free one) with a fresh copy of the data; the port it listens on. */
    fun start(port: Int): String {
        val process = ProcessBuilder("python3", "stubs/backend/server.py", "--port", "$port", "--data", "stubs/backend/data.json")
            .redirectError(ProcessBuilder.Redirect.INHERIT)
            .start()
        Runtime.getRuntime().addShutdownHook(Thread { process.destroy() })
        val first = process.inputStream.bufferedReader().readLine() ?: error("backend did not start")
        return first.substringAfter("LISTENING ").trim()
    }

    /** Stops the servers that this JVM started, as if the backend were out of reach (a test's Robolectric copy of this object shares no fields with the listener's). */
    fun stop() = ProcessHandle.current().children().filter { it.info().commandLine().orElse("").contains("server.py") }
        .forEach { it.destroy(); it.onExit().get() }
}

class LocalBackendListener : RunListener() {
    override fun testRunStarted(description: Description?) {
        LocalBackend.url
    }
}

/**
 * A call ([method], GET unless told; a JSON [body] if given) on the backend's [service] with the token that the app
 * stored for [app] (its SIAppTokenManager singleton); the answer's text.
 */
fun appBackend(app: SIApp, service: String, path: String, method: String = "GET", body: String? = null): String {
    val component = (RuntimeEnvironment.getApplication() as dagger.hilt.internal.GeneratedComponentManager<*>).generatedComponent()
    val provider = component.javaClass.getDeclaredField("sIAppTokenManagerProvider").apply { isAccessible = true }.get(component)
    val (key, value) = runBlocking { ((provider as javax.inject.Provider<*>).get() as SIAppTokenManager).getImpersonatableHeader(app) }!!
    val connection = URL("${System.getProperty("sni.backend.url")}/$service/$path").openConnection() as HttpURLConnection
    connection.requestMethod = method
    connection.setRequestProperty(key, value)
    body?.let {
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { out -> out.write(it.toByteArray()) }
    }
    return connection.inputStream.bufferedReader().readText()
}
