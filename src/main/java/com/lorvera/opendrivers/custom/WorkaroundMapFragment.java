/*
 * Wraps the map view in a transparent full-size overlay that reports touch-down and touch-up
 * events to a listener while still letting the touch continue on through normal dispatch.
 */
package com.lorvera.opendrivers.custom;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.gms.maps.SupportMapFragment;

public class WorkaroundMapFragment extends SupportMapFragment {
    private OnTouchListener mListener;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // The map's own view is cast to ViewGroup, so it must be a ViewGroup for the overlay to be
        // added to it.
        View layout = super.onCreateView(layoutInflater, viewGroup, savedInstanceState);
        TouchableWrapper frameLayout = new TouchableWrapper(getActivity());
        frameLayout.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        ((ViewGroup) layout).addView(frameLayout , new ViewGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        return layout;
    }

    /**
     * Must be called before the user touches the map, because dispatchTouchEvent calls mListener
     * without checking for null.
     */
    public void setListener(OnTouchListener listener) {
        mListener = listener;
    }

    public interface OnTouchListener {
        void onTouch();
    }

    public class TouchableWrapper extends FrameLayout {
        public TouchableWrapper(Context context) {
            super(context);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent event) {
            // Only ACTION_DOWN and ACTION_UP notify; move and cancel events pass through without a
            // callback, so one tap fires onTouch twice.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mListener.onTouch();
                    break;

                case MotionEvent.ACTION_UP:
                    mListener.onTouch();
                    break;
            }
            // Hands the event on to normal FrameLayout dispatch, so the overlay observes touches
            // rather than deciding how they are handled.
            return super.dispatchTouchEvent(event);
        }
    }
}
