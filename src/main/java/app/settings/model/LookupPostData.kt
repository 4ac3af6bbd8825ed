/*
 * Request body that carries optional coordinates and a fixed comma-separated list of lookup names.
 * Equality, hashing and the text form are written by hand over these three values.
 */
package app.settings.model

class LookupPostData(private var latitude: String?, private var longitude: String?) {
    /**
     * This is the same constant for every instance, so it never tells two objects apart. Many of
     * its entries share names with LookupResponse properties, such as gender, banks and
     * SYGMinimumAmount.
     */
    val lookUpName = "feesAndLimits,securityTips,documentTypes,nationalities,banks,about,termsCondition,privacyPolicy,contactUs,branchLocations,merchantLocations,atmLocations,brancheLocations,transactionTypes,accountTypes,currencies,recurring,about,aliasType,transferPurpose,trxDir,trxStatus,rtpRejectReason,cliqTermsCondition,gender,dailyLimits,stopATMReasons,depositInterestRatePeriods,mailCategories,chequeBookPages,occupations,maritalStatus,bankProducts,loanCategory,purpose,helpperservice,reasons,relations,cardTypes,SYGMinimumAmount"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LookupPostData) return false

        if (lookUpName != other.lookUpName) return false
        if (latitude != other.latitude) return false
        if (longitude != other.longitude) return false

        return true
    }

    override fun hashCode(): Int {
        // This is a 31-multiplier fold in which a null coordinate adds 0. With both coordinates
        // null, the result is 961 times the hash of lookUpName.
        var result = lookUpName.hashCode()
        result = 31 * result + (latitude?.hashCode() ?: 0)
        result = 31 * result + (longitude?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "LookupPostData(lookUpName=$lookUpName, latitude=$latitude, longitude=$longitude)"
    }
}
