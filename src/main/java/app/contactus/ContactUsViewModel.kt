/*
 * Splits the session's contact-us lookups, once at construction, into two live lists: contacts
 * whose trimmed description matches a contact type, ordered by enum ordinal, and social links
 * matching a social media type. Entries matching neither are dropped.
 */
package app.contactus

import androidx.lifecycle.MutableLiveData

import app.session.SessionStore
import com.a2a.bsombanking.base.BaseViewModel
import com.a2a.bsombanking.tabs.menu.contactus.model.ContentType
import com.a2a.datasource.lookup.model.Lookup

class ContactUsViewModel : BaseViewModel() {
    val socialMediaTypes = listOf(
            ContentType.FACEBOOK.type,
            ContentType.INSTAGRAM.type,
            ContentType.TIKTOK.type,
            ContentType.LINKED_IN.type,
            ContentType.YOUTUBE.type,
            ContentType.TWITTER.type)

    val contactTypes = listOf(
            ContentType.PHONE_NOMBER,
            ContentType.WEBSITE,
            ContentType.P_O_BOX,
            ContentType.SWIFT_CODE,
            ContentType.FAX,
            ContentType.ADDRESS,
            ContentType.EMAIL)

    val mutableContacts = MutableLiveData<List<Lookup>>(emptyList())
    /**
     * Same object as mutableContacts, so callers can write through either name.
     */
    val contacts: MutableLiveData<List<Lookup>> = mutableContacts


    val mutableSocialLinks = MutableLiveData<List<Lookup>>(emptyList())
    val socialLinks = mutableSocialLinks


    init {
        val lookups = SessionStore.getLookupResponse().contactUs

        val contactTypes = this.contactTypes.map { it.type }

        // Filter the lookups list by contactTypes
        val filteredLookups = lookups.filter { lookup -> contactTypes.contains(lookup.eDesc.trim()) }

// Sort the filtered list by the declaration order of each lookup's content type
        val orderedLookups = filteredLookups
                .map { lookup ->
                    val contactType = this.contactTypes.first { it.type == lookup.eDesc.trim() }
                    // first cannot throw here, since the filter kept only descriptions found in
                    // contactTypes.
                    contactType to lookup
                }
                .sortedBy { (contactType, _) -> contactType.ordinal }
        mutableContacts.value = orderedLookups.map { it.second }


        // Reads the session lookups again and keeps their original order; social links are not
        // sorted.
        mutableSocialLinks.value = SessionStore.getLookupResponse().contactUs.filter { socialMediaTypes.contains(it.eDesc.trim()) }

    }




}
