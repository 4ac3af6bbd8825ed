/*
 * Shows two lists of lookup entries from the view model, contact details and social links, and
 * acts on taps. onViewCreated creates both adapters first, then wires them to the recycler views,
 * then observes the view model's LiveData, because the observers call replaceItems on the lateinit
 * adapters. Each tap goes to handleContactClick, which picks an action from the trimmed eDesc:
 * open the dialer, open an email chooser, or open a web page.
 */
package com.a2a.bsombanking.tabs.menu.contactus.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.a2a.bsombanking.tabs.menu.contactus.ui.Hilt_ContactUsFragment as AppFragment
import app.contactus.ContactUsViewModel
import app.picker.setupRecyclerView
import app.picker.setupRecyclerViewDefaults
import app.util.AppHelper.Companion.openWebsite
import app.databinding.HomeFragmentBinding as FragmentContactusBinding
import com.a2a.bsombanking.tabs.menu.contactus.adapter.ContactUsAdapter
import com.a2a.bsombanking.tabs.menu.contactus.adapter.ContactUsSocialMediaAdapter
import com.a2a.bsombanking.tabs.menu.contactus.model.ContentType
import com.a2a.datasource.lookup.model.Lookup
import dagger.hilt.android.AndroidEntryPoint

/**
 * Fragment showing the contact us details and social media links.
 */
@AndroidEntryPoint
class ContactUsFragment: AppFragment<FragmentContactusBinding>(FragmentContactusBinding::inflate) {
    /**
     * Assigned in onViewCreated; reading either adapter before that throws an
     * uninitialized-property exception.
     */
    lateinit var contactUsAdapter: ContactUsAdapter

    lateinit var contactUsSocialMediaAdapter: ContactUsSocialMediaAdapter

    val viewModel: ContactUsViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        contactUsAdapter = ContactUsAdapter()
        contactUsSocialMediaAdapter = ContactUsSocialMediaAdapter()

        // Both lists send tapped items to the same handler, so a social link and a contact row are
        // told apart only by their eDesc.
        setupRecyclerViewDefaults(2, contactUsAdapter, binding.firstList) { handleContactClick(it) }
        setupRecyclerView(0, contactUsSocialMediaAdapter, binding.secondList) { handleContactClick(it) }

        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed; each
        // emission replaces the adapter's whole list.
        viewModel.contacts.observe(viewLifecycleOwner) { setContactUsData(it) }
        viewModel.socialLinks.observe(viewLifecycleOwner) { setSocialLinks(it) }
    }

    private fun setContactUsData(data: List<Lookup>) {
        contactUsAdapter.replaceItems(data)
    }

    private fun setSocialLinks(socialLinks: List<Lookup>) {
        contactUsSocialMediaAdapter.replaceItems(socialLinks)
    }

    fun handleContactClick(data: Lookup) {
        // Trimming lets descriptions with extra spaces still match; only the phone comparison also
        // trims the constant's side.
        val contentType = data.eDesc.trim()
        // The branches are checked in order and the first match wins; with no else branch, an
        // unmatched type leaves the tap with no action.
        when {
            contentType == ContentType.ADDRESS.type || contentType == ContentType.P_O_BOX.type -> {
                // No action
            }

            contentType == ContentType.PHONE_NOMBER.type.trim() -> {
                // For example, an eValue of 123 becomes the URI tel:123.
                dialNumber(data.eValue)
            }

            contentType == ContentType.FAX.type -> {
                // No action
            }

            contentType == ContentType.EMAIL.type -> {
                // 2132018316 is the string resource used as the chooser title
                shareEmail(data.eValue, getString(2132018316))
            }

            contentType == ContentType.SWIFT_CODE.type -> {
                // No action
            }

            contentType == ContentType.WEBSITE.type
                    || contentType == ContentType.FACEBOOK.type
                    || contentType == ContentType.INSTAGRAM.type
                    || contentType == ContentType.TWITTER.type
                    || contentType == ContentType.LINKED_IN.type
                    || contentType == ContentType.YOUTUBE.type
                    || contentType == ContentType.TIKTOK.type -> {
               openWebsite(this, data.eValue)
            }
        }
    }

    private fun dialNumber(phoneNumber: String) {
        // ACTION_DIAL only opens the dialer with the number filled in, so the user must still
        // place the call.
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$phoneNumber")
        startActivity(intent)
    }

    private fun shareEmail(email: String, title: String) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        // EXTRA_EMAIL expects an array of recipient addresses, so the single address is wrapped.
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        // The chooser starts only if some activity can take the intent; otherwise the tap silently
        // does nothing.
        if (intent.resolveActivity(requireContext().packageManager) != null) {
            startActivity(Intent.createChooser(intent, title))
        }
    }
}
