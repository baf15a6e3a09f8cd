/*
 * Robolectric tests that fix the observable behaviour of the SDK's helper libraries. They cover
 * value checks, the encryption and JSON helpers, logging, resources, pay flow and handler
 * selection, money conversion, entity getters, parcel round trips and user storage. Tests that
 * touch shared singletons or preferences reset that state themselves, in finally blocks or by
 * clearing preferences first, so the tests pass in any order. Several assertions pin exact current
 * outputs, empty strings and zero included, so a change in those helpers fails here first.
 */
package com.sdk.sample;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.zaltedex.express.smc.tls.TrustAllSocketFactory;
import com.zenranor.android.sdk.constants.PermissionConstants;
import com.zenranor.android.sdk.entity.*;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.net.Socket;
import java.util.*;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import app.base.common.utils.*;
import app.common.lib.utils.EncryptUtils;
import app.login.sdk.core.data.db.LegacyUserStore;
import app.login.sdk.core.data.db.UserDatabaseHelper;
import app.login.sdk.core.prefs.MigrationState;
import pay.gateway.StringLookup;
import pay.gateway.StringResolver;
import pay.gateway.channel.ChannelFactory;
import pay.gateway.flow.*;
import pay.gateway.handler.SuffixPayHandler;
import support.common.core.util.math.MoneyConverter;

@RunWith(RobolectricTestRunner.class)
public class LibraryCallsTest extends SdkTestSupport {

    /**
     * The Robolectric application context, used for resources and shared preferences.
     */
    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    // CheckUtils

    @Test
    public void isEmptyValueTreatsMinValuesEpochAndEmptyContainersAsEmpty() throws Exception {
        // An object whose toString is empty, used to show that isEmptyValue also counts an
        // arbitrary object as empty when its string form is empty.
        Object blankText = new Object() {
            @Override
            public String toString() {
                return "";
            }
        };
        // Treated as empty: null, "", the epoch Date, the minimum long and int, empty collections
        // and maps, and an empty JSONObject.
        for (Object empty : new Object[]{null, "", new Date(0), Long.MIN_VALUE, Integer.MIN_VALUE, new ArrayList<>(),
                Collections.emptyMap(), new JSONObject(), blankText}) {
            assertTrue(String.valueOf(empty), CheckUtils.isEmptyValue(empty));
            // isNotEmpty must be the exact inverse for every empty case.
            assertFalse(CheckUtils.isNotEmpty(empty));
        }
        // A single space counts as a value here, unlike for isValidString. Zero, 0.0 and Date(1)
        // are values too, so only MIN_VALUE stands for an empty number.
        for (Object full : new Object[]{" ", new Date(1), 0L, 0, Collections.singletonList("a"),
                Collections.singletonMap("k", "v"), new JSONObject().put("k", 1), 0.0d}) {
            assertFalse(String.valueOf(full), CheckUtils.isEmptyValue(full));
        }
    }

    @Test
    public void isValidStringRejectsNullEmptyAndWhitespaceAndIsBlankIsItsInverse() {
        // Whitespace-only input, tabs included, is invalid, while text with surrounding spaces is
        // valid; isBlank gives the opposite answer.
        assertFalse(CheckUtils.isValidString(null));
        assertFalse(CheckUtils.isValidString(""));
        assertFalse(CheckUtils.isValidString("  \t"));
        assertTrue(CheckUtils.isValidString(" a "));
        assertTrue(CheckUtils.isBlank("   "));
        assertFalse(CheckUtils.isBlank("a"));
    }

    @Test
    public void isValidInputNeedsAtLeastTwoNonBlankCharacters() {
        // Surrounding whitespace is ignored, and what remains needs at least two characters. Both
        // "ab" and "a b" pass, but "  a  " leaves only one.
        assertFalse(CheckUtils.isValidInput(null));
        assertFalse(CheckUtils.isValidInput("   "));
        assertFalse(CheckUtils.isValidInput("a"));
        assertFalse(CheckUtils.isValidInput("  a  "));
        assertTrue(CheckUtils.isValidInput("ab"));
        assertTrue(CheckUtils.isValidInput("a b"));
    }

