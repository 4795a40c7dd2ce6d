package org.valnoria.sni

import org.junit.runner.Description
import org.junit.runner.notification.RunListener

/**
 * Starts the local backend (stubs/backend/server.py) once per test JVM and points the app at it through the
 * system property sni.backend.url, before any application boots: surefire runs it as a JUnit listener (pom.xml).
 */
object LocalBackend {
    val url: String by lazy {
        System.getProperty("sni.backend.url") ?: run {
            val process = ProcessBuilder("python3", "stubs/backend/server.py", "--port", "0", "--data", "stubs/backend/data.json")
                .redirectError(ProcessBuilder.Redirect.INHERIT)
                .start()
            Runtime.getRuntime().addShutdownHook(Thread { process.destroy() })
            val first = process.inputStream.bufferedReader().readLine() ?: error("backend did not start")
            "http://127.0.0.1:${first.substringAfter("LISTENING ").trim()}".also { System.setProperty("sni.backend.url", it) }
        }
    }
}

class LocalBackendListener : RunListener() {
    override fun testRunStarted(description: Description?) {
        LocalBackend.url
    }
}
