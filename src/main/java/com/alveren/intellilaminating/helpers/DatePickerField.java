/*
 * Ties an EditText to a DatePickerDialog. The constructor writes today's date into the field as
 * dd/MM/yy and registers itself as the click listener. A click opens the dialog, and the chosen
 * date is written back in the same format.
 */
package com.alveren.intellilaminating.helpers;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DatePickerField implements DatePickerDialog.OnDateSetListener, View.OnClickListener {
    private EditText editText;
    private Calendar calendar;
    private Context context;
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yy");

    public DatePickerField(EditText editText, Context context) {
        this.editText = editText;
        this.editText.setOnClickListener(this);
        this.context = context;
        this.calendar = Calendar.getInstance();
        this.editText.setText(this.dateFormat.format(this.calendar.getTime()));
    }

    public void onClick(View v) {
        (new DatePickerDialog(this.context, this, this.calendar.get(Calendar.YEAR), this.calendar.get(Calendar.MONTH), this.calendar.get(Calendar.DAY_OF_MONTH))).show();
    }

    /**
     * The calendar field is not updated here, so the dialog reopens at the construction date
     * rather than at the last date picked.
     */
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        Calendar cal = Calendar.getInstance();
        cal.set(year, month, dayOfMonth);
        String dateString = dateFormat.format(cal.getTime());
        this.editText.setText(dateString);
    }
}
