/*
 * Receives the source keys that S3Uploader.uploadPaths emits on an io thread and starts one S3
 * upload per local key, reading the file from the path at the same index in paths. A
 * PathUploadListener on each upload counts its completion, and the shared count decides when
 * failureListener.onStart fires.
 */
package app.ui;

import android.content.Context;

import callbacks2.FailureListener;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.services.s3.model.CannedAccessControlList;

import java.io.File;
import java.util.List;

import app.crashlytics.Logger;

public class PathUploadSubscriber extends io.reactivex.observers.DisposableObserver<String> {
    public final FailureListener failureListener;
    public final List<String> paths;
    public final List<String> sources;
    public final Context context;
    /**
     * Written both here and in PathUploadListener; with an empty list nothing increments it, so
     * onStart never fires.
     */
    public int uploadedCount = 0;

    public PathUploadSubscriber(List<String> paths, FailureListener failureListener, Context context, List<String> sources) {
        this.paths = paths;
        this.failureListener = failureListener;
        this.context = context;
        this.sources = sources;
    }

    @Override
    public void onNext(String key) {
        // Entries that are already remote URLs count as uploaded.
        if (key.startsWith("http")) {
            int count = uploadedCount + 1;
            uploadedCount = count;
            if (count == paths.size()) {
                failureListener.onStart();
                return;
            }
            return;
        }
        // indexOf finds the first equal key, so two equal keys both upload the first one's path.
        // One count is added per source but compared against paths.size(), so the two lists must
        // be the same length.
        final TransferObserver upload = S3Uploader.getTransferUtility(context).upload("example-bucket/multipart", key, new File(paths.get(sources.indexOf(key))), CannedAccessControlList.PublicRead);
        upload.setTransferListener(new PathUploadListener(this, upload));
    }

    @Override
    public void onComplete() {
        Logger.INSTANCE.debug("MultipartUtils", "onComplete: Upload successful!");
    }

    @Override
    public void onError(Throwable throwable) {
        throwable.printStackTrace();
        failureListener.onFailure(new Exception(throwable));
    }
}
