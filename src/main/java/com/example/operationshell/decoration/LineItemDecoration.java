/*
 * Draws divider lines between RecyclerView items and reserves room for them. HORIZONTAL puts a
 * line below each item, VERTICAL a line to the right, and GRID both. getItemOffsets leaves no gap
 * after the last item or, in a grid, after the last row or column. A line is painted with a
 * Drawable (from the theme's listDivider or a resource) or with a solid-colour Paint, depending on
 * the constructor. Margins trim horizontal lines at their ends.
 */
package com.example.operationshell.decoration;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class LineItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * These values must stay 0, 1 and 2 in this order, because setOrientation accepts exactly the
     * range 0 to GRID.
     */
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int GRID = 2;
    /**
     * Theme attribute read by the two-argument constructor for its default divider drawable.
     */
    private static final int[] DIVIDER_ATTRS = {android.R.attr.listDivider};
    private int orientation;
    /**
     * Thickness in pixels of each drawn line, and also of the gap reserved for it in
     * getItemOffsets.
     */
    private int dividerSize;
    /**
     * Pixels cut from the left and right ends of horizontal lines; vertical lines ignore both
     * margins.
     */
    private int marginStart;
    private int marginEnd;
    private int paddingStart;
    private int paddingEnd;
    private Drawable divider;//用于绘制分隔线的图片
    private Paint dividerPaint;//用于绘制分隔线的画笔

    /**
     * Theme-based divider: dividerPaint stays null, so only the drawable is drawn, and dividerSize
     * stays 2 whatever the drawable's own height is.
     */
    public LineItemDecoration(Context context, int orientation) {
        this.dividerSize = 2;//默认分隔线高度为2px
        setOrientation(orientation);
        final TypedArray ta = context.obtainStyledAttributes(DIVIDER_ATTRS);//获取默认的listDivider属性值
        divider = ta.getDrawable(0);//获取分隔线图片
        ta.recycle();//回收TypedArray
    }

    /**
     * The line thickness comes from the drawable's intrinsic height. No Paint is created, so only
     * the drawable is drawn, and margins and paddings stay 0.
     */
    public LineItemDecoration(Context context, int orientation, int drawable) {
        setOrientation(orientation);
        divider = ContextCompat.getDrawable(context, drawable);
        dividerSize = divider.getIntrinsicHeight();
    }

    /**
     * @param orientation        方向
     * @param dividerSize        分隔线大小
     * @param color              分隔线颜色
     */
    public LineItemDecoration(int orientation, int dividerSize, int color) {
        // Colour-only form with no margins or paddings, so lines span the full padded width or
        // height of the list.
        this(orientation, dividerSize, color,0,    0,   0,0);
    }

    /**
     * Uses the same margin at both ends of horizontal lines.
     */
    public LineItemDecoration(int orientation, int dividerSize, int color, int marginStart) {
        this(orientation, dividerSize, color, marginStart, marginStart);
    }

    public LineItemDecoration(int orientation, int dividerSize, int color, int marginStart, int marginEnd) {
        this(orientation, dividerSize, color, marginStart, marginEnd,   0,0);
    }
    /**
     * @param orientation        方向
     * @param dividerSize        分隔线大小
     * @param color              分隔线颜色
     * @param marginStart        左右分隔线起始位置
     * @param marginEnd          左右分隔线结束位置
     * @param paddingStart       上下分隔线起始位置
     * @param paddingEnd         上下分隔线结束位置
     */
    public LineItemDecoration(int orientation, int dividerSize, int color, int marginStart, int marginEnd,
                                 int paddingStart, int paddingEnd) {
        // Colour path: divider stays null, so only dividerPaint draws, with dividerSize taken
        // exactly as given.
        setOrientation(orientation);
        this.marginStart = marginStart;
        this.marginEnd = marginEnd;
        this.paddingStart =paddingStart;
        this.paddingEnd =paddingEnd;
        this.dividerSize = dividerSize;
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setColor(color);
        dividerPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Throws IllegalArgumentException for any value outside 0 to GRID, so every constructor fails
     * at once on a bad orientation.
     */
    public void setOrientation(int orientation) {
        if (orientation >= 0 && orientation <= GRID) {
            this.orientation = orientation;
        } else {
            throw new IllegalArgumentException("invalid orientation");
        }
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // super clears outRect to zero; each of the three cases below then sets all four sides.
        super.getItemOffsets(outRect, view, parent, state);
        // Uses the layout position, so the offset follows where the view currently sits in the
        // layout.
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        // An adapter must be attached, since getAdapter() is dereferenced here. The item at count
        // - 1 is the last one and gets no gap.
        int count = parent.getAdapter().getItemCount();//获取当前列表总条目数
        switch (orientation) {
            case VERTICAL:
                // VERTICAL reserves space to the right of every item except the last: with 5
                // items, positions 0 to 3 get dividerSize on the right and position 4 gets none.
                outRect.set(0, 0, position == count - 1 ? 0 : dividerSize, 0);
                break;
            case HORIZONTAL:
                // HORIZONTAL works the same way below each item: every item except the last gets
                // dividerSize at the bottom.
                outRect.set(0, 0, 0, position == count - 1 ? 0 : dividerSize);
                break;
            case GRID:
                // Is -1 when the layout manager is neither grid type. isLastRow and isLastColumn
                // then both return false, so every cell gets both a right and a bottom gap.
                int spanCount = getSpanCount(parent);
                // The last-row test runs first, so a cell that is in both the last row and the
                // last column takes this branch and keeps a right gap.
                if (isLastRow(parent, position, spanCount, count)) {//如果是最后一行，则不需要绘制底部
                    outRect.set(0, 0, dividerSize, 0);
                } else if (isLastColumn(parent, position, spanCount, count)) {//如果是最后一列，则不需要绘制右边
                    outRect.set(0, 0, 0, dividerSize);
                } else {
                    outRect.set(0, 0, dividerSize, dividerSize);
                }
                break;
        }
    }

    /**
     * Returns the span count of a GridLayoutManager or StaggeredGridLayoutManager, and -1 for any
     * other layout manager.
     */
    private int getSpanCount(RecyclerView parent) {
        int spanCount = -1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {//GridLayoutLayoutManager
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {//StaggeredGridLayoutManager
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }

        return spanCount;
    }

    /**
     * The first position of the last line (row or column) of spanCount cells: with 10 items and 3
     * spans 9, with 9 items 6.
     */
    private static int lastLineStart(int childCount, int spanCount) {
        // Only reached under grid layout managers, whose span count is at least 1, so the modulo
        // never divides by zero.
        return childCount - (childCount % spanCount == 0 ? spanCount : childCount % spanCount);
    }

    /**
     * 是否为最后一行
     * @param parent
     * @param pos 当前位置
     * @param spanCount 每行的个数
     * @param childCount 总个数
     * @return
     */
    private boolean isLastRow(RecyclerView parent, int pos, int spanCount, int childCount) {
        // For a vertical grid the position is compared with the start of the last line. For a
        // horizontal grid, items fill each column top to bottom, so the last row is the cell that
        // ends a span group.
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {//GridLayoutLayoutManager
            // The first position of the last row. With 10 items and 3 spans this gives 9, so only
            // position 9 counts as the last row; with 9 items it gives 6, so positions 6 to 8.
            childCount = lastLineStart(childCount, spanCount);//如果不是整数，需要减小范围，否则会出现能整除，但是没有分割线的情况
            int orientation = ((GridLayoutManager) layoutManager).getOrientation();
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                // spanCount % spanCount is always 0, so the test reduces to pos >= childCount,
                // which now holds the start of the last row.
                if (pos >= childCount - spanCount % spanCount) return true;//是否为最后一行 (需要考虑中间跨列的情况,例如 0-6数据，4列，则3、6为最后一行，逻辑上应该是4-6为最后一行)
            } else {
                // With 3 spans in a horizontal grid, positions 2, 5 and 8 close their columns and
                // so sit in the bottom row.
                if ((pos + 1) % spanCount == 0) return true;//当前为最后一列
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {//StaggeredGridLayoutManager
            int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {//瀑布流垂直滚动
                if (pos >= lastLineStart(childCount, spanCount)) return true;//是否为最后一行(需要考虑中间跨列的情况)
            } else {
                if ((pos + 1) % spanCount == 0) return true;//当前为最后一列
            }
        }
        return false;
    }

    /**
     * 是否为最后一列
     * @param parent
     * @param pos
     * @param spanCount
     * @param childCount
     * @return
     */
    private boolean isLastColumn(RecyclerView parent, int pos, int spanCount, int childCount) {
        // Mirror of isLastRow with the orientation cases swapped. In a vertical grid a cell ends
        // its row when pos + 1 is a multiple of spanCount, for example positions 2, 5 and 8 with 3
        // spans. In a horizontal grid the last column is the last span group.
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            int orientation = ((GridLayoutManager) layoutManager).getOrientation();
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                if ((pos + 1) % spanCount == 0) {//如果是最后一列，则不需要绘制右边
                    return true;
                }
            } else {
                // Same as isLastRow: with 10 items and 3 spans, only position 9 matches; with 9
                // items, positions 6 to 8.
                childCount = lastLineStart(childCount, spanCount);
                if (pos >= childCount - spanCount % spanCount) {//如果是最后一行，则不需要绘制底部
                    return true;
                }
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                if ((pos + 1) % spanCount == 0) {//如果是最后一列，则不需要绘制右边
                    return true;
                }
            } else {
                if (pos >= lastLineStart(childCount, spanCount)) {//如果是最后一行，则不需要绘制底部
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // onDraw paints beneath the item views. GRID draws horizontal lines first and vertical
        // lines over them.
        if (orientation == VERTICAL) {
            drawVerticalDividers(c, parent);
        } else if(orientation == HORIZONTAL){
            drawHorizontalDividers(c, parent);
        }else {
            drawHorizontalDividers(c, parent);
            drawVerticalDividers(c, parent);
        }
    }

    /**
     * Loops over only the attached children from getChildCount. Each line starts at the child's
     * right edge plus its right margin and is dividerSize wide, spanning the trimmed height
     * computed below.
     */
    private void drawVerticalDividers(Canvas c, RecyclerView parent) {
        // Vertical lines start at the top padding plus paddingStart and stop above the bottom
        // padding, less paddingEnd.
        final int top = parent.getPaddingTop() + paddingStart;
        final int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom() - paddingEnd;
        final int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int left = child.getRight() + params.rightMargin;
            final int right = left + dividerSize;
            // If both the drawable and the paint were set, both would be drawn; each constructor
            // sets only one of them.
            if (divider != null) {
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }

            if (dividerPaint != null) {
                c.drawRect(left, top, right, bottom, dividerPaint);
            }
        }
    }

    /**
     * Horizontal counterpart. Example: width 1080, no padding and margins of 30 give x from 30 to
     * 1050; a child whose bottom is 200, with dividerSize 2, gives y from 200 to 202.
     */
    private void drawHorizontalDividers(Canvas c, RecyclerView parent) {
        final int left = parent.getPaddingLeft() + marginStart;
        final int right = parent.getMeasuredWidth() - parent.getPaddingRight() - marginEnd;
        final int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + dividerSize;
            if (divider != null) {
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }

            if (dividerPaint != null) {
                c.drawRect(left, top, right, bottom, dividerPaint);
            }
        }
    }
}
