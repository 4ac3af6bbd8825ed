/*
 * Runs one of five screen actions from a single click listener, chosen by the index given at
 * construction. Index 0 leaves the scanner, 1 dismisses a bottom sheet picker, 2 returns to the
 * mobile-number verification step, and 3 builds a confirmation summary of the selected bills and
 * navigates to it. Any other value sends a one-time bill payment inquiry. Each branch casts the
 * held fragment to the type it expects, so pairing an index with a different fragment throws
 * ClassCastException.
 */
package com.a2a.bsombanking.scanner

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import billing.BillingItem
import com.a2a.bsombanking.R
import com.a2a.bsombanking.confirmation.model.ConfirmationModel
import com.a2a.bsombanking.confirmation.model.Item
import com.a2a.bsombanking.confirmation.model.Items
import com.a2a.bsombanking.tabs.home.ui.BottomSheetPicker
import com.a2a.bsombanking.tabs.menu.profilesettings.updatemobilenumber.ui.UpdateMobileNumberFragment
import com.a2a.bsombanking.tabs.menu.sep.ui.BillPaymentInquire
import com.a2a.bsombanking.tabs.menu.sep.ui.BillPaymentInquire.NavToConfirmationListener as NavToConfirmationCallback
import com.a2a.bsombanking.tabs.menu.sep.ui.OneTimePaymentFragment
import com.a2a.core.extenstion.date.DateFactory
import com.a2a.core.extenstion.formatCurrency
import com.a2a.core.extenstion.getTrimmedText
import com.a2a.core.extenstion.navigate
import com.a2a.datasource.billPayment.model.Bill
import app.form.BillerItem
import app.form.CategoryItem
import app.navigation.args.ToConfirmation
import java.time.LocalDate
import java.time.format.DateTimeFormatter

