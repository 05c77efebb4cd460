/*
 * Binds ModelRide items to row_user_ride cards showing the cities, the formatted journey time, the
 * amount and a coloured label. The label is yellow with the commission percent, or green when no
 * commission is set. It turns red when the ride is cancelled, and that last check overrides the
 * others. A tap on a card goes to DataInterface with the ride and the tab number given at
 * construction. The more button uses one listener shared by all rows and carries its row position
 * in the tag. In the HOME list, a day header shows only where a ride's day label differs from the
 * row above; in other lists it is hidden.
 */
package com.lorvera.opendrivers.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.opendrivers.R;
import com.lorvera.opendrivers.interface_.DataInterface;
import com.lorvera.opendrivers.model.ModelRide;
import com.lorvera.opendrivers.staticmethod.ChangeDateFormat;

import java.util.ArrayList;

public class DriverListAdapter extends RecyclerView.Adapter<DriverListAdapter.MyViewHolder> {
    private android.content.Context mContext;
    private View.OnClickListener mOnClickListener;
    private ArrayList<ModelRide> arrayList;
    private String from_come;
    private DataInterface dataInterface;
    /**
     * Passed unchanged to rideListClick, so the receiver learns which tab this list belongs to.
     */
    private int tab_button;

    public DriverListAdapter(Context mContext, View.OnClickListener mOnClickListener, ArrayList<ModelRide> arrayList, String from_come, DataInterface dataInterface, int tab_button) {
        this.mContext = mContext;
        this.mOnClickListener = mOnClickListener;
        this.arrayList = arrayList;
        this.from_come = from_come;
        this.dataInterface = dataInterface;
        this.tab_button = tab_button;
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

        // Reformats the stored "yyyy-MM-dd HH:mm:ss" time into the day, month name and year, then
        // a bullet, then hours and minutes.
        String ss = ChangeDateFormat.getDateFormatFromOneToOther(arrayList.get(position).getDate_of_journey(), "yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy \u2022 HH:mm");
        holder.tv_time_date.setText(ss);

        holder.tv_price.setText(arrayList.get(position).getAmount() + "");

        holder.tv_first_address.setSelected(true);
        holder.tv_second_address.setSelected(true);

        // A commission of "10" gives "COM. 10%"; the doubled percent sign in the format prints one
        // literal '%'. The commission string must not be null.
        if (!arrayList.get(position).getCommissionamount().isEmpty()) {
            holder.iv_leble.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_rectangle_shape_yellow));
            holder.tv_leble.setText(String.format("COM. %s%%", arrayList.get(position).getCommissionamount()));
        } else {
            holder.iv_leble.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_rectangle_shape_green));
            holder.tv_leble.setText("100% FREE");
        }

        // Checked after the commission branch, so a cancelled ride shows the red ANNULÉE label
        // whatever its commission.
        if ((arrayList.get(position).getRide_status()).equals("cancelled")) {
            holder.iv_leble.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_rectangle_shape_red));
            holder.tv_leble.setText("ANNULÉE");
        }

        holder.iv_more.setOnClickListener(mOnClickListener);

        // The lambda captures the position at bind time; refreshListData rebinds every row, which
        // keeps the captured position in step with the list.
        holder.cardView.setOnClickListener(view -> dataInterface.rideListClick(arrayList.get(position), tab_button));

        // The shared listener receives only the view, so the row's position travels in the view's
        // tag.
        holder.iv_more.setTag(position);

        String c = ChangeDateFormat.convertSelf(arrayList.get(position).getDate_of_journey(), mContext);

        holder.tv_today.setText(c);
        // Reset to visible on every bind, because a recycled holder may still carry GONE from an
        // earlier row.
        holder.tv_today.setVisibility(View.VISIBLE);

        // On the home list, the day header is shown only for the first ride of each day
        if (from_come.equals("HOME")) {
            // Row 0 always keeps its header. For three rides where the first two share a day
            // label, headers show on rows 0 and 2 only. This works only if the list is ordered by
            // day.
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
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /** The rides the rows show, in their order. */
    public ArrayList<ModelRide> getArrayList() {
        // Returns the adapter's own list, not a copy, so changes made to it show after the next
        // refresh or rebind.
        return arrayList;
    }

    /**
     * Replaces the list and redraws every row; no per-item change is reported.
     */
    public void refreshListData(ArrayList<ModelRide> arrayList) {
        this.arrayList = arrayList;
        notifyDataSetChanged();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_leble, iv_more;
        TextView tv_first_address, tv_second_address, tv_time_date, tv_price, tv_today,tv_leble;
        CardView cardView;

        MyViewHolder(View view) {
            super(view);

            iv_leble = view.findViewById(R.id.iv_leble);
            tv_leble = view.findViewById(R.id.tv_leble);
            iv_more = view.findViewById(R.id.iv_more);
            cardView = view.findViewById(R.id.cardView);
            tv_first_address = view.findViewById(R.id.tv_first_address);
            tv_second_address = view.findViewById(R.id.tv_second_address);
            tv_time_date = view.findViewById(R.id.tv_time_date);
            tv_price = view.findViewById(R.id.tv_price);
            tv_today = view.findViewById(R.id.tv_today);
        }
    }
}
