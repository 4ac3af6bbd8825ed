/*
 * Supplies a fixed, ordered map from profile section to its entries. The screen lists each section
 * with its TextResource rows.
 */
package app.help

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.profilesettings.model.TextResource
import com.a2a.bsombanking.base.BaseViewModel
import com.a2a.bsombanking.utilities.services.ProfileSection

/** The profile settings hub's sections, each with the entries listed under it, in the order shown. */
class HelpViewModel : BaseViewModel() {
    /**
     * linkedMapOf keeps insertion order, so the sections show PREFERENCES, then LOGIN_SETTING,
     * then BANK_INFO. The value is set once, at construction, and nothing here changes it.
     */
    val loginResult: LiveData<Map<ProfileSection, List<TextResource>>> = MutableLiveData(
        linkedMapOf(
            ProfileSection.PREFERENCES to listOf(TextResource.AppSettings, TextResource.ManageAccounts, TextResource.ManageBeneficiary),
            ProfileSection.LOGIN_SETTING to listOf(TextResource.Mailbox, TextResource.TotalAssets, TextResource.Services),
            ProfileSection.BANK_INFO to listOf(TextResource.About, TextResource.TermsAndConditions),
        )
    )
}
