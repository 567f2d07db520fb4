/*
 * Measures upload time by POSTing random bytes to the configured URL on the IO dispatcher. A
 * 1000-byte block is written first. Then uploadSize bytes are timed from the write through reading
 * the server's response code. The result carries uploadSize, 1 and the elapsed milliseconds. A
 * size below 1 or any exception yields EmptyResult instead.
 */
package app.core

import com.caltarex.speedtest.data.SpeedTestConfig
import java.io.DataOutputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun speedTestUpload(config: SpeedTestConfig): Any =
        withContext(Dispatchers.IO) {
            // A size of 0 or less skips the network entirely.
            if (config.uploadSize < 1) {
                return@withContext EmptyResult
            } else {
                try {
                    val url = URL(config.uploadUrl)
                    val urlConnection = url.openConnection() as HttpURLConnection
                    // Timeouts are set only when configured; otherwise the connection keeps its
                    // defaults.
                    config.connectTimeoutMs?.let {
                        urlConnection.connectTimeout = it.toInt()
                    }
                    config.uploadTimeoutMs?.let {
                        urlConnection.readTimeout = it.toInt()
                    }
                    // Caches are disabled so each measurement reaches the server.
                    urlConnection.useCaches = false
                    urlConnection.doOutput = true
                    urlConnection.requestMethod = "POST"

                    urlConnection.outputStream.use { outputStream ->
                        val out = DataOutputStream(outputStream)
                        urlConnection.connect()

                        // Random bytes written before the timed part of the upload
                        val buf = ByteArray(1000)
                        Random.nextBytes(buf)
                        out.write(buf)

                        // Filled before the clock starts so random generation is not counted in
                        // the time.
                        val buf2 = ByteArray(config.uploadSize)
                        Random.nextBytes(buf2)
                        val start = System.currentTimeMillis()
                        out.write(buf2)
                        out.flush()
                        out.close()
                        // Reading the response code waits for the server's answer, so the measured
                        // time covers the whole upload.
                        urlConnection.responseCode
                        val time = System.currentTimeMillis() - start
                        urlConnection.disconnect()

                        return@withContext SpeedTestResult(config.uploadSize, 1, time)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    return@withContext EmptyResult
                }
            }
        }
