/*
 * Stand-in for the date-and-time picker library that the app was built with (it isn't served): a
 * line showing the chosen date and time as "EEE dd MMM yyyy HH:mm"; tapping it asks for a date,
 * then a time, and hands the new value to the listener.
 */
package stn.app.dateandtimepickercustom;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class SingleDateAndTimePicker extends AppCompatTextView {

    public interface Listener {
        void onDateChanged(String displayed, Date date);
    }

    private final Calendar calendar = Calendar.getInstance();
    private Listener listener;

    public SingleDateAndTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextSize(20);
        setPadding(0, 24, 0, 24);
        show();
        setOnClickListener(v -> new DatePickerDialog(context, (view, year, month, day) -> {
            calendar.set(year, month, day);
            new TimePickerDialog(context, (timeView, hour, minute) -> {
                calendar.set(Calendar.HOUR_OF_DAY, hour);
                calendar.set(Calendar.MINUTE, minute);
                show();
                if (listener != null) {
                    listener.onDateChanged(getText().toString(), getDate());
                }
            }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show());
    }

    private void show() {
        setText(new SimpleDateFormat("EEE dd MMM yyyy HH:mm", Locale.getDefault()).format(calendar.getTime()));
    }

    public Date getDate() {
        return calendar.getTime();
    }

    public void setDefaultDate(Date date) {
        calendar.setTime(date);
        show();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }
}
