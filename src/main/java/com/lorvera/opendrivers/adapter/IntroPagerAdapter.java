/*
 * Supplies an intro pager with exactly three pages. Each page is an adapter_intro view showing the
 * image, heading and message stored at the same index of the three constructor arrays. Pages are
 * inflated into the container when the pager asks for them and removed when it discards them.
 */
package com.lorvera.opendrivers.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;

import com.lorvera.opendrivers.R;

public class IntroPagerAdapter extends PagerAdapter {
    private int[] introScreens;
    private String[] headingText;
    private String[] messageText;
    Context mContext;
    LayoutInflater mLayoutInflater;
    View.OnClickListener onClickListener;

    public IntroPagerAdapter(Context context, int[] introScreens, String[] headingText, String[] messageText) {
        this.introScreens = introScreens;
        this.headingText = headingText;
        this.messageText = messageText;
        this.mContext = context;
        // The inflater is fetched once here and reused for every page.
        mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // Fixed at three, so each array must hold at least three entries, or instantiateItem reads
        // past the end.
        return 3;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key object, so an identity
        // comparison is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated without attaching and then added explicitly, so the returned view is the page's
        // root.
        View view = mLayoutInflater.inflate(R.layout.adapter_intro, container, false);
        ((ImageView) view.findViewById(R.id.imageView)).setImageResource(introScreens[position]);
        ((TextView) view.findViewById(R.id.heading)).setText(headingText[position]);
        ((TextView) view.findViewById(R.id.message)).setText(messageText[position]);

        container.addView(view);

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast requires the root of adapter_intro to be a ConstraintLayout.
        container.removeView((ConstraintLayout) object);
    }
}
