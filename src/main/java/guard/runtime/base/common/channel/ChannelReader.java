/*
 * Reads a text file packed into the app, either from assets through a Context or from the META-INF
 * folder of the installed APK, and decodes it as UTF-8. readWithContext lets I/O errors escape,
 * while readDefault turns every failure into null. Both use read to drain the stream.
 */
package guard.runtime.base.common.channel;

import android.content.Context;

import com.pelsatra.sdk.app.SquirrelApplication;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * 读取渠道信息：打包时写入 assets 或 APK 的 META-INF 目录的文本文件
 */
public final class ChannelReader {

    private ChannelReader() {
    }

    public static String readWithContext(Context context, String name) throws IOException {
        // open throws IOException when the asset is missing; try-with-resources closes the stream
        // on every path.
        try (InputStream in = context.getAssets().open(name)) {
            return read(in);
        }
    }

    /**
     * 从已安装 APK 的 META-INF 目录读取，读不到时为 null
     */
    public static String readDefault(String name) {
        // This depends on XieXiaoSDK.applicationOnCreate having stored the context first.
        Context context = SquirrelApplication.getContext();
        if (context == null) {
            return null;
        }
        // sourceDir is the installed APK's path, and the APK is a zip archive; the ZipFile is
        // closed on every path.
        try (ZipFile apk = new ZipFile(context.getApplicationInfo().sourceDir)) {
            ZipEntry entry = apk.getEntry("META-INF/" + name);
            if (entry == null) {
                return null;
            }
            try (InputStream in = apk.getInputStream(entry)) {
                return read(in);
            }
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Does not close the stream, since each caller owns it. It appends 1024-byte chunks until read
     * returns -1, so a file of any length is read whole.
     */
    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int count;
        while ((count = in.read(buffer)) != -1) {
            out.write(buffer, 0, count);
        }
        // Decoding happens once, on the full byte array, so a multibyte character split across two
        // chunks still decodes correctly.
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
