/*
 * BigDecimal money helpers that round results to two decimals, half-up.
 */
package support.common.core.util.math;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 金额换算，结果保留两位小数（四舍五入）
 */
public final class MoneyConverter {

    private MoneyConverter() {
    }

    /**
     * 第一个数依次除以后面的数，如 {150, 100} 得 1.50；除数为 0 时抛出 ArithmeticException
     */
    public static BigDecimal divide(long[] values) {
        // values needs at least one element. A lone value comes back unscaled, so {150} gives 150,
        // not 150.00.
        BigDecimal result = BigDecimal.valueOf(values[0]);
        for (int i = 1; i < values.length; i++) {
            // Each step rounds to two places, so with several divisors the rounding happens
            // between steps.
            result = result.divide(BigDecimal.valueOf(values[i]), 2, RoundingMode.HALF_UP);
        }
        return result;
    }

    public static BigDecimal fromDouble(double value) {
        // valueOf goes through the double's decimal string, so 1.005 stays 1.005 and rounds up to
        // 1.01.
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP);
    }
}
