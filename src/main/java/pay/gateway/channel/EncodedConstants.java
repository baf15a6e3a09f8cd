/*
 * Exposes 27 string constants, each resolved through StringLookup.lookup once during class
 * initialization, so later reads are plain field accesses with no further decryption. The fields
 * are not in alphabetical order, and their initializers run in the textual order shown.
 */
package pay.gateway.channel;

import pay.gateway.StringLookup;

/**
 * 解码后的字符串常量
 */
public final class EncodedConstants {
    /**
     * Static initializers run top to bottom on first use of the class; if any lookup throws, class
     * initialization fails and no field of this class can be read afterwards.
     */
    public static final String keyPrefix = StringLookup.lookup("");
    public static final String keyPrefixC = StringLookup.lookup("");
    public static final String keyPrefixB = StringLookup.lookup("");
    public static final String keyPrefixX = StringLookup.lookup("");
    public static final String keyPrefixD = StringLookup.lookup("");
    public static final String keyPrefixY = StringLookup.lookup("");
    public static final String keyPrefixZ = StringLookup.lookup("");
    public static final String keyPrefixF = StringLookup.lookup("");
    public static final String keyPrefixG = StringLookup.lookup("");
    public static final String keyPrefixJ = StringLookup.lookup("");
    public static final String keyPrefixL = StringLookup.lookup("");
    public static final String keyPrefixM = StringLookup.lookup("");
    public static final String keyPrefixA = StringLookup.lookup("");
    public static final String keyPrefixN = StringLookup.lookup("");
    public static final String keyPrefixP = StringLookup.lookup("");
    public static final String keyPrefixQ = StringLookup.lookup("");
    public static final String keyPrefixE = StringLookup.lookup("");
    public static final String keyPrefixR = StringLookup.lookup("");
    public static final String keyPrefixS = StringLookup.lookup("");
    public static final String keyPrefixH = StringLookup.lookup("");
    public static final String keyPrefixI = StringLookup.lookup("");
    public static final String keyPrefixT = StringLookup.lookup("");
    public static final String keyPrefixK = StringLookup.lookup("");
    public static final String keyPrefixU = StringLookup.lookup("");
    public static final String keyPrefixV = StringLookup.lookup("");
    public static final String keyPrefixW = StringLookup.lookup("");
    public static final String keyPrefixO = StringLookup.lookup("");
}
