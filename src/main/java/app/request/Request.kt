/*
 * Holds the form fields for many kinds of customer service request, such as card limits,
 * statements, certificates, loans and transfers. Every field is nullable and defaults to null, so
 * each caller fills in only the fields its own request type uses and leaves the rest null.
 */
package app.request

import com.a2a.datasource.tabs.home.model.Account
import com.a2a.datasource.tabs.home.model.CreditCardRemoteEntity

/**
 * Every field except increaseLimit, account and card is a String, so amounts, dates and counts are
 * held as text. As a data class, two requests with equal fields compare equal, and copy() derives
 * a variant that changes a few fields and keeps the others.
 */
data class Request(
    val cardDailyLimit: String? = null,
    val cardName: String? = null,
    val pages: String? = null,
    val branch: String? = null,
    val language: String? = null,
    val todate: String? = null,
    val fromdate: String? = null,
    val cardLimit: String? = null,
    val amount: String? = null,
    val period: String? = null,
    val currency: String? = null,
    val increaseLimit: Boolean? = null,
    val account: Account? = null,
    val accountNumber: String? = null,
    val duration: String? = null,
    val occupation: String? = null,
    val deliveryBranch: String? = null,
    val numberofAdditionalCopies: String? = null,
    val monthlyIncom: String? = null,
    val reason: String? = null,
    val creditLimit: String? = null,
    val loanCategory: String? = null,
    val months: String? = null,
    val stopDate: String? = null,
    val notes: String? = null,
    val customerFirstName: String? = null,
    val customerMiddleName: String? = null,
    val customerFamilyName: String? = null,
    val iBAN: String? = null,
    val bankName: String? = null,
    val certificateDate: String? = null,
    val certificateTo: String? = null,
    val certificateAddress: String? = null,
    val beneficiaryAddress: String? = null,
    val transferPurpose: String? = null,
    val monthlyPaymentsPlan: String? = null,
    val card: CreditCardRemoteEntity? = null,
    // The ATM card request's applicant fields.
    val cardHolderName: String? = null,
    val cardType: String? = null,
    val customerId: String? = null,
    val mobileNumber: String? = null,
    val nationalityIdentificationNumber: String? = null,
    // The certified statement's e-mail address.
    val emailAddress: String? = null,
)