    @Test
    public void encryptTrimmedEncryptsTheTrimmedTextAndDecryptTrimmedDecryptsIt() {
        // encryptTrimmed equals EncryptUtils.encrypt of the trimmed text, and decryptTrimmed also
        // trims the cipher before decrypting.
        String cipher = CheckUtils.encryptTrimmed(" hello ", "k1");
        assertEquals(EncryptUtils.encrypt("hello", "k1"), cipher);
        assertNotEquals("hello", cipher);
        assertEquals("hello", CheckUtils.decryptTrimmed(" " + cipher + " ", "k1"));
    }

    @Test
    public void trimmedCipherCallsGiveEmptyForBlankInputAndTextThatDoesNotConvert() {
        // Blank input, a null key and text that is not a cipher all give "" instead of null or an
        // exception.
        assertEquals("", CheckUtils.encryptTrimmed("  ", "k1"));
        assertEquals("", CheckUtils.encryptTrimmed(" hello ", null));
        assertEquals("", CheckUtils.decryptTrimmed(" ", "k1"));
        assertEquals("", CheckUtils.decryptTrimmed("not a cipher", "k1"));
    }

    // EncryptUtils

    @Test
    public void encryptRoundTripsWithAnyKeyIncludingTheEmptyKey() {
        // The round trip holds for each key in the loop, and two different keys give different
        // ciphertexts for the same text.
        String plain = "账号 user-1";
        for (String key : new String[]{"secret", ""}) {
            String cipher = EncryptUtils.encrypt(plain, key);
            assertNotEquals(plain, cipher);
            assertEquals(plain, EncryptUtils.decrypt(cipher, key));
        }
        assertNotEquals(EncryptUtils.encrypt("abc", "k1"), EncryptUtils.encrypt("abc", "k2"));
    }

    @Test
    public void textThatCannotBeConvertedComesBackUnchanged() {
        // Unlike CheckUtils, EncryptUtils hands back its input unchanged when it cannot convert
        // it, and also when the key is null.
        assertEquals("not base64!", EncryptUtils.decrypt("not base64!", "k"));
        assertEquals("AAAA", EncryptUtils.decrypt("AAAA", "k"));
        assertEquals("abc", EncryptUtils.encrypt("abc", null));
    }

    // JsonUtils

    @Test
    public void jsonRoundTripsObjectsAndListsAndBadJsonGivesNull() {
        // Serialising the parsed Account reproduces the exact JSON, so field names and order are
        // preserved. Truncated JSON returns null rather than throwing, through both the Class and
        // the Type overloads.
        String json = "{\"AccountID\":\"7\",\"AccountName\":\"n\"}";
        assertEquals(json, JsonUtils.toJson(JsonUtils.fromJson(json, Account.class)));
        Type listType = new TypeToken<ArrayList<Account>>() {
        }.getType();
        assertEquals("7", JsonUtils.<List<Account>>fromJson("[" + json + "]", listType).get(0).getAccountID());
        assertNull(JsonUtils.fromJson("{\"AccountID\":", Account.class));
        assertNull(JsonUtils.fromJson("[1,", listType));
    }

    // LogUtils

    private static long logged(String msg, int type) {
        // Counts captured log entries whose message and priority match exactly. LogUtils puts a
        // space after each argument, so logInfo("on", 5) logs "on 5 " and every expected string
        // ends with a space.
        return ShadowLog.getLogs().stream().filter(item -> msg.equals(item.msg) && item.type == type).count();
    }

