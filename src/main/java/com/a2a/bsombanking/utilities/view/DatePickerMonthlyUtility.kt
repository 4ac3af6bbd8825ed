package com.a2a.bsombanking.utilities.view

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding.NumberPickerBinding
import app.picker.DatePickerConfirmListener
import app.picker.DialogCancelListener
import app.picker.MonthPickerChangeListener
import com.a2a.bsombanking.R
import java.util.Calendar
import java.util.Date

/**
 * Month-and-year picker dialog. The first picker holds the month, the second the year, from
 * [maxYear] - [yearCount] up to [maxYear], starting on [date]. OK hands the chosen month, written in
 * [datePattern], to [onDateSelected]; Cancel closes the dialog. The defaults give the no-argument
 * constructor that a screen rebuilt by the system calls.
 */
class DatePickerMonthlyUtility(
    val date: Date = Date(),
    val maxYear: Int = Calendar.getInstance()[Calendar.YEAR],
    val yearCount: Int = 0,
    val datePattern: String = "",
    val onDateSelected: (String) -> Unit = {}
) : DialogFragment() {

    lateinit var binding: NumberPickerBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val calendar = Calendar.getInstance().apply { time = date }
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.date_picker_monthly, null, false)
        val monthListener = MonthPickerChangeListener(this, calendar)
        binding.secondPicker.apply {
            minValue = maxYear - yearCount
            maxValue = maxYear
            value = calendar[Calendar.YEAR]
            setOnValueChangedListener(monthListener)
        }
        // The month range of the starting year is set the same way a year change sets it.
        monthListener.onValueChange(binding.secondPicker, binding.secondPicker.value, binding.secondPicker.value)
        return AlertDialog.Builder(requireContext())
            .setView(binding.root)
            .setPositiveButton(android.R.string.ok, DatePickerConfirmListener(this))
            .setNegativeButton(android.R.string.cancel, DialogCancelListener(this))
            .create()
    }
}
