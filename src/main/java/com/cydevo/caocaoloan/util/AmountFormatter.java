package com.cydevo.caocaoloan.util;

import java.math.BigDecimal;

/**
 * 金额显示: 去掉多余的小数0, 如 5000.0 为 "5000", 1.50 为 "1.5"; 单位 (元/万) 由调用处加
 */
public class AmountFormatter {

    public static String formatAmount(double amount) {
        // stripTrailingZeros alone turns 5000 into 5E+3; toPlainString writes it back as "5000".
        return BigDecimal.valueOf(amount).stripTrailingZeros().toPlainString();
    }
}