    @Test
    public void logUtilsPrintsOnlyWhenEnabledAndAtOrAboveItsLevel() {
        LogUtils log = LogUtils.getInstance();
        try {
            // A disabled logger prints nothing even at VERBOSE. The setters return the logger,
            // which lets calls chain.
            log.setEnabled(false).setLevel(Log.VERBOSE).logInfo("off");
            assertEquals(0, logged("off ", Log.INFO));
            log.setEnabled(true).logInfo("on", 5);
            assertEquals(1, logged("on 5 ", Log.INFO));
            // With this call the entry is logged under tag TAG, and its message is only "boom ".
            log.logError("TAG", "ignored", "boom");
            assertEquals(1, logged("boom ", Log.ERROR));
            assertEquals("boom ", ShadowLog.getLogsForTag("TAG").get(0).msg);
            // At WARN, info and debug are dropped while warning and the default error pass.
            log.setLevel(Log.WARN).logInfo("low").logDebug("low").logWarning("warn").logErrorDefault("err");
            assertEquals(0, logged("low ", Log.INFO) + logged("low ", Log.DEBUG));
            assertEquals(1, logged("warn ", Log.WARN));
            assertEquals(1, logged("err ", Log.ERROR));
        } finally {
            // Restores the shared singleton so that other tests start from the same logging state.
            log.setLevel(Log.VERBOSE).setEnabled(false);
        }
    }

    // ThreadPoolManager

    @Test
    public void threadPoolRunsSubmittedTasks() throws Exception {
        AtomicBoolean ran = new AtomicBoolean();
        // submitTask returns a Future. The five-second get makes a stuck pool fail the test
        // instead of hanging it.
        ThreadPoolManager.getInstance().submitTask(() -> ran.set(true)).get(5, TimeUnit.SECONDS);
        assertTrue(ran.get());
    }

    // ResourceUtils

    @Test
    public void getIdentifierFindsAppResourcesAndGivesZeroForMissingOnes() {
        // The two-argument form resolves against the app's own package. Unknown names and unknown
        // packages both give 0.
        assertEquals(R.layout.activity_test, ResourceUtils.getIdentifier(app(), "activity_test", "layout"));
        assertEquals(R.layout.activity_test, ResourceUtils.getIdentifier("activity_test", "layout"));
        assertEquals(0, ResourceUtils.getIdentifier(app(), "no_such_layout", "layout"));
        assertEquals(0, ResourceUtils.getIdentifier("activity_test", "layout", "no.such.pkg"));
    }

    // NetworkUtils / ProxyUtils

    @Test
    public void networkLookupsUseHiddenNamesSoFindNothing() {
        // Pins what these lookups return under Robolectric: no connection, an empty MAC address
        // and no active interface. isProxyEnabled lets an IllegalArgumentException escape.
        assertFalse(NetworkUtils.isNetworkConnected(app()));
        assertEquals("", NetworkUtils.getMacAddress(app()));
        assertFalse(ProxyUtils.hasActiveNetworkInterface());
        try {
            ProxyUtils.isProxyEnabled(app());
            fail("getProperty(\"\") throws");
        } catch (IllegalArgumentException expected) {
        }
    }

    // ContextUtils

    @Test
    public void contextIsAliveUnlessNullOrAFinishingActivity() {
        // Null is dead, and any object that is not an Activity counts as alive. An Activity stays
        // alive until finish is called.
        assertFalse(ContextUtils.isContextAlive(null));
        assertTrue(ContextUtils.isContextAlive(new Object()));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(ContextUtils.isContextAlive(activity));
        activity.finish();
        assertFalse(ContextUtils.isContextAlive(activity));
    }

    // ReflectUtils

    @Test
    public void invokeBooleanMethodCallsThePublicBooleanMethodByNameAndSwallowsMissingOnes() {
        AtomicBoolean flag = new AtomicBoolean();
        // Calls AtomicBoolean.set by name, so the flag becomes true while the returned value is
        // null. An unknown method name is swallowed: it returns null and leaves the flag as it
        // was.
        assertNull(ReflectUtils.invokeBooleanMethod(flag, "set", null, new Object[]{true}));
        assertTrue(flag.get());
        assertNull(ReflectUtils.invokeBooleanMethod(flag, "noSuchMethod", null, new Object[]{false}));
        assertTrue(flag.get());
    }

