/*
 * Gives each menu item, request item and transfer kind one object carrying icon and label resource
 * ids, plus the lists the screens show them in. Items that pass no id get 0, so only the side-menu
 * objects can be told apart by id. AccountTypeFilter nests the transfer kinds so filters can be
 * typed to them. items is a mutable copy of defaultItems, so reordering it leaves the default
 * order intact.
 */
package filters

import com.a2a.bsombanking.R

/**
 * Items shown as an icon and a label (row_service binds iconRes and labelRes). AccountTypeFilter
 * holds the kinds of transfer the transfers hub opens; filters lists them in hub order.
 */
sealed class AccountTypeFilters(val iconRes: Int, val labelRes: Int, val id: Int = 0) {

    /** The label as the manage-menu row reads it (row_manage_menu binds titleRes). */
    val titleRes: Int get() = labelRes

    /** Side-menu entries (ActionCallback kind 15 opens each); id is what the saved menu order keeps. */
    object ManageAccount : AccountTypeFilters(R.drawable.ic_info, R.string.menu_manage_accounts, 1)
    /**
     * Side-menu ids run from 1 to 12 with no repeats. All of these entries use the same ic_info
     * icon, so only the label tells them apart on screen.
     */
    object ProfileSettings : AccountTypeFilters(R.drawable.ic_info, R.string.menu_profile_settings, 2)
    object Settings : AccountTypeFilters(R.drawable.ic_info, R.string.menu_settings, 3)
    object ContactUs : AccountTypeFilters(R.drawable.ic_info, R.string.menu_contact_us, 4)
    object MailUtility : AccountTypeFilters(R.drawable.ic_info, R.string.menu_mailbox, 5)
    object ChangeLanguage : AccountTypeFilters(R.drawable.ic_info, R.string.menu_change_language, 6)
    object TermsAndConditions : AccountTypeFilters(R.drawable.ic_info, R.string.menu_terms_and_conditions, 7)
    object About : AccountTypeFilters(R.drawable.ic_info, R.string.menu_about, 8)
    object TransactionHistory : AccountTypeFilters(R.drawable.ic_info, R.string.menu_transaction_history, 9)
    object StayConnected : AccountTypeFilters(R.drawable.ic_info, R.string.menu_stay_connected, 10)
    object AddRemoveAccounts : AccountTypeFilters(R.drawable.ic_info, R.string.menu_add_remove_accounts, 11)
    object Locator : AccountTypeFilters(R.drawable.ic_info, R.string.menu_locator, 12)

    /**
     * Its members pass no id, so all five share id 0 and are told apart by identity, not by id.
     */
    sealed class AccountTypeFilter(iconRes: Int, labelRes: Int) : AccountTypeFilters(iconRes, labelRes) {
        /** Between the customer's own accounts; left out when the customer has one account. */
        object AccountTypeFilterAll : AccountTypeFilter(R.drawable.ic_transfer, R.string.transfer_between_my_accounts)
        /**
         * The object names do not match their labels. Savings is labelled transfer to another
         * customer, Current other bank, Credit pending transfers and Loan quick transfer, so go by
         * the label.
         */
        object AccountTypeFilterSavings : AccountTypeFilter(R.drawable.ic_transfer, R.string.transfer_to_another_customer)
        object AccountTypeFilterCurrent : AccountTypeFilter(R.drawable.ic_transfer, R.string.transfer_to_other_bank)
        object AccountTypeFilterCredit : AccountTypeFilter(R.drawable.ic_transfer, R.string.pending_transfers)
        object AccountTypeFilterLoan : AccountTypeFilter(R.drawable.ic_transfer, R.string.quick_transfer)
    }

    /** The requests hub's items (RequestFragment); CallbackDispatcher kind 22 names each one's screen. */
    object StatementRequest : AccountTypeFilters(R.drawable.ic_information, R.string.request_account_statement)
    /**
     * Request items also take id 0, and allFilters gives their order.
     */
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
    /**
     * All seven carry 0 for icon, label and id, so they differ only by object identity.
     */
    object MovementsUsdToSyp : AccountTypeFilters(0, 0)
    object MovementsSypToUsd : AccountTypeFilters(0, 0)
    object MovementsUsdTransfer : AccountTypeFilters(0, 0)
    object MovementsUsdToRub : AccountTypeFilters(0, 0)
    object MovementsEuroToSyp : AccountTypeFilters(0, 0)
    object MovementsTetherUsd : AccountTypeFilters(0, 0)

    /**
     * List position and id are separate things. In defaultItems, MailUtility (id 5) comes fourth
     * and Locator (id 12) comes tenth. items copies defaultItems once, when the companion loads,
     * so reordering items changes neither defaultItems nor the other lists.
     */
    companion object {
        /** The menu after login, in its default order. */
        val defaultItems: List<AccountTypeFilters> = listOf(
            ManageAccount, ProfileSettings, Settings, MailUtility, TransactionHistory, AddRemoveAccounts,
            StayConnected, ChangeLanguage, ContactUs, Locator, TermsAndConditions, About,
        )

        /** The menu before login (login's side menu). */
        val outsideMenuItems: List<AccountTypeFilters> = listOf(ChangeLanguage, ContactUs, Locator, TermsAndConditions, About)

        /** The order the manage-menu screen shows and reorders in place. */
        val items: MutableList<AccountTypeFilters> = defaultItems.toMutableList()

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

        /**
         * It is typed to AccountTypeFilter, so only the nested transfer kinds fit. The list itself
         * always holds all five, with AccountTypeFilterAll first.
         */
        val filters: List<AccountTypeFilter> = listOf(
            AccountTypeFilter.AccountTypeFilterAll,
            AccountTypeFilter.AccountTypeFilterSavings,
            AccountTypeFilter.AccountTypeFilterCurrent,
            AccountTypeFilter.AccountTypeFilterCredit,
            AccountTypeFilter.AccountTypeFilterLoan,
        )
    }
}
