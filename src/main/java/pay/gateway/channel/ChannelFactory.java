/*
 * Maps a channel name and integer type codes to payment flow and handler objects, and keeps one
 * process-wide key. createChannelHandler and isSupportedChannel lower-case the channel, switch on
 * its hash code, then confirm with equals against a string from StringLookup.lookup, giving an
 * index that a second switch turns into a result. Names with no exact match fall back to suffix
 * checks in a fixed order. createPayFlow and createFlowWithFallback share the same logType-to-flow
 * table, and the key is a static field written by setKey and read by getKey with no
 * synchronization.
 */
package pay.gateway.channel;

import android.text.TextUtils;

import pay.gateway.StringLookup;
import pay.gateway.flow.ChannelPayFlow;
import pay.gateway.flow.ExtendedPayFlow;
import pay.gateway.flow.PayFlow;
import pay.gateway.flow.PrimaryPayFlow;
import pay.gateway.flow.SecondaryPayFlow;
import pay.gateway.handler.AlternatePayHandler;
import pay.gateway.handler.BridgePayHandler;
import pay.gateway.handler.EmbeddedPayHandler;
import pay.gateway.handler.ExternalPayHandler;
import pay.gateway.handler.FallbackSuffixPayHandler;
import pay.gateway.handler.PartnerPayHandler;
import pay.gateway.handler.PayHandler;
import pay.gateway.handler.RestrictedSuffixPayHandler;
import pay.gateway.handler.SecondarySuffixPayHandler;
import pay.gateway.handler.SharedKeyPayHandler;
import pay.gateway.handler.StandardPayHandler;
import pay.gateway.handler.SuffixPayHandler;
import pay.gateway.handler.TypedPayHandler;

/**
 * 支付工厂
 */
public class ChannelFactory {
    /**
     * Shared static state: null until setKey is called, and it can later be set to null or empty
     * again.
     */
    private static String key;

    /**
     * 获取 key，未设置时返回默认值
     *
     * @return key
     */
    public static String getKey() {
        // TextUtils.isEmpty treats both null and "" as unset, so either case falls back to the
        // default resolved through StringLookup instead of returning the stored value.
        if (TextUtils.isEmpty(key)) {
            return StringLookup.lookup("");
        }
        return key;
    }

    /**
     * 根据类型创建支付流程
     *
     * @param channel 支付渠道
     * @param logType 类型
     * @return 支付流程
     */
    public static PayFlow createPayFlow(String channel, int logType) {
        // The channel argument is never read; the flow depends only on logType and is never null.
        PayFlow flow;
        // 1 gives PrimaryPayFlow, 2 gives SecondaryPayFlow, 4 and 7 share ExtendedPayFlow, and any
        // other value (for example 0, 3 or -1) gives a plain PayFlow.
        switch (logType) {
            case 1:
                flow = new PrimaryPayFlow();
                break;
            case 2:
                flow = new SecondaryPayFlow();
                break;
            case 4:
            case 7:
                flow = new ExtendedPayFlow();
                break;
            default:
                flow = new PayFlow();
                break;
        }
        return flow;
    }

