package com.cydevo.caocaoloan.widget;

import com.example.operationshell.decoration.LineItemDecoration;

/**
 * 列表分割线: 与 LineItemDecoration 相同 (方向, 高度 px, 颜色); 调用处都用方向 HORIZONTAL, 即每一项下方一条线
 */
public class GridDividerDecoration extends LineItemDecoration {

    /**
     * This goes through the color constructor, so lines are drawn with a paint and have no margins
     * or padding.
     */
    public GridDividerDecoration(int orientation, int dividerHeight, int color) {
        super(orientation, dividerHeight, color);
    }
}
