package com.a2a.bsombanking

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import androidx.fragment.app.Fragment
import com.a2a.bsombanking.tabs.home.ui.BottomSheetPicker
import com.a2a.bsombanking.tabs.home.ui.HomeFragment
import com.a2a.bsombanking.tabs.menu.profile.editprofile.ui.EditProfileFragment
import com.a2a.bsombanking.tabs.menu.profile.ui.ProfileFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The customer's profile: the avatar, the e-mail it keeps, and the edit-profile form. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    /** The shown screen once it is a [F] with its view. */
    private inline fun <reified F : Fragment> AppRun.screen(): F {
        waitUntil { fragment<Fragment>().let { it is F && it.view != null } }
        return fragment()
    }

    /** Home's avatar opens the profile. */
    private fun AppRun.openProfile(): ProfileFragment {
        tap(screen<HomeFragment>().binding.ivProfile)
        waitFor(R.id.profileFragment)
        return screen()
    }

    /** A photo from the camera (played by Robolectric's activity-result shadow) is uploaded and kept as the avatar. */
    @Test
    fun aCameraPhotoBecomesTheAvatar() {
        AppRun().use { run ->
            val profile = run.login().openProfile()
            run.tap(profile.binding.imageView)
            run.waitUntil { profile.childFragmentManager.fragments.any { it is BottomSheetPicker && it.view != null } }
            val sheet = profile.childFragmentManager.fragments.first { it is BottomSheetPicker } as BottomSheetPicker
            run.waitUntil { sheet.binding.firstButton.visibility == View.VISIBLE }
            run.tap(sheet.binding.firstButton)
            val shadow = shadowOf(run.activity)
            val asked = shadow.nextStartedActivityForResult
            assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, asked.intent.action)
            val photo = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
            shadow.receiveResult(asked.intent, Activity.RESULT_OK, Intent().putExtra("data", photo))
            run.waitUntil { run.server.state().avatar("alice") != null }
            run.waitUntil { run.app.getString(R.string.success) in run.texts() }
            // The profile update keeps the picture as the image; the e-mail stays.
            assertEquals("alice@mail.example", run.server.state().profile("alice")!!.get("eMail").asString)
            assertTrue(app.session.SessionStore.getCustProfile().image!!.endsWith("avatar/alice"))
            // The picker, open while the system rebuilds the screen (as on a rotation), is rebuilt with it.
            run.click(run.app.getString(R.string.success))
            run.tap(profile.binding.imageView)
            run.waitUntil { profile.childFragmentManager.fragments.any { it is BottomSheetPicker && it !== sheet && it.view != null } }
            run.activity.recreate()
            run.idleFor(100) // the rebuild runs on the main looper
        }
    }

    /** The three text fields must not be blank; then the profile is sent with "CustProf". */
    @Test
    fun theEditedProfileIsKeptByTheBank() {
        AppRun().use { run ->
            run.login().openProfile()
            run.waitUntil { shadowOf(run.activity).clickMenuItem(R.id.editProfileItem); run.destination() == R.id.editProfileFragment }
            val form = run.screen<EditProfileFragment>()
            run.waitUntil { form.binding.firstInput.editText.text.toString() == "0944000111" }
            form.binding.secondInput.editText.setText(" ")
            run.tap(form.binding.submitButton)
            run.waitUntil { run.app.getString(R.string.invalid) in run.texts() }
            form.binding.firstInput.editText.setText("0944000222")
            form.binding.secondInput.editText.setText("Alice Nassar")
            form.binding.thirdInput.editText.setText("2")
            run.idleFor(1_000) // the button takes one tap a second
            run.tap(form.binding.submitButton)
            run.waitUntil { run.server.state().profile("alice")!!.get("childNo").asInt == 2 }
            run.server.state().profile("alice")!!.let { assertEquals("Single", it.get("maritalStatus").asString); assertEquals("Engineer", it.get("occupation").asString); assertEquals("Alice Nassar", it.get("eFullName").asString); assertEquals("0944000222", it.get("mobileNumber").asString) }
        }
    }
}
