package com.example.operationshell.util;

import android.content.Context;

/**
 * 应用相关工具
 */
public class AppUtils {

    /**
     * dp 转 px，四舍五入，例如密度 3.0 时 1dp 为 3px
     */
    public static int dp2px(float dp, Context context) {
        // Rounds to the nearest pixel, e.g. 1dp at density 2.75 gives 2.75, so 3px.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
