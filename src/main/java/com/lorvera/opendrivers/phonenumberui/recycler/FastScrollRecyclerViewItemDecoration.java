/*
 * Draws a fast-scroll section index over a RecyclerView after its items are drawn. It takes every
 * layout value and the current selection from the parent, which it casts to
 * FastScrollRecyclerView. When a non-empty section is selected and the parent's showLetter flag is
 * set, it dims the whole list and prints that section large in the centre. It then draws each
 * section label down a column, highlighting the selected one in white with a bullet.
 */
package com.lorvera.opendrivers.phonenumberui.recycler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.opendrivers.R;

public class FastScrollRecyclerViewItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Used only to read the overlay text size dimension from resources.
     */
    private Context mContext;

    public FastScrollRecyclerViewItemDecoration(Context context) {
        mContext = context;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        // Because of this cast, the decoration works only on a FastScrollRecyclerView; any other
        // RecyclerView throws ClassCastException here.
        FastScrollRecyclerView recyclerView = (FastScrollRecyclerView) parent;
        float width = recyclerView.scaledWidth;
        float sx = recyclerView.sx;
        float height = recyclerView.scaledHeight;
        float sy = recyclerView.sy;
        String[] sections = recyclerView.sections;
        String mSelectedIndex = recyclerView.section;
        boolean mIsIndexing = recyclerView.showLetter;

        if ((mSelectedIndex != null) & mIsIndexing) {
            if (!mSelectedIndex.equals("")) {
                // Draw the selected section name
                Paint selectedIndexPaint = new Paint();
                selectedIndexPaint.setColor(Color.BLACK);
                selectedIndexPaint.setAlpha(100);
                c.drawRect(0, 0, parent.getWidth(), parent.getHeight(), selectedIndexPaint);

                float textSize = mContext.getResources().getDimension(R.dimen.fast_scroll_overlay_text_size);

                Paint textPaint = new Paint();
                textPaint.setColor(Color.WHITE);
                textPaint.setTextSize(textSize);
                textPaint.setAntiAlias(true);
                textPaint.setFakeBoldText(true);
                textPaint.setStyle(Paint.Style.FILL);

                int xPos = (c.getWidth() - (int) textSize) / 2;
                // This puts the text's vertical middle on the canvas centre. Ascent is negative,
                // so with a height of 1000, ascent -40 and descent 10, the baseline is 500 - (-30
                // / 2) = 515. The x position centres a box one textSize wide, not the measured
                // text.
                int yPos = (int) ((c.getHeight() / 2) - ((textPaint.descent() + textPaint.ascent()) / 2));

                c.drawText(mSelectedIndex.toUpperCase(), xPos, yPos, textPaint);
            }
        }

        Paint indexPaint = new Paint();
        indexPaint.setAntiAlias(true);
        indexPaint.setStyle(Paint.Style.FILL);

        // Section i has its baseline at paddingTop + sy + (i + 1) * height, so the first label
        // sits one row below sy; sx shifts every label to the right.
        for (int i = 0; i < sections.length; i++) {
            if ((mSelectedIndex != null) & mIsIndexing) {
                // Matching ignores case, so a selected "a" highlights section "A". After the label
                // and a bullet are drawn at the full width size, continue skips the grey draw
                // below.
                if ((!mSelectedIndex.equals("")) && (mSelectedIndex != null) && (sections[i].toUpperCase().equals(mSelectedIndex.toUpperCase()))) {
                    indexPaint.setColor(Color.WHITE);
                    indexPaint.setAlpha(255);
                    indexPaint.setFakeBoldText(true);
                    indexPaint.setTextSize(width / 2);
                    String upperCasedIndex = sections[i].toUpperCase();
                    c.drawText(upperCasedIndex, (indexPaint.getTextSize() / 2) + sx, parent.getPaddingTop() + (sy) + ((i + 1) * height), indexPaint);
                    indexPaint.setTextSize(width);
                    c.drawText("\u2022", sx - (indexPaint.getTextSize() / 3), parent.getPaddingTop() + (sy) + ((i + 1) * height) + height / 3, indexPaint);
                    continue;
                }
            }

            indexPaint.setColor(Color.LTGRAY);
            indexPaint.setAlpha(200);
            indexPaint.setFakeBoldText(false);
            indexPaint.setTextSize(width / 2);
            c.drawText(sections[i].toUpperCase(), (indexPaint.getTextSize() / 2) + sx, parent.getPaddingTop() + (sy) + ((i + 1) * height), indexPaint);
        }
    }
}
