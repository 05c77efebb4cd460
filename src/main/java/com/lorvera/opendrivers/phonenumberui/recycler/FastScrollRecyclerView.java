package com.lorvera.opendrivers.phonenumberui.recycler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

/**
 * A RecyclerView with a fast-scroll index along its right edge: the sections are the keys of its
 * adapter's getMapIndex (a FastScrollRecyclerViewInterface), drawn by
 * FastScrollRecyclerViewItemDecoration; touching a section scrolls to its position and shows its
 * letter over the list.
 */
public class FastScrollRecyclerView extends RecyclerView {

    public float scaledWidth;
    public float sx;
    public float scaledHeight;
    public float sy;
    public String[] sections = new String[0];
    public String section;
    public boolean showLetter = false;

    private HashMap<String, Integer> mapIndex = new HashMap<>();

    public FastScrollRecyclerView(Context context) {
        this(context, null);
    }

    public FastScrollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        addItemDecoration(new FastScrollRecyclerViewItemDecoration(context));
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        super.setAdapter(adapter);
        if (adapter instanceof FastScrollRecyclerViewInterface) {
            mapIndex = ((FastScrollRecyclerViewInterface) adapter).getMapIndex();
            ArrayList<String> keys = new ArrayList<>(mapIndex.keySet());
            Collections.sort(keys);
            sections = keys.toArray(new String[0]);
            measureIndex(getWidth(), getHeight());
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        measureIndex(w, h);
    }

    private void measureIndex(int w, int h) {
        float density = getResources().getDisplayMetrics().density;
        scaledWidth = 24 * density;
        sx = w - scaledWidth - getPaddingRight();
        int rows = Math.max(sections.length, 1);
        scaledHeight = (h - getPaddingTop() - getPaddingBottom()) / (float) (rows + 1);
        sy = 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (sections.length == 0 || (!showLetter && e.getX() < sx)) {
            return super.onTouchEvent(e);
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                int i = (int) ((e.getY() - getPaddingTop() - sy) / scaledHeight);
                section = sections[Math.max(0, Math.min(sections.length - 1, i))];
                showLetter = true;
                Integer position = mapIndex.get(section);
                if (position != null && getLayoutManager() instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) getLayoutManager()).scrollToPositionWithOffset(position, 0);
                }
                invalidate();
                return true;
            default:
                showLetter = false;
                section = null;
                invalidate();
                return true;
        }
    }
}
