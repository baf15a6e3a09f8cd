/*
 * Detects proxy settings and certain live network interfaces. isProxyEnabled reads host and port
 * system properties named by decoded constants, substituting a decoded default when the port is
 * empty. It reports a proxy when the host is non-empty and the port is not -1.
 * hasActiveNetworkInterface looks for an interface that is up, has an address and carries one of
 * two decoded names.
 */
package app.base.common.utils;

import android.content.Context;
import android.text.TextUtils;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Enumeration;

public class ProxyUtils {

    public static boolean isProxyEnabled(Context context) {
        String host = System.getProperty(StringDecoder.decode(""));
        String portStr = System.getProperty(StringDecoder.decode(""));
        if (TextUtils.isEmpty(portStr)) {
            portStr = StringDecoder.decode("");
        }

        // Integer.parseInt throws NumberFormatException on non-numeric text, and that exception
        // reaches the caller.
        int port = Integer.parseInt(portStr);
        if (!TextUtils.isEmpty(host) && port != -1) {
            return true;
        } else {
            return false;
        }
    }

    //检查指定名称的网络接口是否已启用且有地址
    public static boolean hasActiveNetworkInterface() {
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            if (networkInterfaces == null) {
                return false;
            }
            for (NetworkInterface item : Collections.list(networkInterfaces)) {
                // Interfaces that are down or have no addresses are skipped before the name check.
                // Any Throwable ends the scan, and false is returned.
                if (!item.isUp() || item.getInterfaceAddresses().size() == 0) {
                    continue;
                }
                if (StringDecoder.decode("").equals(item.getName()) || StringDecoder.decode("").equals(item.getName())) {
                    return true;
                }
            }
        } catch (Throwable e) {

            e.printStackTrace();
        }
        return false;
    }

}
