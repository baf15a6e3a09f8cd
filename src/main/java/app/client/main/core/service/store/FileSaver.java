/*
 * Copies the content behind a content or file URI into the app's external Downloads directory,
 * reusing the URI's last path segment as the file name. An empty URI or one without a path yields
 * null. So does any failure while opening or copying, which is printed first.
 */
package app.client.main.core.service.store;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import com.pelsatra.sdk.app.SquirrelApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 把页面给出的文件（content:// 或 file://）保存到应用的下载目录
 */
public class FileSaver {

    private static FileSaver instance;

    public static synchronized FileSaver getInstance() {
        if (instance == null) {
            instance = new FileSaver();
        }
        return instance;
    }

    /**
     * @return 保存后的文件，不能保存时为 null
     */
    public File save(String fileUri) {
        if (TextUtils.isEmpty(fileUri)) {
            return null;
        }
        Context context = SquirrelApplication.getContext();
        Uri uri = Uri.parse(fileUri);
        String name = uri.getLastPathSegment();
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        // A file already saved under the same name is overwritten, because FileOutputStream
        // truncates it.
        File target = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), name);
        // try-with-resources closes both streams even when the copy throws.
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int read;
            // read returns -1 at end of stream, and only the bytes actually read are written, so
            // the last partial buffer is copied exactly.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return target;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
