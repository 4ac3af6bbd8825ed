/*
 * Fixed set of hub entries, each a singleton tied to one label string resource. Entries can
 * therefore be compared by identity and listed in HelpViewModel.
 */
package app.profilesettings.model

import com.a2a.bsombanking.R

/** An entry of the profile settings hub: its label (row_profile_service binds textResId). CallbackDispatcher kind 17 opens each. */
sealed class TextResource(@JvmField val textResId: Int) {
    /**
     * Every entry is an object, so a when over TextResource needs no else branch.
     */
    object ManageAccounts : TextResource(R.string.menu_manage_accounts)
    object ManageBeneficiary : TextResource(R.string.menu_manage_beneficiary)
    object Mailbox : TextResource(R.string.menu_mailbox)
    object TotalAssets : TextResource(R.string.menu_total_assets)
    object Services : TextResource(R.string.menu_services)
    object AppSettings : TextResource(R.string.menu_app_settings)
    object About : TextResource(R.string.menu_about)
    object TermsAndConditions : TextResource(R.string.menu_terms_and_conditions)
}
