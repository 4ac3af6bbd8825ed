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

    /** The requests hub's items (RequestFragment); CallbackDispatcher kind 22 names each one's screen. */
    object StatementRequest : AccountTypeFilters(R.drawable.ic_information, R.string.request_account_statement)
    object ChequeBookRequest : AccountTypeFilters(R.drawable.ic_information, R.string.request_cheque_book)
    object RequestAtmCard : AccountTypeFilters(R.drawable.ic_information, R.string.request_atm_card)
    object StopAtmCard : AccountTypeFilters(R.drawable.ic_information, R.string.request_stop_atm_card)
    object ChangeCardLimit : AccountTypeFilters(R.drawable.ic_information, R.string.request_change_card_limit)
    object CertifiedAccountStatement : AccountTypeFilters(R.drawable.ic_information, R.string.request_certified_account_statement)
    object DepositInterestRate : AccountTypeFilters(R.drawable.ic_information, R.string.request_deposit_interest_rate)

    /**
     * Movement items kind 22 names; the tree holds no screens for them, so they carry no icon or
     * label and allFilters leaves them out.
     */
    object MovementsUsd : AccountTypeFilters(0, 0)
    object MovementsUsdToSyp : AccountTypeFilters(0, 0)
    object MovementsSypToUsd : AccountTypeFilters(0, 0)
    object MovementsUsdTransfer : AccountTypeFilters(0, 0)
    object MovementsUsdToRub : AccountTypeFilters(0, 0)
    object MovementsEuroToSyp : AccountTypeFilters(0, 0)
    object MovementsTetherUsd : AccountTypeFilters(0, 0)

    companion object {
        /** The requests hub's grid, in this order. */
        val allFilters: List<AccountTypeFilters> = listOf(
            StatementRequest,
            ChequeBookRequest,
            RequestAtmCard,
            StopAtmCard,
            ChangeCardLimit,
            CertifiedAccountStatement,
            DepositInterestRate,
        )

        val filters: List<AccountTypeFilter> = listOf(
            AccountTypeFilter.AccountTypeFilterAll,
            AccountTypeFilter.AccountTypeFilterSavings,
            AccountTypeFilter.AccountTypeFilterCurrent,
            AccountTypeFilter.AccountTypeFilterCredit,
            AccountTypeFilter.AccountTypeFilterLoan,
        )
    }
}
