/*
 * Moves files between the device and S3 through the AWS TransferUtility. Each operation builds a
 * fresh TransferUtility from Cognito credentials and a client with 90-second timeouts, then
 * downloads one file, uploads one file, or emits a list of entries on the RxJava io scheduler to
 * TripleUploadSubscriber or PathUploadSubscriber, which start one upload per entry. Results reach
 * the caller only through LoadListener or FailureListener callbacks; validateFiles checks entries
 * and starts nothing.
 */
package app.ui;

import android.content.Context;

import callbacks2.FailureListener;
import callbacks2.LoadListener;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.CannedAccessControlList;

import java.io.File;
import java.util.List;

import app.crashlytics.Logger;

import io.reactivex.Observable;

import kotlin.Triple;

public class S3Uploader {
    /**
     * Both this identity pool and the S3 client in createTransferUtility name the ap-southeast-1
     * region, one through the enum and one as a string.
     */
    public static AWSCredentialsProvider getCredentialsProvider(Context context) {
        return new CognitoCachingCredentialsProvider(context, "YOUR_COGNITO_IDENTITY_POOL_ID", Regions.AP_SOUTHEAST_1);
    }

    public static ClientConfiguration createClientConfiguration() {
        ClientConfiguration clientConfiguration = new ClientConfiguration();
        // 90000 ms is 90 seconds, used both for opening a connection and for waiting on data from
        // an open socket.
        clientConfiguration.setConnectionTimeout(90000);
        clientConfiguration.setSocketTimeout(90000);
        return clientConfiguration;
    }

    /**
     * Maps transfer events onto loadListener: COMPLETED calls onStart, FAILED or CANCELED calls
     * onCanceled, and each progress update or other state calls onComplete, so onComplete can run
     * many times before onStart.
     */
    public static void downloadFile(Context context, String bucket, String key, File file, final LoadListener loadListener) {
        try {
            TransferUtility transferUtility = createTransferUtility(context);
            transferUtility.download(bucket, key, file).setTransferListener(new TransferListener() {
                @Override
                public void onError(int id, Exception exc) {
                    loadListener.onError(exc);
                }

                @Override
                public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
                    loadListener.onComplete();
                }

                @Override
                public void onStateChanged(int id, TransferState transferState) {
                    switch (transferState) {
                        case COMPLETED:
                            loadListener.onStart();
                            return;
                        case FAILED:
                        case CANCELED:
                            loadListener.onCanceled();
                            return;
                        default:
                            loadListener.onComplete();
                            return;
                    }
                }
            });
        } catch (Exception e) {
            // Only failures while building the utility or starting the download land here; errors
            // during the transfer arrive through the listener's onError above.
            loadListener.onError(e);
        }
    }

    public static TransferUtility getTransferUtility(Context context) {
        // Delegates with no caching, so each subscriber entry gets its own TransferUtility and S3
        // client.
        return createTransferUtility(context);
    }

    public static TransferUtility createTransferUtility(Context context) {
        AWSCredentialsProvider credentialsProvider = getCredentialsProvider(context);
        // A new credentials provider and AmazonS3Client are built on every call; nothing is kept
        // between calls.
        return TransferUtility.builder().context(context).s3Client(new AmazonS3Client(credentialsProvider, Region.getRegion("ap-southeast-1"), createClientConfiguration())).build();
    }

    public static void uploadEntries(final Context context, final List<Triple<String, String, String>> list, final FailureListener failureListener) {
        // fromIterable emits the list's entries in order on an io thread, each going to
        // TripleUploadSubscriber.onNext, which starts that entry's upload.
        Observable.fromIterable(list).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(new TripleUploadSubscriber(list, failureListener, context));
    }

    // Returns an error for the first local file that is missing or larger than 10 MB; remote URLs are skipped.
    public static Exception validateFiles(List<Triple<String, String, String>> list) {
        // The "http" check looks at first, but the file read comes from second. An empty list returns
        // null.
        for (Triple<String, String, String> entry : list) {
            if (!entry.getFirst().startsWith("http")) {
                File file = new File(entry.getSecond());
                if (!file.exists()) {
                    return new Exception("File not found: " + file.getName());
                } else if (file.length() > 10485760) {
                    return new Exception("File size cannot exceed 10MB. " + file.getName() + " is too large.");
                }
            }
        }
        return null;
    }

    /**
     * Exceptions while starting the upload are logged and passed to failureListener. Errors
     * during the transfer do reach it.
     */
    public static void uploadFile(Context context, String filePath, String key, final FailureListener failureListener) {
        try {
            // Uploads to a fixed bucket path with public-read access, so the stored object can be
            // fetched by anyone holding its URL.
            final TransferObserver upload = createTransferUtility(context).upload("example-bucket/multipart", key, new File(filePath), CannedAccessControlList.PublicRead);
            upload.setTransferListener(new TransferListener() {
                @Override
                public void onError(int id, Exception exc) {
                    exc.printStackTrace();
                    failureListener.onFailure(exc);
                }

                @Override
                public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
                }

                @Override
                public void onStateChanged(int id, TransferState transferState) {
                    if (TransferState.COMPLETED == transferState) {
                        Logger.INSTANCE.debug("MultipartUtils", "uploadWithTransferUtility: Upload successful!");
                        Logger.INSTANCE.debug("MultipartUtils", "Bytes Transferred: %d", upload.getBytesTransferred());
                        Logger.INSTANCE.debug("MultipartUtils", "Bytes Total: %d", upload.getBytesTotal());
                        // Success is signalled by onStart once the state reaches COMPLETED; FAILED
                        // or CANCELED states call nothing here.
                        failureListener.onStart();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Logger.INSTANCE.error("MultipartUtils", "Exception while uploading image", e);
            failureListener.onFailure(e);
        }
    }

    /**
     * sources is the stream source and supplies the keys. paths holds the local paths. Entries pair
     * up by index.
     */
    public static void uploadPaths(final Context context, final List<String> paths, final List<String> sources, final FailureListener failureListener) {
        // The subscriber looks up each key's path through sources, so both lists must stay
        // unchanged until every upload has started.
        Observable.fromIterable(sources).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(new PathUploadSubscriber(paths, failureListener, context, sources));
    }
}
