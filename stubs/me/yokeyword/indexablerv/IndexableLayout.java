// Small working replacement for IndexableRecyclerView's layout (me.yokeyword:
// indexablerecyclerview, not served): the list, a bar of the section letters at the right edge
// that scrolls to the touched section, and (setOverlayStyle_Center) the touched letter shown large
// in the middle.
package me.yokeyword.indexablerv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stacks a RecyclerView, a 24dp letter bar at the right edge and, after setOverlayStyle_Center, a
 * 72dp centred overlay. setAdapter copies compareMode into the adapter, so setCompareMode counts
 * only before it. The bar refreshes on each notifyDataSetChanged. A touch maps y to a 16dp row,
 * clamped to the first or last title. The list scrolls that title to the top only with a
 * LinearLayoutManager. Lifting or cancelling hides the overlay.
 */
public class IndexableLayout extends FrameLayout {
    public static final int MODE_FAST = 0;

    private final RecyclerView recyclerView;
    private final IndexBar indexBar;
    private TextView overlay;
    private IndexableAdapter<?> adapter;
    private int compareMode = MODE_FAST;

    public IndexableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indexBar = new IndexBar(context);
        addView(indexBar, new LayoutParams(dp(24), LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public void setCompareMode(int mode) {
        compareMode = mode;
    }

    public void setOverlayStyle_Center() {
        if (overlay == null) {
            overlay = new TextView(getContext());
            overlay.setBackgroundColor(0xAA000000);
            overlay.setTextColor(0xFFFFFFFF);
            overlay.setTextSize(TypedValue.COMPLEX_UNIT_SP, 36);
            overlay.setGravity(Gravity.CENTER);
            overlay.setVisibility(GONE);
            addView(overlay, new LayoutParams(dp(72), dp(72), Gravity.CENTER));
        }
    }

    public <T extends IndexableEntity> void setAdapter(IndexableAdapter<T> adapter) {
        this.adapter = adapter;
        adapter.compareMode = compareMode;
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                indexBar.setTitles(IndexableLayout.this.adapter.titles());
            }
        });
        recyclerView.setAdapter(adapter);
        indexBar.setTitles(adapter.titles());
    }

    private void onIndexTouched(String title) {
        if (overlay != null) {
            overlay.setText(title);
            overlay.setVisibility(title == null ? GONE : VISIBLE);
        }
        int position = title == null ? -1 : adapter.positionOfTitle(title);
        if (position >= 0 && recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(position, 0);
        }
    }

    private class IndexBar extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int rowHeight = dp(16);
        private List<String> titles = new ArrayList<>();

        IndexBar(Context context) {
            super(context);
            paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
            paint.setColor(0xFF666666);
            paint.setTextAlign(Paint.Align.CENTER);
        }

        void setTitles(List<String> titles) {
            this.titles = titles;
            requestLayout();
            invalidate();
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                    resolveSize(rowHeight * titles.size(), heightMeasureSpec));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            for (int i = 0; i < titles.size(); i++) {
                canvas.drawText(titles.get(i), getWidth() / 2f, rowHeight * (i + 1) - rowHeight / 4f, paint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            int action = event.getActionMasked();
            if (titles.isEmpty() || adapter == null) {
                return false;
            }
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                onIndexTouched(null);
            } else {
                int i = Math.max(0, Math.min(titles.size() - 1, (int) (event.getY() / rowHeight)));
                onIndexTouched(titles.get(i));
            }
            return true;
        }
    }
}