// Shared click handler; index selects which fragment's action runs.
class ScannerClickListener(private val fragment: Fragment, private val index: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Indexes 0 to 3 each select a fixed fragment type; every other Int, negatives included,
        // falls to the one-time payment branch.
        when (index) {
            0 -> (fragment as QRScannerFragment).findNavController().navigateUp()
            1 -> {
                (fragment as BottomSheetPicker).dismiss()
                // The cast on the line above smart-casts fragment, so onDismissCallback needs no
                // second cast; it runs after dismiss is requested.
                fragment.onDismissCallback()
            }
            // inclusive is false, so the verification destination stays and becomes the top of the
            // back stack, and every destination above it is popped.
            2 -> (fragment as UpdateMobileNumberFragment).findNavController().popBackStack(R.id.updateMobileNumberVerificationFragment, false)
            3 -> {
                (fragment as BillPaymentInquire).let { inquireFragment ->
                    val items = mutableListOf<Items>().apply {
                        // Each adapter item is cast to Bill, so any other item type throws. Only
                        // selected bills become entries, and with none selected the confirmation
                        // screen still opens with an empty list.
                        inquireFragment.paymentInquireAdapter.items.map { item -> item as Bill }.toTypedArray()
                            .filter { item -> item.isSelected }
                            .forEach { item ->
                                add(
                                    Items(
                                        mutableListOf<Item>().apply {
                                            // The inquiry-number row is added only when the number
                                            // is non-null and non-empty; the six rows after it are
                                            // always added in this order, so each bill yields six
                                            // or seven label/value rows.
                                            if ((item.inquiryNumber?.length ?: 0) > 0) {
                                                add(
                                                    Item(
                                                        fragment.getString(
                                                            com.a2a.bsombanking.R.string.bill_inquiry_number,
                                                        ),
                                                        item.inquiryNumber ?: "",
                                                    ),
                                                )
                                            }
                                            // The same description, read from the screen's
                                            // dropdown text with surrounding whitespace trimmed,
                                            // is repeated for every selected bill.
                                            add(
                                                Item(
                                                    fragment.getString(
                                                        com.a2a.bsombanking.R.string.receipt_description,
                                                    ),
                                                    inquireFragment.binding.spinner.autoComplete.getTrimmedText(),
                                                ),
                                            )
                                            add(
                                                Item(
                                                    fragment.getString(
                                                        com.a2a.bsombanking.R.string.from_account,
                                                    ),
                                                    item.dueAmount.formatCurrency(),
                                                ),
                                            )
                                            add(
                                                Item(
                                                    fragment.getString(
                                                        com.a2a.bsombanking.R.string.purpose,
                                                    ),
                                                    item.purpose ?: "",
                                                ),
                                            )
                                            add(
                                                Item(
                                                    fragment.getString(
                                                        com.a2a.bsombanking.R.string.amount_label,
                                                    ),
                                                    item.amount.formatCurrency(),
                                                ),
                                            )
                                            // String interpolation turns a null reference number
                                            // into the text null instead of failing.
                                            add(
                                                Item(
                                                    fragment.getString(
                                                        com.a2a.bsombanking.R.string.invoice_reference_number,
                                                    ),
                                                    "${item.invoiceReferenceNumber}",
                                                ),
                                            )
                                            // Fees, like the amount above, go through
                                            // formatCurrency, so each row shows formatted text
                                            // rather than the raw number.
                                            add(
                                                Item(
                                                    fragment.getString(
                                                        com.a2a.bsombanking.R.string.our_fees,
                                                    ),
                                                    item.fees.formatCurrency(),
                                                ),
                                            )
                                        },
                                    ),
                                )
                            }
                    }
                    // The confirmation args carry the collected rows plus a
                    // NavToConfirmationListener wrapping the inquiry fragment.
                    fragment.navigate(
                        ToConfirmation(
                            ConfirmationModel(items),
                            NavToConfirmationCallback(inquireFragment),
                        ),
                    )
                }
            }
            else -> (fragment as OneTimePaymentFragment).let { otpFragment ->
                otpFragment.viewModel.let { model ->
                    val billingId = (otpFragment.binding.billerInput.selectedItem as BillerItem).code
                    // Every selected-item read is cast to a non-null type, so an empty spinner
                    // selection throws before any inquiry is sent.
                    val billingCode = (otpFragment.binding.serviceTypeInput.selectedItem as BillingItem).code
                    val billingDesc = (otpFragment.binding.serviceTypeInput.selectedItem as BillingItem).eDesc
                    val serviceId = (otpFragment.binding.billerInput.selectedItem as BillerItem).eDesc
                    val serviceDesc = (otpFragment.binding.serviceTypeInput.selectedItem as BillingItem).aDesc
                    val billingAccount = (otpFragment.binding.billerInput.selectedItem as BillerItem).aDesc
                    // Dynamic field values are joined with the separator defined by the chosen
                    // service type's billing number, and a null value counts as empty; for values
                    // 12 and 34 with separator - the result is 12-34, and a single field gives
                    // just its value.
                    val billingValue = otpFragment.dynamicFieldsAdapter.items.joinToString("${(otpFragment.binding.serviceTypeInput.selectedItem as BillingItem).dynamicFields.billingNumber.separator}") { account -> account.value.orEmpty() }
                    val category = (otpFragment.binding.categoryInput.selectedItem as CategoryItem).code
                    // When the format type has no pattern, ISO_LOCAL_DATE is used instead, giving
                    // a four-digit year, two-digit month and two-digit day joined by dashes;
                    // either way the date is the device's current local date.
                    val pattern = DateFactory.FormatType.YearMonthDay.value
                    val date = LocalDate.now().format(
                        if (pattern != null) DateTimeFormatter.ofPattern(pattern) else DateTimeFormatter.ISO_LOCAL_DATE,
                    )
                    // The radio button's checked state marks the bill as scheduled.
                    val isSchedule = otpFragment.binding.optionRadio.isChecked
                    // The inquiry always sends a list holding exactly one Bill, built from the
                    // selections above.
                    model.inquireBills(
                        listOf(
                            Bill(
                                category = category,
                                date = date,
                                serviceId = serviceId,
                                billingCode = billingCode,
                                serviceDesc = serviceDesc,
                                typeDesc = billingDesc,
                                billingValue = billingValue,
                                billingId = billingId,
                                billingAccount = billingAccount,
                                isSchedule = isSchedule,
                            ),
                        ),
                    )
                }
            }
        }
    }
}
