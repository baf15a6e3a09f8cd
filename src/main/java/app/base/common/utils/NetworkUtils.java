/*
 * Reports connectivity and finds a device MAC address. isNetworkConnected scans the networks the
 * connectivity service reports for one that is connected. getMacAddress reuses a process-wide
 * cached value when it is valid and not DEFAULT_MAC. Otherwise it chooses a source by SDK level:
 * WifiManager below M, a file read on M, and network interfaces above M. Whatever that source
 * returns is cached, and an exception thrown during the lookup yields DEFAULT_MAC without touching
 * the cache.
 */
package app.base.common.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class NetworkUtils {

    public static final String NETWORK_CONSTANT = StringDecoder.decode("");

    /**
     * 默认mac地址
     */
    public final static String DEFAULT_MAC = StringDecoder.decode("");

    /**
     * 内存缓存的mac
     */
    private static String cachedMacAddress = null;

    /**
     * 网络是否打开
     *
     * @param context 上下文
     * @return boolean 是否联网
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(StringDecoder.decode(""));

        if (cm == null) {
            return false;
        }

        // A null manager or null array means false. Otherwise the first connected entry ends the
        // scan with true.
        NetworkInfo[] networkInfos = cm.getAllNetworkInfo();

        if (networkInfos == null) {
            return false;
        }

        for (int i = 0; i < networkInfos.length; i++) {
            if (networkInfos[i].isConnected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取mac地址
     * <p>说明：<ul>
     * <li>1.优先返回内存缓存
     * <li>2.android6.0以下通过WifiManager读取
     * <li>3.android6.0从文件读取
     * <li>4.android6.0以上从网络接口读取
     * </ul>
     *
     * @return String - mac 地址
     */

    public static String getMacAddress(Context context) {


        // The cache is only reused when it holds a valid string other than DEFAULT_MAC. A null or
        // default result from an earlier lookup is therefore fetched again on the next call.
        if (CheckUtils.isValidString(cachedMacAddress) && !DEFAULT_MAC.equals(cachedMacAddress)) {
            return cachedMacAddress;
        }

        try {
            int sdkVer = Build.VERSION.SDK_INT;
            if (sdkVer < Build.VERSION_CODES.M) {
                // The assignment expression fills the cache and supplies the return value in one
                // step.
                return cachedMacAddress = getWifiMacAddress(context);
            } else if (sdkVer == Build.VERSION_CODES.M) {
                return cachedMacAddress = getMacAddressFromFile();
            } else {
                return cachedMacAddress = getInterfaceMacAddress();
            }
        } catch (Exception exception) {
            return DEFAULT_MAC;
        }
    }

    /**
     * Starts from DEFAULT_MAC and keeps it when the context or the WifiManager is null, or when
     * reading the connection info throws. A non-empty result is upper-cased with the English
     * locale so the letters don't depend on the device locale. A null address from the platform is
     * returned as null.
     */
    private static String getWifiMacAddress(Context context) {
        String macSerial = DEFAULT_MAC;

        if (context == null) {
            return macSerial;
        }

        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(StringDecoder.decode(""));


        if (wifiManager == null) {
            return macSerial;
        }

        try {
            macSerial = wifiManager.getConnectionInfo().getMacAddress();
        } catch (Exception exception) {

        }

        if (!TextUtils.isEmpty(macSerial)) {
            macSerial = macSerial.toUpperCase(Locale.ENGLISH);
        }


        return macSerial;
    }

    /**
     * Only the first interface whose name matches a decoded constant, ignoring case, decides the
     * result. Each hardware byte is formatted with a decoded pattern, and the last character of
     * the joined text is removed. A null hardware address returns "". No matching interface, or an
     * exception, returns DEFAULT_MAC.
     */
    private static String getInterfaceMacAddress() {
        try {
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : all) {
                if (!nif.getName().equalsIgnoreCase(StringDecoder.decode(""))) continue;
                byte[] macBytes = nif.getHardwareAddress();
                if (macBytes == null) {
                    return "";
                }
                StringBuilder mac = new StringBuilder();
                for (byte b : macBytes) {
                    mac.append(String.format(StringDecoder.decode(""), b));
                }
                if (mac.length() > 0) {
                    mac.deleteCharAt(mac.length() - 1);
                }
                return mac.toString();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return DEFAULT_MAC;
    }

    /**
     * Reads only the first line of a file at a decoded path, and try-with-resources closes the
     * reader. A missing file or read error leaves DEFAULT_MAC, while an empty file makes readLine
     * return null.
     */
    private static String getMacAddressFromFile() {
        String macSerial = DEFAULT_MAC;
        try {
            File file = new File(StringDecoder.decode(""));
            try (BufferedReader br = new BufferedReader(new FileReader(file))) {
                macSerial = br.readLine();
            }
        } catch (Exception e) {

        }
        return macSerial;
    }
}
