/*
 * Holds what a profile-writing job needs: an executor, a listener, an asset path, a cache
 * directory and a byte array chosen by SDK level when it is built. openAssetStream opens an asset
 * as a stream and returns null when the asset is not found. dispatch wraps a code and a payload in
 * a DispatchTask and hands it to the executor.
 */
package app.core;

import android.content.res.AssetManager;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.concurrent.Executor;

public final class ResultHolder {
    public DataChunk[] chunks;
    public boolean closed = false;
    public final byte[] cipherKey;
    public final File cacheDir;
    public final Executor executor;
    public final ProfileWriteListener callback;
    public final String assetPath;
    public byte[] pendingData;

    public ResultHolder(AssetManager assetManager, Executor executor, ProfileWriteListener callback, String str, File file) {
        byte[] ret;
        this.executor = executor;
        this.callback = callback;
        this.assetPath = str;
        this.cacheDir = file;
        int sdk = Build.VERSION.SDK_INT;
        // SDK 31 and up use SDK_31; 26 and 27 each have their own array; 28 to 30 share SDK_28.
        // Any level below 26 leaves cipherKey null.
        if (sdk >= 31) {
            ret = SdkKeys.SDK_31;
        } else switch (sdk) {
            case 26:
                ret = SdkKeys.SDK_26;
                break;
            case 27:
                ret = SdkKeys.SDK_27;
                break;
            case 28:
            case 29:
            case 30:
                ret = SdkKeys.SDK_28;
                break;
            default:
                ret = null;
                break;
        }
        this.cipherKey = ret;
    }

    public final FileInputStream openAssetStream(AssetManager assetManager, String str) throws IOException {
        FileInputStream inputStream;
        try {
            inputStream = assetManager.openFd(str).createInputStream();
        } catch (FileNotFoundException e) {
            String message = e.getMessage();
            if (message != null && message.contains("compressed")) {
                this.callback.reset();
            }
            inputStream = null;
        }
        return inputStream;
    }

    public final void dispatch(int i, Serializable serializable) {
        // The task carries this holder, the given code and the payload.
        DispatchTask task = new DispatchTask(this, i, 2, serializable);
        this.executor.execute(task);
    }
}
