/*
 * Builds a display-ready account model from either a bank account or a credit card entity, and
 * moves it between Android components as a Parcelable. Both secondary constructors precompute text
 * such as the balance string, so screens read ready-made fields, and the source entity is kept
 * alongside. writeToParcel and ParcelCreator must handle the same thirteen fields in the same
 * order, so adding or moving a field means changing both.
 */
package com.a2a.bsombanking.account.domain

import android.os.Parcel
import android.os.Parcelable
import com.a2a.bsombanking.utilities.constant.`Constant$CardStatus` as CardStatus
import com.a2a.datasource.tabs.home.model.Account
import com.a2a.datasource.tabs.home.model.CreditCardRemoteEntity
import com.a2a.core.extenstion.formatCurrency

data class DomainAccount(
    var nickname: String,
    val accountId: String?,
    val active: Boolean,
    val subtitle: String? = null,
    val currency: String,
    val balance: String,
    val availableBalance: String? = null,
    val type: AccountType,
    val productName: String? = null,
    val expiryInfo: String? = null,
    val maskedAccountNumber: String = "",
    val account: Account? = null,
    val creditCard: CreditCardRemoteEntity? = null,
) : Parcelable {
    /**
     * The defaults let a blank account be built with no arguments. balance joins the formatted
     * available amount, a space and the ISO code, so an amount in USD yields "<formatted amount>
     * USD". currency falls back to an empty string when the ISO code is null.
     */
    constructor(
        account: Account = Account(),
        type: AccountType = AccountType.Account
    ) : this(
        nickname = account.nickName,
        accountId = account.accountNumber,
        active = account.enabled,
        subtitle = account.iban,
        currency = account.currency.isoCode ?: "",
        balance = "${account.balance.available.formatCurrency()} ${account.currency.isoCode}",
        availableBalance = account.type.symbol,
        type = type,
        account = account
    )

    /**
     * nickname joins the holder name and masked card number with " - ". active is true only when
     * status equals the ACTIVE card status value. productName and expiryInfo carry the card limit,
     * and the outstanding balance with its currency code.
     */
    constructor(
        creditCard: CreditCardRemoteEntity,
        type: AccountType
    ) : this(
        nickname = creditCard.holderName + " - " + creditCard.cardNumberMasked,
        accountId = creditCard.bankAccountNumber,
        active = creditCard.status == CardStatus.ACTIVE.value,
        currency = creditCard.currencyISOCode,
        balance = creditCard.availableBalance.formatCurrency() + "  "  +creditCard.currencyISOCode,
        type = type,
        productName = creditCard.limit,
        expiryInfo = (creditCard.outStandingBalance+" "+creditCard.currencyISOCode),
        maskedAccountNumber = creditCard.cardNumberMasked,
        creditCard = creditCard
    )

    /**
     * Credit cards take the code from the card entity rather than from the currency field.
     */
    fun currencyCode(): String {
        return if (type == AccountType.CreditCard) {
            creditCard?.currencyISOCode.toString()
        } else {
            currency
        }
    }

    class ParcelCreator : Parcelable.Creator<DomainAccount> {
        /**
         * Reads fields in the exact order writeToParcel wrote them. nickname, currency, balance
         * and maskedAccountNumber are non-null properties, so the !! reads expect the strings that
         * were written for them.
         */
        override fun createFromParcel(parcel: Parcel): DomainAccount {
            return DomainAccount(
                nickname = parcel.readString()!!,
                accountId = parcel.readString(),
                active = parcel.readInt() != 0,
                subtitle = parcel.readString(),
                currency = parcel.readString()!!,
                balance = parcel.readString()!!,
                availableBalance = parcel.readString(),
                type = AccountType.valueOf(parcel.readString()!!),
                productName = parcel.readString(),
                expiryInfo = parcel.readString(),
                maskedAccountNumber = parcel.readString()!!,
                account = parcel.readParcelable(DomainAccount::class.java.classLoader),
                creditCard = parcel.readParcelable(DomainAccount::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<DomainAccount?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nickname)
        parcel.writeString(accountId)
        // true travels as 1 and false as 0, and createFromParcel treats any nonzero value as true.
        parcel.writeInt(if (active) 1 else 0)
        parcel.writeString(subtitle)
        parcel.writeString(currency)
        parcel.writeString(balance)
        parcel.writeString(availableBalance)
        // type is written by its enum name and restored with valueOf, which throws if the name is
        // not an AccountType constant.
        parcel.writeString(type.name)
        parcel.writeString(productName)
        parcel.writeString(expiryInfo)
        parcel.writeString(maskedAccountNumber)
        parcel.writeParcelable(account, flags)
        parcel.writeParcelable(creditCard, flags)
    }

    /**
     * Returns the account id, or an empty string when it is null, in place of the data-class field
     * listing.
     */
    override fun toString(): String {
        return accountId ?: ""
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DomainAccount> = ParcelCreator()
    }
}
