/*
 * Binds ModelRide items to row_user_ride cards for the home screen, in the same way as the ride
 * list. Each card shows the cities, the formatted time, the amount and a commission, free or
 * cancelled label. In the HOME list, a day header shows only where a new day starts. Rides whose
 * status is "2" also get an overlay view, stretched to the card's measured height. A card tap
 * reports the ride to DataInterfaceHome with 0 for status "2" rides and 1 for all others, so the
 * receiver can branch on that flag. The more button shares one listener across all rows and
 * carries its row position in the tag.
 */
package com.lorvera.opendrivers.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.opendrivers.R;
import com.lorvera.opendrivers.interface_.DataInterfaceHome;
import com.lorvera.opendrivers.model.ModelRide;
import com.lorvera.opendrivers.staticmethod.ChangeDateFormat;

import java.util.ArrayList;

public class DriverListHomeAdapter extends RecyclerView.Adapter<DriverListHomeAdapter.MyViewHolder> {
    private android.content.Context mContext;
    private View.OnClickListener mOnClickListener;
    private ArrayList<ModelRide> arrayList;
    private String from_come;
    /**
     * Receives card taps; there is no tab field here, so the flag passed with each tap comes from
     * the ride's status instead.
     */
    private DataInterfaceHome dataInterface;

    public DriverListHomeAdapter(Context mContext, View.OnClickListener mOnClickListener, ArrayList<ModelRide> arrayList, String from_come, DataInterfaceHome dataInterface) {
        this.mContext = mContext;
        this.mOnClickListener = mOnClickListener;
        this.arrayList = arrayList;
        this.from_come = from_come;
        this.dataInterface = dataInterface;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_user_ride, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.tv_first_address.setText(arrayList.get(position).getSource_city());
        holder.tv_second_address.setText(arrayList.get(position).getDestination_city());

        // Same reformatting as the ride list: the stored "yyyy-MM-dd HH:mm:ss" time becomes the
        // date with the month name, a bullet, then the time.
        String ss = ChangeDateFormat.getDateFormatFromOneToOther(arrayList.get(position).getDate_of_journey(), "yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy \u2022 HH:mm");
        holder.tv_time_date.setText(ss);

        holder.tv_price.setText(arrayList.get(position).getAmount() + "");

        holder.tv_first_address.setSelected(true);
        holder.tv_second_address.setSelected(true);

        // A commission of "15" becomes "COM. 15%"; an empty commission gives the green free label,
        // and a null one throws.
        if (!arrayList.get(position).getCommissionamount().isEmpty()) {
            holder.iv_leble.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_rectangle_shape_yellow));
            holder.tv_leble.setText(String.format("COM. %s%%", arrayList.get(position).getCommissionamount()));
        } else {
            holder.iv_leble.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_rectangle_shape_green));
            holder.tv_leble.setText("100% FREE");
        }

        // Runs after the commission choice, so a cancelled ride shows red whatever its commission.
        if ((arrayList.get(position).getRide_status()).equals("cancelled")) {
            holder.iv_leble.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_rectangle_shape_red));
            holder.tv_leble.setText("ANNULÉE");
        }

        holder.iv_more.setOnClickListener(mOnClickListener);

        // Tagged with the position, so the one listener shared by every row can tell which ride
        // was tapped.
        holder.iv_more.setTag(position);

        String c = ChangeDateFormat.convertSelf(arrayList.get(position).getDate_of_journey(), mContext);

        holder.tv_today.setText(c);
        // Reset on every bind, since a recycled holder may still have its header hidden.
        holder.tv_today.setVisibility(View.VISIBLE);

        // On the home list, the day header is shown only for the first ride of each day
        if (from_come.equals("HOME")) {
            // Compares this row's day label with the previous row's, and equal labels hide the
            // header. If rows 0 and 1 fall on one day and row 2 on the next, headers show at rows
            // 0 and 2.
            if (position > 0) {
                if (c.equals(ChangeDateFormat.convertSelf(arrayList.get(position - 1).getDate_of_journey(), mContext))) {
                    holder.tv_today.setVisibility(View.GONE);
                } else {
                    holder.tv_today.setVisibility(View.VISIBLE);
                }
            }
        } else {
            holder.tv_today.setVisibility(View.GONE);
        }


        // Status "2" rides get an overlay sized to the card
        if ((arrayList.get(position).getStatus()).equals("2")) {
            holder.view_overlay.setVisibility(View.VISIBLE);

            // Measuring with zero specs, which equal MeasureSpec.UNSPECIFIED, gives the card's
            // unconstrained height for the content just bound. The overlay is then given that
            // height.
            holder.cardView.measure(0, 0);
            final int mPosterHeight = holder.cardView.getMeasuredHeight();

            // The cast requires the overlay's parent in row_user_ride to be a RelativeLayout.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.view_overlay.getLayoutParams();
            params.height = mPosterHeight;

            // 0 tells the receiver this is a status "2" ride; the else branch passes 1.
            holder.cardView.setOnClickListener(view -> dataInterface.rideListClick(arrayList.get(position), 0));
        } else {
            // Hidden explicitly so that a holder recycled from a status "2" row does not keep its
            // overlay.
            holder.view_overlay.setVisibility(View.GONE);
            holder.cardView.setOnClickListener(view -> dataInterface.rideListClick(arrayList.get(position), 1));
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public void refreshListData(ArrayList<ModelRide> arrayList) {
        // Swaps in the new list and rebinds all rows, which also refreshes the positions captured
        // by the click lambdas.
        this.arrayList = arrayList;
        notifyDataSetChanged();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_leble, iv_more, iv_blue_dot, iv_green_dot;
        TextView tv_first_address, tv_second_address, tv_time_date, tv_price, tv_today,tv_leble,tv_price_two;
        CardView cardView;
        View view_overlay;

        MyViewHolder(View view) {
            super(view);

            iv_leble = view.findViewById(R.id.iv_leble);
            tv_leble = view.findViewById(R.id.tv_leble);
            iv_more = view.findViewById(R.id.iv_more);
            iv_blue_dot = view.findViewById(R.id.iv_blue_dot);
            iv_green_dot = view.findViewById(R.id.iv_green_dot);
            cardView = view.findViewById(R.id.cardView);
            tv_price_two = view.findViewById(R.id.tv_price_two);
            tv_first_address = view.findViewById(R.id.tv_first_address);
            tv_second_address = view.findViewById(R.id.tv_second_address);
            tv_time_date = view.findViewById(R.id.tv_time_date);
            tv_price = view.findViewById(R.id.tv_price);
            tv_today = view.findViewById(R.id.tv_today);
            view_overlay = view.findViewById(R.id.view_overlay);
        }
    }
}
