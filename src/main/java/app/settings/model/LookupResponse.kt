/*
 * Holds the lookup data sets by name, most as lists of Lookup and a few as single entries. Every
 * property has a default, so an instance built without arguments has empty lists, null single
 * entries, and new Lookup objects for securityTips and about.
 */
package app.settings.model

import com.a2a.datasource.lookup.model.Lookup

/**
 * Property names line up with entries in LookupPostData.lookUpName, such as gender, banks and
 * SYGMinimumAmount. securityTips cannot be null, whereas about is nullable but starts as a Lookup
 * rather than null.
 */
data class LookupResponse(
    val securityTips: Lookup = Lookup(),
    val Parameter: List<Lookup> = listOf(),
    val nationalities: List<Lookup> = listOf(),
    val termsCondition: Lookup? = null,
    val cliqTermsCondition: Lookup? = null,
    val feesAndLimits: Lookup? = null,
    val contactUs: List<Lookup> = listOf(),
    val branchLocations: List<Lookup> = listOf(),
    val privacyPolicy: List<Lookup> = listOf(),
    val atmLocations: List<Lookup> = listOf(),
    val accountTypes: List<Lookup> = listOf(),
    val currencies: List<Lookup> = listOf(),
    val about: Lookup? = Lookup(),
    val recurring: List<Lookup> = listOf(),
    val banks: List<Lookup> = listOf(),
    val aliasType: List<Lookup> = listOf(),
    val transferPurpose: List<Lookup> = listOf(),
    val purpose: List<Lookup> = listOf(),
    val trxDir: List<Lookup> = listOf(),
    val trxStatus: List<Lookup> = listOf(),
    val rtpRejectReason: List<Lookup> = listOf(),

    val gender: List<Lookup> = listOf(),
    val dailyLimits: List<Lookup> = listOf(),
    val stopATMReasons: List<Lookup> = listOf(),
    val reasons: List<Lookup> = listOf(),
    val depositInterestRatePeriods: List<Lookup> = listOf(),
    val mailCategories: List<Lookup> = listOf(),
    val chequeBookPages: List<Lookup> = listOf(),
    val helpperservice: List<Lookup> = listOf(),

    val transactionTypes: List<Lookup> = listOf(),
    val occupations: List<Lookup> = listOf(),
    val maritalStatus: List<Lookup> = listOf(),

    val bankProducts: List<Lookup> = listOf(),
    val loanCategories: List<Lookup> = listOf(),
    val loanCategory: List<Lookup> = listOf(),
    val transactionFrequency: List<Lookup> = listOf(),

    val documentTypes: List<Lookup> = listOf(),
    val relations: List<Lookup> = listOf(),
    val cardTypes: List<Lookup> = listOf(),
    val SYGMinimumAmount: Lookup? = null,

)
