/*
 * Follows one upload started by PathUploadSubscriber and reports back through that subscriber. A
 * COMPLETED state logs the byte counts and adds one to the subscriber's uploadedCount; once the
 * count equals the number of paths, the subscriber's failureListener gets onStart. Transfer errors
 * go straight to its onFailure.
 */
package app.ui;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;

import app.crashlytics.Logger;

public class PathUploadListener implements TransferListener {
    public final PathUploadSubscriber subscriber;
    public final TransferObserver observer;

    public PathUploadListener(PathUploadSubscriber pathUploadSubscriber, TransferObserver transferObserver) {
        this.subscriber = pathUploadSubscriber;
        this.observer = transferObserver;
    }

    @Override
    public void onError(int id, Exception exc) {
        exc.printStackTrace();
        subscriber.failureListener.onFailure(exc);
    }

    @Override
    public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
    }

    @Override
    public void onStateChanged(int id, TransferState transferState) {
        // Only COMPLETED counts; every other state, FAILED included, leaves the counter unchanged.
        if (TransferState.COMPLETED == transferState) {
            Logger.INSTANCE.debug("MultipartUtils", "uploadWithTransferUtility: Upload successful!");
            Logger.INSTANCE.debug("MultipartUtils", "Bytes Transferred: %d", observer.getBytesTransferred());
            Logger.INSTANCE.debug("MultipartUtils", "Bytes Total: %d", observer.getBytesTotal());
            PathUploadSubscriber pathUploadSubscriber = subscriber;
            int count = pathUploadSubscriber.uploadedCount + 1;
            pathUploadSubscriber.uploadedCount = count;
            // Example: three entries, one an http URL already counted in onNext; the second
            // finished upload brings the count to 3 and fires onStart.
            if (count == subscriber.paths.size()) {
                subscriber.failureListener.onStart();
            }
        }
    }
}
