package com.lorvera.opendrivers.phonenumberui.recycler;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView with a fast-scroll index along its right edge, as FastScrollRecyclerViewItemDecoration
 * draws it from these fields.
 */
public class FastScrollRecyclerView extends RecyclerView {

    public float scaledWidth;
    public float sx;
    public float scaledHeight;
    public float sy;
    public String[] sections;
    public String section;
    public boolean showLetter = false;

    public FastScrollRecyclerView(Context context) {
        super(context);
    }

    public FastScrollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
