/*
 * Coroutine body that measures a download. It opens the configured URL, reads until the configured
 * byte count or the end of the stream, and returns a SpeedTestResult holding the bytes read, 0 and
 * the elapsed milliseconds. A download size below 1, or any exception while connecting or reading,
 * yields UnspecifiedValue instead. invoke builds a fresh copy through create and runs it directly
 * with Unit.
 */
package app.core;

import com.caltarex.speedtest.data.SpeedTestConfig;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SpeedTestDownloadJob extends SuspendLambda implements Function2 {
    public final SpeedTestConfig config;

    public SpeedTestDownloadJob(SpeedTestConfig speedTestConfig, Continuation continuation) {
        super(2, continuation);
        this.config = speedTestConfig;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SpeedTestDownloadJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // app.core.BaseContinuationImpl
    public final Continuation create(Object value, Continuation continuation) {
        return new SpeedTestDownloadJob(this.config, continuation);
    }

    @Override // app.core.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        SpeedTestConfig speedTestConfig = this.config;
        // A size of 0 or less skips the network entirely.
        if (speedTestConfig.getDownloadSize() < 1) {
            return UnspecifiedValue.INSTANCE;
        }
        try {
            URLConnection openConnection = new URL(speedTestConfig.getDownloadUrl()).openConnection();
            Number connectTimeoutMs = speedTestConfig.getConnectTimeoutMs();
            // A null timeout leaves the URLConnection default in place.
            if (connectTimeoutMs != null) {
                openConnection.setConnectTimeout(connectTimeoutMs.intValue());
            }
            Number downloadTimeoutMs = speedTestConfig.getDownloadTimeoutMs();
            if (downloadTimeoutMs != null) {
                openConnection.setReadTimeout(downloadTimeoutMs.intValue());
            }
            // With caching off, a cached response cannot inflate the measured speed.
            openConnection.setUseCaches(false);
            InputStream inputStream = openConnection.getInputStream();
            long startTime;
            int bytesRead;
            long endTime;
            try {
                // Timing starts only after getInputStream returns, so connection setup is excluded
                // from the elapsed time.
                startTime = System.currentTimeMillis();
                byte[] buffer = new byte[1024];
                bytesRead = 0;
                // Reads in chunks of at most 1024 bytes, so the total can pass the target by up to
                // 1023. With full reads, a size of 1500 stops at 2048.
                while (bytesRead < speedTestConfig.getDownloadSize()) {
                    int count = inputStream.read(buffer, 0, 1024);
                    // The stream ended before the configured size was reached
                    if (count < 0) {
                        break;
                    }
                    bytesRead += count;
                }
                endTime = System.currentTimeMillis();
            } catch (Throwable error) {
                try {
                    throw error;
                } catch (Throwable rethrown) {
                    IoUtils.closeFinally(inputStream, error);
                    throw rethrown;
                }
            }
            IoUtils.closeFinally(inputStream, null);
            return new SpeedTestResult(bytesRead, 0, endTime - startTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return UnspecifiedValue.INSTANCE;
    }
}