    /**
     * 获取支付处理类
     *
     * @param channel     渠道
     * @param cashierType 类型
     * @return 支付通道处理类
     */
    public static PayHandler createChannelHandler(String channel, int cashierType) {
        // Stays null when channel is null or empty, or when neither an exact name nor a suffix
        // matches, so callers must check for null.
        PayHandler handler = null;
        if (!TextUtils.isEmpty(channel)) {
            // Both the hash and the equals checks run on this lower-cased copy, which makes the
            // exact-name match ignore the caller's letter case.
            String lowerChannel = channel.toLowerCase();
            // 先按哈希值匹配，再比较字符串确认
            int index;
            // The hash only narrows the candidates; equals decides, because different strings can
            // share a hashCode. A hash hit whose equals fails sets index -1, the same as no hit at
            // all.
            switch (lowerChannel.hashCode()) {
                case -1922900397:
                    if (lowerChannel.equals(StringLookup.lookup(""))) {
                        index = 8;
                        break;
                    }
                    index = -1;
                    break;
                case -1910163761:
                    if (lowerChannel.equals(StringLookup.lookup(""))) {
                        index = 7;
                        break;
                    }
                    index = -1;
                    break;
                case -1435818688:
                    if (lowerChannel.equals(StringLookup.lookup(""))) {
                        index = 4;
                        break;
                    }
                    index = -1;
                    break;
                case -898891073:
                    if (lowerChannel.equals(StringLookup.lookup(""))) {
                        index = 6;
                        break;
                    }
                    index = -1;
                    break;
                case -895114835:
                    if (lowerChannel.equals(StringLookup.lookup(""))) {
                        index = 5;
                        break;
                    }
                    index = -1;
                    break;
                case -877322389:
                    if (lowerChannel.equals(StringLookup.lookup(""))) {
                        index = 1;
                        break;
                    }
                    index = -1;
                    break;
                case -734444753:
                    if (lowerChannel.equals(StringLookup.lookup(""))) {
                        index = 2;
                        break;
                    }
                    index = -1;
                    break;
                case -123267707:
                    if (lowerChannel.equals(StringLookup.lookup(""))) {
                        index = 3;
                        break;
                    }
                    index = -1;
                    break;
                case -48382209:
                    if (lowerChannel.equals(StringLookup.lookup(""))) {
                        index = 9;
                        break;
                    }
                    index = -1;
                    break;
                case 1661287460:
                    if (lowerChannel.equals(StringLookup.lookup(""))) {
                        index = 10;
                        break;
                    }
                    index = -1;
                    break;
                case 1825929990:
                    if (lowerChannel.equals(StringLookup.lookup(""))) {
                        index = 0;
                        break;
                    }
                    index = -1;
                    break;
                default:
                    index = -1;
                    break;
            }
            // Indices 2 and 3 share SharedKeyPayHandler; indices 0 and 1 have no case here, so an
            // exact match on those names leaves handler null and goes on to the suffix checks
            // below.
            switch (index) {
                case 2:
                case 3:
                    handler = new SharedKeyPayHandler();
                    break;
                case 4:
                    handler = new StandardPayHandler();
                    break;
                case 5:
                    handler = new AlternatePayHandler();
                    break;
                case 6:
                    handler = new ExternalPayHandler();
                    break;
                case 7:
                    handler = new PartnerPayHandler();
                    break;
                case 8:
                    handler = new BridgePayHandler();
                    break;
                case 9:
                    handler = new EmbeddedPayHandler();
                    break;
                case 10:
                    // Only this handler receives cashierType; every other handler is built with no
                    // arguments.
                    handler = new TypedPayHandler(cashierType);
                    break;
                default:
                    break;
            }
            // Suffixes are tried in order and the first that matches wins, so a name ending in
            // more than one of them gets the earlier handler.
            if (handler == null) {
                if (channel.toLowerCase().endsWith(StringLookup.lookup(""))) {
                    handler = new SuffixPayHandler();
                } else if (channel.toLowerCase().endsWith(StringLookup.lookup(""))) {
                    handler = new SecondarySuffixPayHandler();
                } else if (channel.toLowerCase().endsWith(StringLookup.lookup(""))) {
                    // Once the third suffix matches, the else-if chain is settled: a cashierType
                    // other than 2 leaves handler null and the fourth suffix is never tried.
                    if (cashierType == 2) {
                        handler = new RestrictedSuffixPayHandler();
                    }

                } else if (channel.toLowerCase().endsWith(StringLookup.lookup(""))) {
                    handler = new FallbackSuffixPayHandler();
                }
            }
        }
        return handler;
    }