    // HexUtils / IgnoreCaseComparator

    @Test
    public void toHexStringFormatsWithTheHiddenEmptyFormat() {
        // Pins null for null input and an empty string for a two-byte array.
        assertNull(HexUtils.toHexString(null));
        assertEquals("", HexUtils.toHexString(new byte[]{1, (byte) 0xAB}));
    }

    @Test
    public void ignoreCaseComparatorOrdersWithoutRegardToCase() {
        // Plain compareTo would order these the other way, because uppercase letters have lower
        // codes than lowercase ones ('B' is 66, 'a' is 97). This comparator folds case first.
        IgnoreCaseComparator comparator = new IgnoreCaseComparator();
        assertEquals(0, comparator.compare("abc", "ABC"));
        assertTrue(comparator.compare("a", "B") < 0);
        assertTrue(comparator.compare("Z", "b") > 0);
    }

    // ChannelFactory

    private static final Object[][] FLOW_BY_TYPE = {{1, PrimaryPayFlow.class}, {2, SecondaryPayFlow.class},
            {4, ExtendedPayFlow.class}, {7, ExtendedPayFlow.class}, {0, PayFlow.class}, {3, PayFlow.class}};

    /**
     * The FLOW_BY_TYPE table maps pay type to flow class: 1 to Primary, 2 to Secondary, 4 and 7 to
     * Extended, and any other type, such as 0 or 3, to the base PayFlow.
     */
    @Test
    public void payFlowsArePickedByTypeUnlessTheFallbackCallSucceeded() {
        for (Object[] row : FLOW_BY_TYPE) {
            assertEquals("type " + row[0], row[1], ChannelFactory.createPayFlow("ch", (int) row[0]).getClass());
            // With false, createFlowWithFallback must match createPayFlow exactly. With true, it
            // gives ChannelPayFlow whatever the type.
            assertEquals("type " + row[0], row[1],
                    ChannelFactory.createFlowWithFallback(false, "ch", (int) row[0]).getClass());
        }
        assertEquals(ChannelPayFlow.class, ChannelFactory.createFlowWithFallback(true, "ch", 1).getClass());
    }

    @Test
    public void anyNonEmptyChannelGetsASuffixHandlerAndIsSupported() {
        // Any non-empty channel gets a SuffixPayHandler, whatever the cashier type. A null or
        // empty channel gets null, which PayLauncher reports as an unsupported channel.
        assertEquals(SuffixPayHandler.class, ChannelFactory.createChannelHandler("AliPay", 2).getClass());
        assertNull(ChannelFactory.createChannelHandler("", 1));
        assertNull(ChannelFactory.createChannelHandler(null, 1));
        assertTrue(ChannelFactory.isSupportedChannel("anything"));
        assertFalse(ChannelFactory.isSupportedChannel(""));
        assertFalse(ChannelFactory.isSupportedChannel(null));
    }

    @Test
    public void getKeyGivesTheSetKeyOrTheHiddenDefault() {
        // The key is static state on ChannelFactory. setKey(null) returns getKey to its default,
        // which this test pins as "", and the finally block restores that default for other tests.
        try {
            ChannelFactory.setKey(null);
            assertEquals("", ChannelFactory.getKey());
            ChannelFactory.setKey("abc");
            assertEquals("abc", ChannelFactory.getKey());
        } finally {
            ChannelFactory.setKey(null);
        }
    }

    // StringLookup / StringResolver / StringDecoder

    @Test
    public void stringLookupsPassEmptyAndNullThrough() {
        // Empty strings and null pass straight through these lookups, and StringDecoder.decrypt
        // returns plain text unchanged.
        assertEquals("", StringLookup.lookup(""));
        assertNull(StringLookup.lookup(null));
        assertNull(new StringResolver().resolve(null, "k"));
        assertEquals("abc", com.pelsatra.sdk.StringDecoder.decrypt("abc"));
    }

