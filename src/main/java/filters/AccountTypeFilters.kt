package filters

import com.a2a.bsombanking.R

/**
 * Items shown as an icon and a label (row_service binds iconRes and labelRes). AccountTypeFilter
 * holds the kinds of transfer the transfers hub opens; filters lists them in hub order.
 */
sealed class AccountTypeFilters(val iconRes: Int, val labelRes: Int) {

    sealed class AccountTypeFilter(iconRes: Int, labelRes: Int) : AccountTypeFilters(iconRes, labelRes) {
        /** Between the customer's own accounts; left out when the customer has one account. */
        object AccountTypeFilterAll : AccountTypeFilter(R.drawable.ic_transfer, R.string.transfer_between_my_accounts)
        object AccountTypeFilterSavings : AccountTypeFilter(R.drawable.ic_transfer, R.string.transfer_to_another_customer)
        object AccountTypeFilterCurrent : AccountTypeFilter(R.drawable.ic_transfer, R.string.transfer_to_other_bank)
        object AccountTypeFilterCredit : AccountTypeFilter(R.drawable.ic_transfer, R.string.pending_transfers)
        object AccountTypeFilterLoan : AccountTypeFilter(R.drawable.ic_transfer, R.string.quick_transfer)
    }

    companion object {
        val filters: List<AccountTypeFilter> = listOf(
            AccountTypeFilter.AccountTypeFilterAll,
            AccountTypeFilter.AccountTypeFilterSavings,
            AccountTypeFilter.AccountTypeFilterCurrent,
            AccountTypeFilter.AccountTypeFilterCredit,
            AccountTypeFilter.AccountTypeFilterLoan,
        )
    }
}
