/*
 * Starts one S3 upload per entry that S3Uploader.uploadEntries emits on an RxJava io thread,
 * attaching a TripleUploadListener to each upload so completions are counted as they arrive.
 * Stream errors are wrapped in an Exception and passed to onFailure.
 */
package app.ui;

import android.content.Context;

import callbacks2.FailureListener;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.services.s3.model.CannedAccessControlList;

import java.io.File;
import java.util.List;

import app.crashlytics.Logger;

import kotlin.Triple;

/**
 * Each entry supplies the key from first, the local file path from second and the bucket from third.
 * uploadedCount is shared with TripleUploadListener, and onStart fires once it equals
 * entries.size().
 */
public class TripleUploadSubscriber extends io.reactivex.observers.DisposableObserver<Triple<String, String, String>> {
    public final List<Triple<String, String, String>> entries;
    public final FailureListener failureListener;
    public final Context context;
    /**
     * Starts at zero, so an empty list never calls onStart: nothing raises the count to equal 0.
     */
    public int uploadedCount = 0;

    public TripleUploadSubscriber(List<Triple<String, String, String>> list, FailureListener failureListener, Context context) {
        this.entries = list;
        this.failureListener = failureListener;
        this.context = context;
    }

    @Override
    public void onNext(Triple<String, String, String> entry) {
        String key = entry.getFirst();
        String filePath = entry.getSecond();
        String bucket = entry.getThird();
        // Entries that are already remote URLs count as uploaded.
        if (key.startsWith("http")) {
            int count = this.uploadedCount + 1;
            this.uploadedCount = count;
            // Example: two entries that are both http URLs; the second makes the count 2 and calls
            // onStart with no upload at all.
            if (count == this.entries.size()) {
                this.failureListener.onStart();
                return;
            }
            return;
        }
        // The bucket comes from the entry itself, unlike PathUploadSubscriber's fixed bucket path;
        // each entry gets its own TransferUtility.
        final TransferObserver upload = S3Uploader.getTransferUtility(this.context).upload(bucket, key, new File(filePath), CannedAccessControlList.PublicRead);
        upload.setTransferListener(new TripleUploadListener(this, upload));
    }

    @Override
    public void onComplete() {
        // Runs once every entry has passed through onNext; uploads may still be running, so
        // finishing is only signalled through onStart.
        Logger.INSTANCE.debug("MultipartUtils", "onComplete: Upload successful!");
    }

    @Override
    public void onError(Throwable throwable) {
        throwable.printStackTrace();
        this.failureListener.onFailure(new Exception(throwable));
    }
}