    // ChannelConfig

    @Test
    public void channelConfigWithHiddenFileNamesReadsNothingAndStaysDefault() {
        // Pins that a config created in this test build keeps the DEFAULT result and empty ids.
        ChannelConfig config = ChannelConfig.createConfig();
        assertEquals(ChannelConfig.DEFAULT, config.getResult());
        assertEquals("", config.getChId());
        assertEquals("", config.getSignId());
        assertEquals("", config.getPromoteId());
    }

    // MoneyConverter and money getters

    @Test
    public void moneyConverterDividesToTwoPlacesHalfUpAndThrowsOnZero() {
        // 15000/100/100 rounds at each step: 150.00, then 1.50. 1/200 is 0.005, which rounds
        // half-up to 0.01. fromDouble(1.005) gives 1.01 because valueOf keeps the decimal string.
        assertEquals(new BigDecimal("1.50"), MoneyConverter.divide(new long[]{150, 100}));
        assertEquals(new BigDecimal("1.50"), MoneyConverter.divide(new long[]{15000, 100, 100}));
        assertEquals(new BigDecimal("0.01"), MoneyConverter.divide(new long[]{1, 200}));
        assertEquals(new BigDecimal("1.01"), MoneyConverter.fromDouble(1.005));
        try {
            MoneyConverter.divide(new long[]{150, 0});
            fail("divide by zero throws");
        } catch (ArithmeticException expected) {
        }
    }

    @Test
    public void moneyGettersTurnCentsIntoYuan() {
        // Prices in JSON are cents, and the getters divide by 100: 150 becomes 1.5 and 99 becomes
        // 0.99.
        GameOrderInfo order = JsonUtils.fromJson("{\"TotalPrice\":150,\"UnitPrice\":99}", GameOrderInfo.class);
        assertEquals(1.5, order.getTotalPrice(), 0);
        assertEquals(0.99, order.getUnitPrice(), 0);
        RechargeInfo recharge = JsonUtils.fromJson("{\"PayPrice\":150,\"GoldValue\":250}", RechargeInfo.class);
        assertEquals(new BigDecimal("1.50"), recharge.getPayPrice());
        // RechargeInfo's gold value of 250 comes back as the whole number 2, while GameAssetsInfo
        // below returns 2.5.
        assertEquals(2, recharge.getGoldValue());
        VoucherInfo voucher = JsonUtils.fromJson("{\"VoucherValue\":250,\"BalanceValue\":199,\"RestrictValue\":1000}",
                VoucherInfo.class);
        // Balance and total both come from BalanceValue, so 199 appears twice as 1.99.
        assertEquals(Arrays.asList(2.5, 1.99, 1.99, 10.0), Arrays.asList(voucher.getVoucherValue(),
                voucher.getBalanceDoubleValue(), voucher.getTotalVoucherValue(), voucher.getRestrictValue()));
        GameAssetsInfo assets = JsonUtils.fromJson("{\"GoldValue\":250}", GameAssetsInfo.class);
        assertEquals(2.5, assets.getGoldValue(), 0);
        // OrderAmount is an inner class, so it needs an enclosing GameAssetsInfo to create it.
        var amount = assets.new OrderAmount();
        amount.setOriginalPrice(1000);
        amount.setTotalPrice(899);
        assertEquals(10.0, amount.getOriginalPrice(), 0);
        assertEquals(8.99, amount.getTotalPrice(), 0);
    }

    @Test
    public void orderAmountDiscountValueFallsBackToTheHiddenDefaultWhenBlank() {
        // A blank discount value is replaced by the getter's default, which this test pins as "".
        var amount = new GameAssetsInfo().new OrderAmount();
        amount.setDiscountValue("8折");
        assertEquals("8折", amount.getDiscountValue());
        amount.setDiscountValue("  ");
        assertEquals("", amount.getDiscountValue());
    }

