/*
 * Request body for card transaction history that Gson serializes. By default it covers all
 * transaction types over the six months up to today.
 */
package app.card

import app.session.SessionStore
import com.a2a.core.extenstion.date.DateFactory
import com.a2a.datasource.authentication.login.model.CustProfile
import com.a2a.datasource.tabs.home.model.CreditCardRemoteEntity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * The default dates use LocalDate.now() in the system zone at build time, formatted with the
 * YearMonthDay pattern. dateTo falls back to ISO_LOCAL_DATE when that pattern is null. From the
 * 31st of a month, minusMonths(6) clamps to the last valid day of the earlier month. card defaults
 * to null.
 */
data class TransactionCardHistoryPostData(
     @SerializedName("custProfile")
     @Expose
     private val custProfile: CustProfile = SessionStore.getCustProfile(),
     @SerializedName("dateFrom")
     @Expose
     private val dateFrom: String = LocalDate.now()
          .minusMonths(6)
          .format(DateTimeFormatter.ofPattern(DateFactory.FormatType.YearMonthDay.value)),
     @SerializedName("dateTo")
     @Expose
     private val dateTo: String = LocalDate.now().format(
          DateFactory.FormatType.YearMonthDay.value?.let { DateTimeFormatter.ofPattern(it) }
               ?: DateTimeFormatter.ISO_LOCAL_DATE
          ),
     @SerializedName("card")
     @Expose
     private val card: CreditCardRemoteEntity? = null,
     @SerializedName("transactionType")
     @Expose
     private val transactionType: String = "All",
)
