/*
 * Follows one upload started by TripleUploadSubscriber. On COMPLETED it logs the observer's byte
 * counts and adds one to the subscriber's uploadedCount, calling failureListener.onStart when the
 * count matches the number of entries; a transfer error calls onFailure at once without changing
 * the count.
 */
package app.ui;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;

import app.crashlytics.Logger;

public class TripleUploadListener implements TransferListener {
    public final TripleUploadSubscriber subscriber;
    public final TransferObserver observer;

    public TripleUploadListener(TripleUploadSubscriber tripleUploadSubscriber, TransferObserver transferObserver) {
        this.subscriber = tripleUploadSubscriber;
        this.observer = transferObserver;
    }

    @Override
    public void onError(int id, Exception exc) {
        exc.printStackTrace();
        this.subscriber.failureListener.onFailure(exc);
    }

    @Override
    public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
    }

    @Override
    public void onStateChanged(int id, TransferState transferState) {
        // A FAILED or CANCELED state adds nothing to the count; failures are reported only through
        // onError.
        if (TransferState.COMPLETED == transferState) {
            Logger.INSTANCE.debug("MultipartUtils", "uploadWithTransferUtility: Upload successful!");
            Logger.INSTANCE.debug("MultipartUtils", "Bytes Transferred: %d", this.observer.getBytesTransferred());
            Logger.INSTANCE.debug("MultipartUtils", "Bytes Total: %d", this.observer.getBytesTotal());
            TripleUploadSubscriber tripleUploadSubscriber = this.subscriber;
            int count = tripleUploadSubscriber.uploadedCount + 1;
            tripleUploadSubscriber.uploadedCount = count;
            // Example: four entries, none remote; the fourth COMPLETED state, from whichever
            // upload ends last, makes the count 4 and fires onStart.
            if (count == this.subscriber.entries.size()) {
                this.subscriber.failureListener.onStart();
            }
        }
    }
}
