// Stand-in for Matisse 0.5.x (com.zhihu.matisse.internal.utils.MediaStoreCompat), which no registry here
// serves: asks a camera app for a photo written to a new file (shared through the FileProvider of the
// CaptureStrategy) and remembers that file's path. Nothing happens when no camera app is installed.
package com.zhihu.matisse.internal.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Matisse's MediaStoreCompat also offers getCurrentPhotoUri, a constructor taking a Fragment and
 * hasCameraFeature; this stub has none of them.
 */
public class MediaStoreCompat {
    private final WeakReference<Activity> mActivity;
    private CaptureStrategy mCaptureStrategy;
    private String mCurrentPhotoPath;

    public MediaStoreCompat(Activity activity) {
        mActivity = new WeakReference<>(activity);
    }

    public void setCaptureStrategy(CaptureStrategy strategy) {
        mCaptureStrategy = strategy;
    }

    public void dispatchCaptureIntent(Context context, int requestCode) {
        Activity activity = mActivity.get();
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (activity == null || captureIntent.resolveActivity(context.getPackageManager()) == null) {
            return;
        }
        File dir = mCaptureStrategy.isPublic
                ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                : activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null || (!dir.exists() && !dir.mkdirs())) {
            return;
        }
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        File photoFile = new File(dir, "JPEG_" + timeStamp + ".jpg");
        mCurrentPhotoPath = photoFile.getAbsolutePath();
        Uri photoUri = FileProvider.getUriForFile(activity, mCaptureStrategy.authority, photoFile);
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        // Matisse also grants this URI to each camera app before Lollipop; this stub relies on the
        // flag alone.
        captureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(captureIntent, requestCode);
    }

    public String getCurrentPhotoPath() {
        return mCurrentPhotoPath;
    }
}