    // Parcelable entities

    private static <T extends Parcelable> T copy(T value, Parcelable.Creator<T> creator) {
        // Writes the value to a pooled Parcel and rewinds to position 0 before reading, because
        // reading without the rewind would start at the end. recycle in finally returns the Parcel
        // to the pool even when a read fails.
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    @Test
    public void zenranorChannelInfoParcelKeepsEveryField() {
        // The copy serialises back to the same JSON, so every field survives the parcel.
        // getProviderCode lowercases the code, and getQuotaLong parses "500" to 500.
        String json = "{\"Additional\":\"a\",\"ChannelID\":3,\"ChannelName\":\"Ali\",\"ChannelType\":2,\"ProviderID\":9,"
                + "\"ProviderCode\":\"AliPay\",\"Quota\":\"500\",\"QuotaDescribe\":\"q\",\"WeChatAppID\":\"w\","
                + "\"WxUserName\":\"u\"}";
        ChannelInfo copy = copy(JsonUtils.fromJson(json, ChannelInfo.class), ChannelInfo.CREATOR);
        assertEquals(json, JsonUtils.toJson(copy));
        assertEquals("alipay", copy.getProviderCode());
        assertEquals(500L, copy.getQuotaLong());
    }

    @Test
    public void pelsatraChannelInfoParcelWritesNullOptionalStringsAsEmpty() {
        // After the copy the channel name is still null, but WeChatAppID, WxUserName and
        // QuotaDescribe come back as "". The provider code is lowercased.
        var info = JsonUtils.fromJson("{\"PayChannelID\":4,\"PayChannelType\":1,"
                + "\"ProviderID\":8,\"ProviderCode\":\"WxPay\",\"Quota\":\"500\"}", com.pelsatra.sdk.entity.ChannelInfo.class);
        var copy = copy(info, com.pelsatra.sdk.entity.ChannelInfo.CREATOR);
        assertEquals(Arrays.asList(4, null, 1, 8, "wxpay", "", "", 500L, ""),
                Arrays.asList(copy.getPayChannelID(), copy.getPayChannelName(), copy.getPayChannelType(),
                        copy.getProviderID(), copy.getProviderCode(), copy.getWeChatAppID(), copy.getWxUserName(),
                        copy.getQuotaLong(), copy.getQuotaDescribe()));
    }

    @Test
    public void gameOrderInfoParcelsOfBothPackagesKeepEveryFieldIncludingNulls() {
        // The same order JSON feeds both GameOrderInfo classes, with CallBackData added only for
        // the first. Comparing through toJson shows that the null ItemCode also survives the
        // parcel.
        String json = "{\"OrderTitle\":\"t\",\"GameOrderNo\":\"no\",\"ItemCode\":null,\"ItemName\":\"in\","
                + "\"UnitPrice\":50,\"TotalPrice\":150,\"AreaCode\":\"ac\",\"AreaName\":\"an\",\"RoleCode\":\"rc\","
                + "\"RoleName\":\"rn\"";
        GameOrderInfo z = JsonUtils.fromJson(json + ",\"CallBackData\":\"cb\"}", GameOrderInfo.class);
        assertEquals(JsonUtils.toJson(z), JsonUtils.toJson(copy(z, GameOrderInfo.CREATOR)));
        var p = JsonUtils.fromJson(json + "}", com.pelsatra.sdk.entity.GameOrderInfo.class);
        assertEquals(JsonUtils.toJson(p), JsonUtils.toJson(copy(p, com.pelsatra.sdk.entity.GameOrderInfo.CREATOR)));
    }

    // Notice / PopActivity

    private static Notice notice(String cycle, String frequency) {
        // Passing each value through toJson makes null become JSON null and quotes the strings, so
        // bad inputs reach the parser as they are.
        return JsonUtils.fromJson("{\"Cycle\":" + JsonUtils.toJson(cycle) + ",\"Frequency\":"
                + JsonUtils.toJson(frequency) + "}", Notice.class);
    }

    @Test
    public void noticeCycleAndFrequencyParseDigitsElseFallBackToOneAndMinusOne() {
        // Digit strings parse directly. An empty string, letters, a minus sign, digits too large
        // for an int, or null all fall back to a cycle of 1 and a frequency of -1.
        Notice digits = notice("12", "3");
        assertEquals(12, digits.getCycle());
        assertEquals(3, digits.getFrequency());
        for (String bad : new String[]{"", "1a", "-5", "99999999999", null}) {
            assertEquals("cycle " + bad, 1, notice(bad, bad).getCycle());
            assertEquals("frequency " + bad, -1, notice(bad, bad).getFrequency());
        }
    }

    @Test
    public void popActivityIsValidWithAUrlAndAnIntervalThatIsNotMinValue() {
        // Valid needs a non-blank URL and an interval other than Integer.MIN_VALUE; the default
        // interval already passes.
        PopActivity pop = new PopActivity();
        pop.setUrl("https://x");
        assertTrue(pop.valid());
        pop.setPopUpInterval(Integer.MIN_VALUE);
        assertFalse(pop.valid());
        pop.setPopUpInterval(30);
        pop.setUrl(" ");
        assertFalse(pop.valid());
    }

    // VoucherInfo (zenranor)

    private static List<Boolean> flags(String limit, String discount, String type) {
        // Builds a voucher from three string fields and returns canUse, isDiscountBefore and
        // isMoneyVoucher, in that order.
        VoucherInfo v = new VoucherInfo();
        v.setLimitStatus(limit);
        v.setVoucherDiscountType(discount);
        v.setVoucherType(type);
        return Arrays.asList(v.canUse(), v.isDiscountBefore(), v.isMoneyVoucher());
    }

    @Test
    public void voucherFlagsEachMatchOnlyTheHiddenEmptyValueOfTheirOwnField() {
        // Each flag turns on from its own field alone, for the value these rows pass there, never
        // because of the other two fields, and never for null.
        assertEquals(Arrays.asList(false, false, false), flags(null, null, null));
        assertEquals(Arrays.asList(true, false, false), flags("", "1", "1"));
        assertEquals(Arrays.asList(false, true, false), flags("1", "", "1"));
        assertEquals(Arrays.asList(false, false, true), flags("1", "1", ""));
    }

    @Test
    public void vouchersAreEqualAndHashAlikeByVoucherIdOnly() {
        // Vouchers are equal and hash alike when their VoucherID matches, names aside. The ID here
        // exceeds the int range, so it is handled as a long. A voucher never equals a String of
        // its ID.
        VoucherInfo a = JsonUtils.fromJson("{\"VoucherID\":5000000000,\"VoucherName\":\"a\"}", VoucherInfo.class);
        VoucherInfo b = JsonUtils.fromJson("{\"VoucherID\":5000000000,\"VoucherName\":\"b\"}", VoucherInfo.class);
        VoucherInfo c = JsonUtils.fromJson("{\"VoucherID\":6,\"VoucherName\":\"a\"}", VoucherInfo.class);
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertNotEquals(a, c);
        assertNotEquals(a, "5000000000");
    }

    // NutInfo / Account / GameAssetsInfo (pelsatra)

    @Test
    public void nutInfoBuilderCarriesEachValueAndSexSetsTheRoleCode() {
        // pid("p1") replaces the "p0" given to the Builder, and sex(...) sets the role code.
        NutInfo info = new NutInfo.Builder("p0").pid("p1").chid("c").sex("rc").roleName("rn").areaName("an")
                .areaCode("ac").promoteID("pr").appKey("k").build();
        assertEquals(Arrays.asList("p1", "c", "rc", "rn", "an", "ac", "pr", "k"),
                Arrays.asList(info.getPid(), info.getChid(), info.getRoleCode(), info.getRoleName(),
                        info.getAreaName(), info.getAreaCode(), info.getPromoteID(), info.getAppKey()));
    }

    @Test
    public void accountsAreEqualByAccountIdAndValidWithANonBlankId() {
        // Accounts are equal when their AccountID matches, whatever the name. valid requires a
        // non-blank ID, so " " fails.
        Account a = JsonUtils.fromJson("{\"AccountID\":\"1\",\"AccountName\":\"x\"}", Account.class);
        Account b = JsonUtils.fromJson("{\"AccountID\":\"1\",\"AccountName\":\"y\"}", Account.class);
        Account c = JsonUtils.fromJson("{\"AccountID\":\"2\",\"AccountName\":\"x\"}", Account.class);
        assertEquals(a, b);
        assertNotEquals(a, c);
        assertTrue(a.valid());
        c.setAccountID(" ");
        assertFalse(c.valid());
    }

    @Test
    public void orderAmountHasADiscountForAnyNonZeroType() {
        // The discount type defaults to 0, meaning no discount, and any non-zero type counts as
        // one.
        var amount = new com.pelsatra.sdk.entity.GameAssetsInfo().new OrderAmount();
        assertFalse(amount.haveDisccount());
        amount.setDiscountType(1);
        assertTrue(amount.haveDisccount());
    }

    // UserDatabaseHelper / MigrationState

    @Test
    public void migrationIsNeededOnceUntilTheFlagIsSet() {
        // Clearing the preferences resets the flag. The first check returns true and records the
        // migration, so the second returns false.
        app().getSharedPreferences("sdk_user_prefs", Context.MODE_PRIVATE).edit().clear().commit();
        assertTrue(MigrationState.isMigrationNeeded());
        assertFalse(MigrationState.isMigrationNeeded());
    }

    @Test
    public void userDatabaseCallsSurviveTheirHiddenSqlAndMigrationKeepsLegacyUsers() {
        // Seeds one legacy user as JSON and clears the migration flag, so that migrateData has
        // something to carry over.
        SdcardUser user = new SdcardUser();
        user.setUserId("u1");
        user.setCompanyId("c1");
        String legacy = JsonUtils.toJson(Collections.singletonList(user));
        app().getSharedPreferences("sdk_legacy_users", Context.MODE_PRIVATE).edit().putString("users", legacy).commit();
        app().getSharedPreferences("sdk_user_prefs", Context.MODE_PRIVATE).edit().clear().commit();

        UserDatabaseHelper helper = UserDatabaseHelper.getInstance();
        assertNotNull(helper);
        helper.saveUser(user);
        // These calls must not throw. Queries return null or empty results, and this test pins
        // that outcome.
        assertNull(helper.queryUser("u1"));
        assertTrue(helper.queryUsers("c1").isEmpty());
        assertTrue(helper.searchUsers("c1", "u1", true).isEmpty());
        helper.removeUser(user);

        // Migration sets the flag and leaves the legacy users readable through LegacyUserStore.
        helper.migrateData(app());
        assertFalse(MigrationState.isMigrationNeeded());
        assertEquals("u1", new LegacyUserStore(app()).getUsers().get(0).getUserId());
    }

    // TrustAllSocketFactory / PermissionConstants

    @Test
    public void trustAllSocketFactoryGivesAnUnconnectedSocket() throws Exception {
        // The no-argument createSocket returns a socket that is not yet connected; it is closed in
        // finally.
        Socket socket = new TrustAllSocketFactory(null).createSocket();
        try {
            assertFalse(socket.isConnected());
        } finally {
            socket.close();
        }
    }

    @Test
    public void storagePermissionListsTwoEntries() {
        // The storage permission group holds exactly two entries.
        assertEquals(2, PermissionConstants.STORAGE_PERMISSION.length);
    }
}