    /**
     * 是否支持的支付通道
     *
     * @param channel 渠道
     * @return {@code true}：支持的支付通道<br>{@code false}：不支持的支付通道
     */
    public static boolean isSupportedChannel(String channel) {
        // False for null or empty input and for names that match neither a listed name nor the
        // suffix below.
        boolean isSupported = false;
        if (!TextUtils.isEmpty(channel)) {
            String lowerChannel = channel.toLowerCase();
            // 先按哈希值匹配，再比较字符串确认
            int index;
            // Same hash-then-equals matching as createChannelHandler but with its own table; some
            // hash values (-734444753, -123267707) appear in both tables with different indices.
            switch (lowerChannel.hashCode()) {
                case -2108242440:
                    if (lowerChannel.equals(StringLookup.lookup(""))) {
                        index = 9;
                        break;
                    }
                    index = -1;
                    break;
                case -1689759353:
                    if (lowerChannel.equals(StringLookup.lookup(""))) {
                        index = 10;
                        break;
                    }
                    index = -1;
                    break;
                case -1500189541:
                    if (lowerChannel.equals(StringLookup.lookup(""))) {
                        index = 6;
                        break;
                    }
                    index = -1;
                    break;
                case -734444753:
                    if (lowerChannel.equals(StringLookup.lookup(""))) {
                        index = 0;
                        break;
                    }
                    index = -1;
                    break;
                case -142668242:
                    if (lowerChannel.equals(StringLookup.lookup(""))) {
                        index = 8;
                        break;
                    }
                    index = -1;
                    break;
                case -123267707:
                    if (lowerChannel.equals(StringLookup.lookup(""))) {
                        index = 1;
                        break;
                    }
                    index = -1;
                    break;
                case -120766562:
                    if (lowerChannel.equals(StringLookup.lookup(""))) {
                        index = 3;
                        break;
                    }
                    index = -1;
                    break;
                case 50849750:
                    if (lowerChannel.equals(StringLookup.lookup(""))) {
                        index = 4;
                        break;
                    }
                    index = -1;
                    break;
                case 723051958:
                    if (lowerChannel.equals(StringLookup.lookup(""))) {
                        index = 2;
                        break;
                    }
                    index = -1;
                    break;
                case 1262624116:
                    if (lowerChannel.equals(StringLookup.lookup(""))) {
                        index = 5;
                        break;
                    }
                    index = -1;
                    break;
                case 1843549437:
                    if (lowerChannel.equals(StringLookup.lookup(""))) {
                        index = 7;
                        break;
                    }
                    index = -1;
                    break;
                default:
                    index = -1;
                    break;
            }
            // Every index from 0 to 10 counts as supported; only an unmatched name (index -1)
            // reaches the single suffix check in the default branch.
            switch (index) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                    isSupported = true;
                    break;
                default:
                    if (channel.toLowerCase()
                            .endsWith(StringLookup.lookup(""))) {
                        isSupported = true;
                    }
                    break;
            }
        }
        return isSupported;
    }

    /**
     * 创建支付流程，{@code withChannel} 为 {@code true} 时创建带渠道的流程，否则按类型创建
     *
     * @param withChannel     是否创建带渠道的流程
     * @param channel 支付渠道
     * @param logType 类型
     */
    public static PayFlow createFlowWithFallback(boolean withChannel, String channel, int logType) {
        // With withChannel true a ChannelPayFlow is built, and since a constructor never yields
        // null the logType table is skipped; with false the same table as createPayFlow applies,
        // for example (false, any channel, 7) gives ExtendedPayFlow.
        PayFlow channelFlow = null;
        if (withChannel) {
            channelFlow = new ChannelPayFlow(channel, logType, true);
        }
        if (channelFlow == null) {
            switch (logType) {
                case 1:
                    channelFlow = new PrimaryPayFlow();
                    break;
                case 2:
                    channelFlow = new SecondaryPayFlow();
                    break;
                case 4:
                case 7:
                    channelFlow = new ExtendedPayFlow();
                    break;
                default:
                    channelFlow = new PayFlow();
                    break;
            }
        }
        return channelFlow;
    }

    /**
     * Overwrites the shared key for all callers; passing null or "" makes getKey return its
     * default again.
     */
    public static void setKey(String key) {
        ChannelFactory.key = key;
    }
}
