package com.cydevo.caocaoloan.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表分割线: 每一项下方画一条指定高度和颜色的线
 */
public class GridDividerDecoration extends RecyclerView.ItemDecoration {

    private final int inset;
    private final int dividerHeight;
    private final Paint paint = new Paint();

    /**
     * @param inset         分割线左右缩进 (px)
     * @param dividerHeight 分割线高度 (px)
     * @param color         分割线颜色
     */
    public GridDividerDecoration(int inset, int dividerHeight, int color) {
        this.inset = inset;
        this.dividerHeight = dividerHeight;
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(0, 0, 0, dividerHeight);
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft() + inset;
        int right = parent.getWidth() - parent.getPaddingRight() - inset;
        for (int i = 0; i < parent.getChildCount(); i++) {
            int top = parent.getChildAt(i).getBottom();
            canvas.drawRect(left, top, right, top + dividerHeight, paint);
        }
    }
}
