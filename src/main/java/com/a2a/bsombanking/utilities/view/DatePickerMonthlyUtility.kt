package com.a2a.bsombanking.utilities.view

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding.NumberPickerLayoutBinding
import app.picker.DatePickerConfirmListener
import app.picker.DialogCancelListener
import app.picker.MonthPickerChangeListener
import com.a2a.bsombanking.R
import java.util.Calendar
import java.util.Date

/**
 * A month-and-year picker dialog. Years run from maxYear - yearsBack to maxYear; in maxYear only
 * the months up to the current one can be picked. The pick is formatted with datePattern and
 * handed to onDateSelected.
 */
class DatePickerMonthlyUtility(
    val date: Date,
    val maxYear: Int,
    val yearsBack: Int,
    val datePattern: String,
    val onDateSelected: (String) -> Unit
) : DialogFragment() {

    lateinit var binding: NumberPickerLayoutBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.date_picker_monthly, null, false)
        val calendar = Calendar.getInstance().apply { time = date }
        val monthChange = MonthPickerChangeListener(this, calendar)
        binding.secondPicker.apply {
            minValue = maxYear - yearsBack
            maxValue = maxYear
            value = calendar[Calendar.YEAR].coerceIn(minValue, maxValue)
            setOnValueChangedListener(monthChange)
        }
        // Sets the month range for the year shown.
        monthChange.onValueChange(binding.secondPicker, binding.secondPicker.value, binding.secondPicker.value)
        return AlertDialog.Builder(requireContext())
            .setView(binding.root)
            .setPositiveButton(android.R.string.ok, DatePickerConfirmListener(this))
            .setNegativeButton(android.R.string.cancel, DialogCancelListener(this))
            .create()
    }
}
