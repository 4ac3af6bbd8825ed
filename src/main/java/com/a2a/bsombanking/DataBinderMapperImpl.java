/*
 * Turns an inflated layout's root view into the generated binding object for each of this module's
 * 112 layouts, and names three other mappers for layouts it does not know. getDataBinder looks the
 * layout resource id up in layoutIdMap, which the static block fills once at class load, and gets
 * a local number from 1 to 112, or 0 for an id the table lacks. It then requires the root's plain
 * tag and picks one of three switches by blocks of 50 using (n - 1) / 50. In that switch the case
 * compares the tag with the layout's expected 'layout/<name>_0' string and throws
 * IllegalArgumentException on a mismatch. A match either passes the root straight to a binding
 * constructor, or runs mapBindings, builds the binding from the returned view slots, clears the
 * tags that were read, attaches the binding to the root and calls invalidateAll.
 */
package com.a2a.bsombanking;

import app.adapters.MessageFormatter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.a2a.bsombanking.utilities.view.BaseEditText;
import com.a2a.bsombanking.utilities.view.BaseSpinner;
import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

import in.aabhasjindal.otptextview.OtpTextView;

import java.util.ArrayList;
import java.util.List;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

import app.databinding.AccountCardBinding;
import app.databinding.AccountDetailBinding2;
import app.databinding.AccountDetailBinding3;
import app.databinding.AccountHeaderBindingImpl;
import app.databinding.AccountItemBindingImpl;
import app.databinding.AccountSummaryBinding;
import app.databinding.AmountTextBinding;
import app.databinding.BadgeTextBindingImpl;
import app.databinding.BeneficiaryFormBinding;
import app.databinding.BeneficiaryInfoBinding;
import app.databinding.BillDetailsBinding;
import app.databinding.BillItemBinding;
import app.databinding.BottomNavigationToolbarBinding;
import app.databinding.BoxItemBinding;
import app.databinding.ButtonHeaderBinding;
import app.databinding.ButtonListBinding;
import app.databinding.ButtonListBinding2;
import app.databinding.ButtonRecyclerLayoutBinding;
import app.databinding.ButtonSpinnerBindingImpl;
import app.databinding.ButtonsBinding;
import app.databinding.CheckableFormBinding;
import app.databinding.ConfirmButtonsBinding;
import app.databinding.ConstraintBinding;
import app.databinding.ContactFormBinding;
import app.databinding.CounterBinding;
import app.databinding.CustomerDetailsBinding;
import app.databinding.DetailSummaryBindingImpl;
import app.databinding.DialogBinding;
import app.databinding.EditFormBinding2;
import app.databinding.EditFormBinding3;
import app.databinding.EditFormBinding4;
import app.databinding.EditFormScrollBinding;
import app.databinding.EditLayoutBinding;
import app.databinding.EditSpinnerBinding2;
import app.databinding.EditSpinnerBindingImpl;
import app.databinding.EditTextLayoutBinding;
import app.databinding.ErrorTextBinding;
import app.databinding.FieldsFormScrollBinding;
import app.databinding.FilterFormBinding;
import app.databinding.ForgotPasswordBindingImpl;
import app.databinding.FormActionsBinding;
import app.databinding.FormBinding;
import app.databinding.FormBinding2;
import app.databinding.FormBinding3;
import app.databinding.FragmentInboxBinding;
import app.databinding.FragmentLocatorBinding;
import app.databinding.FragmentStatementRequestBinding;
import app.databinding.HomeBindingImpl;
import app.databinding.HomeFragmentBinding;
import app.databinding.IconTextBinding;
import app.databinding.ImageLookupDetailBinding;
import app.databinding.ImageTitleBindingImpl;
import databinding.IncludedAccountBinding;
import app.databinding.ItemDetailBinding;
import app.databinding.ItemLayoutBindingImpl;
import app.databinding.LabelledButtonBindingImpl;
import app.databinding.LinearSpinnerBinding;
import app.databinding.ListBinding;
import app.databinding.LoginDetailsHeaderBinding;
import app.databinding.LookupBinding2;
import app.databinding.LookupDetailBinding;
import app.databinding.LookupItemBinding;
import app.databinding.LookupTextBinding2;
import app.databinding.NumberPickerLayoutBinding;
import app.databinding.OptionsFormBinding;
import app.databinding.OtpVerificationBinding;
import app.databinding.PagerIndicatorBindingImpl;
import app.databinding.PagerIndicatorBindingImpl2;
import app.databinding.PendingTransferBinding2;
import app.databinding.PlaceholderBinding;
import app.databinding.ProfileFormBinding;
import app.databinding.ProgressFormBinding;
import app.databinding.RadioCheckBinding;
import app.databinding.RateFormBindingImpl;
import app.databinding.RecyclerItemBinding;
import app.databinding.RecyclerLayoutBinding;
import app.databinding.RecyclerLayoutBinding2;
import app.databinding.RecyclerListBinding;
import app.databinding.RecyclerOnlyBinding;
import app.databinding.RecyclerOnlyBinding3;
import app.databinding.RecyclerOnlyBindingImpl;
import app.databinding.RecyclerTextBindingImpl;
import app.databinding.RegistrationFormBindingImpl;
import app.databinding.RowContactusBinding;
import app.databinding.RowDynamicFieldBinding;
import app.databinding.RowInquireExpandableBinding;
import app.databinding.ScannerBindingImpl;
import app.databinding.ScrollListBindingImpl;
import app.databinding.SearchListBindingImpl;
import app.databinding.SignUpBinding;
import app.databinding.SimpleHeaderBinding;
import app.databinding.SimpleItemBinding;
import app.databinding.SimpleLayoutBinding;
import app.databinding.SimpleTextBindingImpl;
import app.databinding.SingleViewLayoutBinding;
import app.databinding.SpinnerBinding;
import app.databinding.SpinnerButtonBindingImpl;
import app.databinding.SpinnerFormBinding;
import app.databinding.SwitchBindingImpl;
import app.databinding.SwitchPanelBinding;
import app.databinding.TabbedListFabBinding;
import app.databinding.TabsBinding;
import app.databinding.TabsBindingImpl;
import app.databinding.TemplateDetailBinding;
import app.databinding.TextItemBinding;
import app.databinding.ThemeIconBinding;
import app.databinding.TintedButtonBindingImpl;
import app.databinding.TransactionBinding;
import app.databinding.TransactionDetailsBindingImpl;
import app.databinding.TransferFormBinding2;
import app.databinding.TransferFormBindingImpl;
import app.databinding.TwoEditTextFormBinding;
import app.databinding.ViewBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local numbers run from 1 to 112 with no gaps and follow the layout names in alphabetical
     * order. Zero is never used because SparseIntArray.get returns 0 for a missing key, and
     * getDataBinder reads 0 as a layout this mapper does not handle. The number also picks the
     * switch: for this constant (1 - 1) / 50 = 0, so its case sits in bindGroupOne.
     */
    private static final int LAYOUT_ACTIVITYMAIN = 1;

    private static final int LAYOUT_BASESEARCHBOTTOMSHEET = 2;

    private static final int LAYOUT_BOTTOMSHEETCURRENCYRATE = 3;

    private static final int LAYOUT_BOTTOMSHEETPICKER = 4;

    private static final int LAYOUT_CREATENEWMAILFRAGMENT = 5;

    private static final int LAYOUT_DATEPICKERMONTHLY = 6;

    private static final int LAYOUT_DIALOGBIOMETRIC = 7;

    private static final int LAYOUT_DIALOGERRORFRAGMENT = 8;

    private static final int LAYOUT_DIALOGFRAGMENT = 9;

    private static final int LAYOUT_DIALOGLOADINGFRAGMENT = 10;

    private static final int LAYOUT_DIALOGSUCCESSFRAGMENT = 11;

    private static final int LAYOUT_FRAGMENTACCOUNTDETAILS = 12;

    private static final int LAYOUT_FRAGMENTACCOUNTSTATEMENT = 13;

    private static final int LAYOUT_FRAGMENTADDBILL = 14;

    private static final int LAYOUT_FRAGMENTADDWITHINBANKBENEFICIARY = 15;

    private static final int LAYOUT_FRAGMENTBANKPRODUCT = 16;

    private static final int LAYOUT_FRAGMENTBILLPAYMENTINQUIRE = 17;

    private static final int LAYOUT_FRAGMENTBIOMETRICAUTH = 18;

    private static final int LAYOUT_FRAGMENTCARDDETAILS = 19;

    private static final int LAYOUT_FRAGMENTCARDS = 20;

    private static final int LAYOUT_FRAGMENTCHANGECARDLIMIT = 21;

    private static final int LAYOUT_FRAGMENTCHANGELANGUAGE = 22;

    private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 23;

    private static final int LAYOUT_FRAGMENTCHANGEUSERNAME = 24;

    private static final int LAYOUT_FRAGMENTCHEQUEBOOKREQUEST = 25;

    private static final int LAYOUT_FRAGMENTCONFIRMATION = 26;

    private static final int LAYOUT_FRAGMENTCONTACTUS = 27;

    private static final int LAYOUT_FRAGMENTCURRENCYRATE = 28;

    private static final int LAYOUT_FRAGMENTDEPOSITINTERESTRATE = 29;

    private static final int LAYOUT_FRAGMENTEDITBENEFICIARYWITHINBANK = 30;

    private static final int LAYOUT_FRAGMENTEDITBILL = 31;

    private static final int LAYOUT_FRAGMENTEDITNICKNAME = 32;

    private static final int LAYOUT_FRAGMENTEDITPROFILE = 33;

    private static final int LAYOUT_FRAGMENTFILTERRESULT = 34;

    private static final int LAYOUT_FRAGMENTFILTERTRANSACTIONS = 35;

    private static final int LAYOUT_FRAGMENTFORGETPASSWORDCHECKINFO = 36;

    private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 37;

    private static final int LAYOUT_FRAGMENTHOME = 38;

    private static final int LAYOUT_FRAGMENTINBOX = 39;

    private static final int LAYOUT_FRAGMENTLOCATOR = 40;

    private static final int LAYOUT_FRAGMENTLOGIN = 41;

    private static final int LAYOUT_FRAGMENTMAILUTILITY = 42;

    private static final int LAYOUT_FRAGMENTMANAGEACCOUNT = 43;

    private static final int LAYOUT_FRAGMENTMANAGEBENEFICIARIES = 44;

    private static final int LAYOUT_FRAGMENTMANAGEBENEFICIARYWITHINBANK = 45;

    private static final int LAYOUT_FRAGMENTMANAGEMENU = 46;

    private static final int LAYOUT_FRAGMENTMENU = 47;

    private static final int LAYOUT_FRAGMENTNOINTERNETCONNECTION = 48;

    private static final int LAYOUT_FRAGMENTONETIMEPAYMENT = 49;

    /**
     * Last number of the first block: (50 - 1) / 50 = 0, so this is the final case in
     * bindGroupOne. If a layout's number is moved across the 50/51 boundary, its case has to move
     * to the other switch; otherwise no case matches and getDataBinder returns null for it.
     */
    private static final int LAYOUT_FRAGMENTOTP = 50;

    /**
     * First number of the second block: (51 - 1) / 50 = 1, so this number and every number up to
     * 100 is handled by the first inline switch in getDataBinder, not by bindGroupOne.
     */
    private static final int LAYOUT_FRAGMENTPENDINGTRANSFER = 51;

    private static final int LAYOUT_FRAGMENTPENDINGTRANSFERDETAILS = 52;

    private static final int LAYOUT_FRAGMENTPRODCUTDETAILS = 53;

    private static final int LAYOUT_FRAGMENTPROFILE = 54;

    private static final int LAYOUT_FRAGMENTPROFILESETTINGS = 55;

    private static final int LAYOUT_FRAGMENTPURCHASEPAYMENT = 56;

    private static final int LAYOUT_FRAGMENTQUICKTRANSFER = 57;

    private static final int LAYOUT_FRAGMENTRELOADCARD = 58;

    private static final int LAYOUT_FRAGMENTREQUEST = 59;

    private static final int LAYOUT_FRAGMENTREQUESTATMCARD = 60;

    private static final int LAYOUT_FRAGMENTREQUESTCERTIFIEDACCOUNTSTATEMENT = 61;

    private static final int LAYOUT_FRAGMENTRESOLVEALIAS = 62;

    private static final int LAYOUT_FRAGMENTSCANQRCODE = 63;

    private static final int LAYOUT_FRAGMENTSEP = 64;

    private static final int LAYOUT_FRAGMENTSIGNUP = 65;

    private static final int LAYOUT_FRAGMENTSPLASH = 66;

    private static final int LAYOUT_FRAGMENTSTATEMENTREQUEST = 67;

    private static final int LAYOUT_FRAGMENTSTOPATMCARDREQUEST = 68;

    private static final int LAYOUT_FRAGMENTTERMSANDCONDITIONS = 69;

    private static final int LAYOUT_FRAGMENTTHEME = 70;

    private static final int LAYOUT_FRAGMENTTRANSACTIONDETAILS = 71;

    private static final int LAYOUT_FRAGMENTTRANSFERBETWEENMYACCOUNTS = 72;

    private static final int LAYOUT_FRAGMENTTRANSFERTOANOTHERCUSTOMERS = 73;

    private static final int LAYOUT_FRAGMENTTRANSFERTOOTHERBANK = 74;

    private static final int LAYOUT_FRAGMENTTRANSFERS = 75;

    private static final int LAYOUT_FRAGMENTTRASH = 76;

    private static final int LAYOUT_FRAGMENTUPDATEEMAIL = 77;

    private static final int LAYOUT_FRAGMENTUPDATEMOBILENUMBER = 78;

    private static final int LAYOUT_ITEMSECONDDEOPDOWN = 79;

    private static final int LAYOUT_ROWACCOUNT = 80;

    private static final int LAYOUT_ROWACCOUNTCARD = 81;

    private static final int LAYOUT_ROWALIASSWIPEABLE = 82;

    private static final int LAYOUT_ROWBENEFICIARY = 83;

    private static final int LAYOUT_ROWBOTTOMSHEET = 84;

    private static final int LAYOUT_ROWCARD = 85;

    private static final int LAYOUT_ROWCONFIRMATIONITEM = 86;

    private static final int LAYOUT_ROWCONFIRMATIONLIST = 87;

    private static final int LAYOUT_ROWCONTACTUS = 88;

    private static final int LAYOUT_ROWCOUNTRYSPINNER = 89;

    private static final int LAYOUT_ROWCURRANCYRATE = 90;

    private static final int LAYOUT_ROWDASHBOARDSECTION = 91;

    private static final int LAYOUT_ROWDYNAMICFIELD = 92;

    private static final int LAYOUT_ROWINQUIREEXPANDABLE = 93;

    private static final int LAYOUT_ROWLOCATION = 94;

    private static final int LAYOUT_ROWMAILUTILITY = 95;

    private static final int LAYOUT_ROWMANAGEMENU = 96;

    private static final int LAYOUT_ROWMANGEACCOUNT = 97;

    private static final int LAYOUT_ROWPAYMENTDETAILS = 98;

    private static final int LAYOUT_ROWPENDINGTRANSFER = 99;

    /**
     * Last number of the second block: (100 - 1) / 50 = 1, which keeps row_product in the first
     * inline switch.
     */
    private static final int LAYOUT_ROWPRODUCT = 100;

    /**
     * First number of the third block: (101 - 1) / 50 = 2, so the numbers from here to 112 are
     * handled by the second inline switch in getDataBinder.
     */
    private static final int LAYOUT_ROWPROFILESECTION = 101;

    private static final int LAYOUT_ROWPROFILESERVICE = 102;

    private static final int LAYOUT_ROWSEPBILL = 103;

    private static final int LAYOUT_ROWSERVICE = 104;

    private static final int LAYOUT_ROWSOCIALMEDIA = 105;

    private static final int LAYOUT_ROWTEMPLATE = 106;

    private static final int LAYOUT_ROWTHEME = 107;

    private static final int LAYOUT_ROWTOACCOUNT = 108;

    private static final int LAYOUT_ROWTOANOTHERCUSTOMER = 109;

    private static final int LAYOUT_ROWTRANSACTION = 110;

    private static final int LAYOUT_ROWWITHOUTICON = 111;

    /**
     * Highest local number. It equals the capacity given to layoutIdMap, and (112 - 1) / 50 = 2
     * keeps it in the last switch. A new layout numbered 151 or higher would give group 3, which
     * no branch handles, so getDataBinder would return null for it.
     */
    private static final int LAYOUT_SHEETSHARE = 112;

    // Maps layout resource ids to the local layout numbers above.
    public static final SparseIntArray layoutIdMap = new SparseIntArray(112);

    static {
        // The static block runs once when the class loads, so the table is complete before the
        // first getDataBinder call. Each put pairs an R.layout resource id with one local number.
        // A second put for the same resource id would replace the first. A layout left out here
        // gets 0 from get and is passed over, even if a case for its number exists below.
        layoutIdMap.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        layoutIdMap.put(R.layout.base_search_bottom_sheet, LAYOUT_BASESEARCHBOTTOMSHEET);
        layoutIdMap.put(R.layout.bottom_sheet_currency_rate, LAYOUT_BOTTOMSHEETCURRENCYRATE);
        layoutIdMap.put(R.layout.bottom_sheet_picker, LAYOUT_BOTTOMSHEETPICKER);
        layoutIdMap.put(R.layout.create_new_mail_fragment, LAYOUT_CREATENEWMAILFRAGMENT);
        layoutIdMap.put(R.layout.date_picker_monthly, LAYOUT_DATEPICKERMONTHLY);
        layoutIdMap.put(R.layout.dialog_biometric, LAYOUT_DIALOGBIOMETRIC);
        layoutIdMap.put(R.layout.dialog_error_fragment, LAYOUT_DIALOGERRORFRAGMENT);
        layoutIdMap.put(R.layout.dialog_fragment, LAYOUT_DIALOGFRAGMENT);
        layoutIdMap.put(R.layout.dialog_loading_fragment, LAYOUT_DIALOGLOADINGFRAGMENT);
        layoutIdMap.put(R.layout.dialog_success_fragment, LAYOUT_DIALOGSUCCESSFRAGMENT);
        layoutIdMap.put(R.layout.fragment_account_details, LAYOUT_FRAGMENTACCOUNTDETAILS);
        layoutIdMap.put(R.layout.fragment_account_statement, LAYOUT_FRAGMENTACCOUNTSTATEMENT);
        layoutIdMap.put(R.layout.fragment_add_bill, LAYOUT_FRAGMENTADDBILL);
        layoutIdMap.put(R.layout.fragment_add_within_bank_beneficiary, LAYOUT_FRAGMENTADDWITHINBANKBENEFICIARY);
        layoutIdMap.put(R.layout.fragment_bank_product, LAYOUT_FRAGMENTBANKPRODUCT);
        layoutIdMap.put(R.layout.fragment_bill_payment_inquire, LAYOUT_FRAGMENTBILLPAYMENTINQUIRE);
        layoutIdMap.put(R.layout.fragment_biometric_auth, LAYOUT_FRAGMENTBIOMETRICAUTH);
        layoutIdMap.put(R.layout.fragment_card_details, LAYOUT_FRAGMENTCARDDETAILS);
        layoutIdMap.put(R.layout.fragment_cards, LAYOUT_FRAGMENTCARDS);
        layoutIdMap.put(R.layout.fragment_change_card_limit, LAYOUT_FRAGMENTCHANGECARDLIMIT);
        layoutIdMap.put(R.layout.fragment_change_language, LAYOUT_FRAGMENTCHANGELANGUAGE);
        layoutIdMap.put(R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
        layoutIdMap.put(R.layout.fragment_change_username, LAYOUT_FRAGMENTCHANGEUSERNAME);
        layoutIdMap.put(R.layout.fragment_cheque_book_request, LAYOUT_FRAGMENTCHEQUEBOOKREQUEST);
        layoutIdMap.put(R.layout.fragment_confirmation, LAYOUT_FRAGMENTCONFIRMATION);
        layoutIdMap.put(R.layout.fragment_contactus, LAYOUT_FRAGMENTCONTACTUS);
        layoutIdMap.put(R.layout.fragment_currency_rate, LAYOUT_FRAGMENTCURRENCYRATE);
        layoutIdMap.put(R.layout.fragment_deposit_interest_rate, LAYOUT_FRAGMENTDEPOSITINTERESTRATE);
        layoutIdMap.put(R.layout.fragment_edit_beneficiary_within_bank, LAYOUT_FRAGMENTEDITBENEFICIARYWITHINBANK);
        layoutIdMap.put(R.layout.fragment_edit_bill, LAYOUT_FRAGMENTEDITBILL);
        layoutIdMap.put(R.layout.fragment_edit_nickname, LAYOUT_FRAGMENTEDITNICKNAME);
        layoutIdMap.put(R.layout.fragment_edit_profile, LAYOUT_FRAGMENTEDITPROFILE);
        layoutIdMap.put(R.layout.fragment_filter_result, LAYOUT_FRAGMENTFILTERRESULT);
        layoutIdMap.put(R.layout.fragment_filter_transactions, LAYOUT_FRAGMENTFILTERTRANSACTIONS);
        layoutIdMap.put(R.layout.fragment_forget_password_check_info, LAYOUT_FRAGMENTFORGETPASSWORDCHECKINFO);
        layoutIdMap.put(R.layout.fragment_forgot_password, LAYOUT_FRAGMENTFORGOTPASSWORD);
        layoutIdMap.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        layoutIdMap.put(R.layout.fragment_inbox, LAYOUT_FRAGMENTINBOX);
        layoutIdMap.put(R.layout.fragment_locator, LAYOUT_FRAGMENTLOCATOR);
        layoutIdMap.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
        layoutIdMap.put(R.layout.fragment_mail_utility, LAYOUT_FRAGMENTMAILUTILITY);
        layoutIdMap.put(R.layout.fragment_manage_account, LAYOUT_FRAGMENTMANAGEACCOUNT);
        layoutIdMap.put(R.layout.fragment_manage_beneficiaries, LAYOUT_FRAGMENTMANAGEBENEFICIARIES);
        layoutIdMap.put(R.layout.fragment_manage_beneficiary_within_bank, LAYOUT_FRAGMENTMANAGEBENEFICIARYWITHINBANK);
        layoutIdMap.put(R.layout.fragment_manage_menu, LAYOUT_FRAGMENTMANAGEMENU);
        layoutIdMap.put(R.layout.fragment_menu, LAYOUT_FRAGMENTMENU);
        layoutIdMap.put(R.layout.fragment_no_internet_connection, LAYOUT_FRAGMENTNOINTERNETCONNECTION);
        layoutIdMap.put(R.layout.fragment_one_time_payment, LAYOUT_FRAGMENTONETIMEPAYMENT);
        layoutIdMap.put(R.layout.fragment_otp, LAYOUT_FRAGMENTOTP);
        layoutIdMap.put(R.layout.fragment_pending_transfer, LAYOUT_FRAGMENTPENDINGTRANSFER);
        layoutIdMap.put(R.layout.fragment_pending_transfer_details, LAYOUT_FRAGMENTPENDINGTRANSFERDETAILS);
        layoutIdMap.put(R.layout.fragment_prodcut_details, LAYOUT_FRAGMENTPRODCUTDETAILS);
        layoutIdMap.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
        layoutIdMap.put(R.layout.fragment_profile_settings, LAYOUT_FRAGMENTPROFILESETTINGS);
        layoutIdMap.put(R.layout.fragment_purchase_payment, LAYOUT_FRAGMENTPURCHASEPAYMENT);
        layoutIdMap.put(R.layout.fragment_quick_transfer, LAYOUT_FRAGMENTQUICKTRANSFER);
        layoutIdMap.put(R.layout.fragment_reload_card, LAYOUT_FRAGMENTRELOADCARD);
        layoutIdMap.put(R.layout.fragment_request, LAYOUT_FRAGMENTREQUEST);
        layoutIdMap.put(R.layout.fragment_request_atm_card, LAYOUT_FRAGMENTREQUESTATMCARD);
        layoutIdMap.put(R.layout.fragment_request_certified_account_statement, LAYOUT_FRAGMENTREQUESTCERTIFIEDACCOUNTSTATEMENT);
        layoutIdMap.put(R.layout.fragment_resolve_alias, LAYOUT_FRAGMENTRESOLVEALIAS);
        layoutIdMap.put(R.layout.fragment_scan_q_r_code, LAYOUT_FRAGMENTSCANQRCODE);
        layoutIdMap.put(R.layout.fragment_sep, LAYOUT_FRAGMENTSEP);
        layoutIdMap.put(R.layout.fragment_sign_up, LAYOUT_FRAGMENTSIGNUP);
        layoutIdMap.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
        layoutIdMap.put(R.layout.fragment_statement_request, LAYOUT_FRAGMENTSTATEMENTREQUEST);
        layoutIdMap.put(R.layout.fragment_stop_atm_card_request, LAYOUT_FRAGMENTSTOPATMCARDREQUEST);
        layoutIdMap.put(R.layout.fragment_terms_and_conditions, LAYOUT_FRAGMENTTERMSANDCONDITIONS);
        layoutIdMap.put(R.layout.fragment_theme, LAYOUT_FRAGMENTTHEME);
        layoutIdMap.put(R.layout.fragment_transaction_details, LAYOUT_FRAGMENTTRANSACTIONDETAILS);
        layoutIdMap.put(R.layout.fragment_transfer_between_my_accounts, LAYOUT_FRAGMENTTRANSFERBETWEENMYACCOUNTS);
        layoutIdMap.put(R.layout.fragment_transfer_to_another_customers, LAYOUT_FRAGMENTTRANSFERTOANOTHERCUSTOMERS);
        layoutIdMap.put(R.layout.fragment_transfer_to_other_bank, LAYOUT_FRAGMENTTRANSFERTOOTHERBANK);
        layoutIdMap.put(R.layout.fragment_transfers, LAYOUT_FRAGMENTTRANSFERS);
        layoutIdMap.put(R.layout.fragment_trash, LAYOUT_FRAGMENTTRASH);
        layoutIdMap.put(R.layout.fragment_update_email, LAYOUT_FRAGMENTUPDATEEMAIL);
        layoutIdMap.put(R.layout.fragment_update_mobile_number, LAYOUT_FRAGMENTUPDATEMOBILENUMBER);
        layoutIdMap.put(R.layout.item_second_deop_down, LAYOUT_ITEMSECONDDEOPDOWN);
        layoutIdMap.put(R.layout.row_account, LAYOUT_ROWACCOUNT);
        layoutIdMap.put(R.layout.row_account_card, LAYOUT_ROWACCOUNTCARD);
        layoutIdMap.put(R.layout.row_alias_swipeable, LAYOUT_ROWALIASSWIPEABLE);
        layoutIdMap.put(R.layout.row_beneficiary, LAYOUT_ROWBENEFICIARY);
        layoutIdMap.put(R.layout.row_bottom_sheet, LAYOUT_ROWBOTTOMSHEET);
        layoutIdMap.put(R.layout.row_card, LAYOUT_ROWCARD);
        layoutIdMap.put(R.layout.row_confirmation_item, LAYOUT_ROWCONFIRMATIONITEM);
        layoutIdMap.put(R.layout.row_confirmation_list, LAYOUT_ROWCONFIRMATIONLIST);
        layoutIdMap.put(R.layout.row_contactus, LAYOUT_ROWCONTACTUS);
        layoutIdMap.put(R.layout.row_country_spinner, LAYOUT_ROWCOUNTRYSPINNER);
        layoutIdMap.put(R.layout.row_currancy_rate, LAYOUT_ROWCURRANCYRATE);
        layoutIdMap.put(R.layout.row_dashboard_section, LAYOUT_ROWDASHBOARDSECTION);
        layoutIdMap.put(R.layout.row_dynamic_field, LAYOUT_ROWDYNAMICFIELD);
        layoutIdMap.put(R.layout.row_inquire_expandable, LAYOUT_ROWINQUIREEXPANDABLE);
        layoutIdMap.put(R.layout.row_location, LAYOUT_ROWLOCATION);
        layoutIdMap.put(R.layout.row_mail_utility, LAYOUT_ROWMAILUTILITY);
        layoutIdMap.put(R.layout.row_manage_menu, LAYOUT_ROWMANAGEMENU);
        layoutIdMap.put(R.layout.row_mange_account, LAYOUT_ROWMANGEACCOUNT);
        layoutIdMap.put(R.layout.row_payment_details, LAYOUT_ROWPAYMENTDETAILS);
        layoutIdMap.put(R.layout.row_pending_transfer, LAYOUT_ROWPENDINGTRANSFER);
        layoutIdMap.put(R.layout.row_product, LAYOUT_ROWPRODUCT);
        layoutIdMap.put(R.layout.row_profile_section, LAYOUT_ROWPROFILESECTION);
        layoutIdMap.put(R.layout.row_profile_service, LAYOUT_ROWPROFILESERVICE);
        layoutIdMap.put(R.layout.row_sep_bill, LAYOUT_ROWSEPBILL);
        layoutIdMap.put(R.layout.row_service, LAYOUT_ROWSERVICE);
        layoutIdMap.put(R.layout.row_social_media, LAYOUT_ROWSOCIALMEDIA);
        layoutIdMap.put(R.layout.row_template, LAYOUT_ROWTEMPLATE);
        layoutIdMap.put(R.layout.row_theme, LAYOUT_ROWTHEME);
        layoutIdMap.put(R.layout.row_to_account, LAYOUT_ROWTOACCOUNT);
        layoutIdMap.put(R.layout.row_to_another_customer, LAYOUT_ROWTOANOTHERCUSTOMER);
        layoutIdMap.put(R.layout.row_transaction, LAYOUT_ROWTRANSACTION);
        layoutIdMap.put(R.layout.row_without_icon, LAYOUT_ROWWITHOUTICON);
        // This is the 112th put, which matches the initial capacity passed to the SparseIntArray,
        // so filling the table needs no extra allocation.
        layoutIdMap.put(R.layout.sheet_share, LAYOUT_SHEETSHARE);
    }

    /**
     * Builds the binding for local numbers 1 to 50; getDataBinder calls it only after it has
     * checked that the tag is not null. The method is static and reads no instance state. Each
     * case accepts only its exact 'layout/<name>_0' tag. Any other value, including null when the
     * method is called directly, throws IllegalArgumentException naming the layout and the tag
     * received.
     */
    public static ViewDataBinding bindGroupOne(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        // Remains null only for a number outside 1 to 50, because every case here either assigns
        // result or throws.
        ViewDataBinding result = null;
        switch (localizedLayoutId) {

            // The activity's root layout. The binding gets the bottom navigation view from slot 4,
            // the toolbar from slot 1 and the text view from slot 2, in that order in the
            // constructor call.
            case LAYOUT_ACTIVITYMAIN: {
                // The literal comes first in the comparison, so a null tag evaluates to false and
                // reaches the throw branch instead of causing a NullPointerException.
                if ("layout/activity_main_0".equals(tag)) {
                    Object viewIds = BottomNavigationToolbarBinding.VIEW_IDS;
                    // mapBindings returns an array whose length is the count given, 5 here. The
                    // numeric suffix of the root's 'layout/..._0' tag is the slot it assigns to
                    // the root, so bound[0] is the root view itself. Views listed in the class's
                    // id table are placed into their own slots by view id.
                    Object[] bound = ViewDataBinding.mapBindings(component, view, 5, null, BottomNavigationToolbarBinding.VIEW_IDS);
                    // Each cast relies on the layout's structure: a different widget type in a
                    // slot throws ClassCastException. An empty slot casts to null without error
                    // and fails only when it is used later.
                    BottomNavigationView bottomNavigation4 = (BottomNavigationView) bound[4];
                    FragmentContainerView fragmentContainer3 = (FragmentContainerView) bound[3];
                    Toolbar toolbar1 = (Toolbar) bound[1];
                    AppCompatTextView text2 = (AppCompatTextView) bound[2];
                    // The constructor takes the views in its own parameter order, not in slot
                    // order, so a change to the layout's slot numbers must be matched here by
                    // hand.
                    BottomNavigationToolbarBinding created = new BottomNavigationToolbarBinding(component, view, bottomNavigation4, toolbar1, text2);
                    // Setting the mask to -1L turns on all 64 bits, so no part of the binding
                    // counts as already up to date before the first rebind.
                    created.mDirtyFlags = -1L;
                    ((ConstraintLayout) bound[0]).setTag(null);
                    // setRootTag stores the binding on the root view so the binding can be found
                    // from that view later. It uses a keyed tag, which is separate from the plain
                    // tag cleared on the line above.
                    created.setRootTag(view);
                    // invalidateAll runs last, after the dirty mask and the view tags are settled,
                    // so the rebind it schedules sees a fully built binding.
                    created.invalidateAll();
                    result = created;
                } else {
                    // The message joins the fixed text with the tag received through
                    // MessageFormatter.concat. When this method is reached through getDataBinder,
                    // the tag here is non-null but wrong, for example the tag of a different
                    // layout inflated onto this id.
                    throw new IllegalArgumentException(MessageFormatter.concat("The tag for activity_main is invalid. Received: ", tag));
                }
                // Ends the case. Without the break, control would fall into the next case, whose
                // tag test fails, so a correctly tagged view would end in an exception.
                break;
            }

            // Three slots: the ConstraintLayout root in 0, an AppCompatEditText in 1 and a
            // RecyclerView in 2. Both child views go to SearchListBindingImpl. Only the root has
            // its tag cleared, so this code leaves the tags of slots 1 and 2 untouched.
            case LAYOUT_BASESEARCHBOTTOMSHEET: {
                if ("layout/base_search_bottom_sheet_0".equals(tag)) {
                    Object viewIds = SearchListBindingImpl.sViewsWithIds;
                    Object[] bound = ViewDataBinding.mapBindings(component, view, 3, null, SearchListBindingImpl.sViewsWithIds);
                    AppCompatEditText editText1 = (AppCompatEditText) bound[1];
                    RecyclerView recycler2 = (RecyclerView) bound[2];
                    SearchListBindingImpl created = new SearchListBindingImpl(component, view, editText1, recycler2);
                    created.mDirtyFlags = -1L;
                    ((ConstraintLayout) bound[0]).setTag(null);
                    created.setRootTag(view);
                    created.invalidateAll();
                    result = created;
                } else {
                    throw new IllegalArgumentException(MessageFormatter.concat("The tag for base_search_bottom_sheet is invalid. Received: ", tag));
                }
                break;
            }

            // Two slots. The RecyclerView in slot 1 is the only child passed to
            // RecyclerOnlyBindingImpl. The count given to mapBindings sets the array length, so
            // reading bound[2] here would throw ArrayIndexOutOfBoundsException.
            case LAYOUT_BOTTOMSHEETCURRENCYRATE: {
                if ("layout/bottom_sheet_currency_rate_0".equals(tag)) {
                    Object viewIds = RecyclerOnlyBindingImpl.sViewsWithIds;
                    Object[] bound = ViewDataBinding.mapBindings(component, view, 2, null, RecyclerOnlyBindingImpl.sViewsWithIds);
                    RecyclerView recycler1 = (RecyclerView) bound[1];
                    RecyclerOnlyBindingImpl created = new RecyclerOnlyBindingImpl(component, view, recycler1);
                    created.mDirtyFlags = -1L;
                    ((ConstraintLayout) bound[0]).setTag(null);
                    created.setRootTag(view);
                    created.invalidateAll();
                    result = created;
                } else {
                    throw new IllegalArgumentException(MessageFormatter.concat("The tag for bottom_sheet_currency_rate is invalid. Received: ", tag));
                }
                break;
            }

            // Six slots under a LinearLayout root. The constructor takes buttons from slots 1, 5,
            // 2 and 4 and the LinearLayoutCompat container from slot 3, in that order. The
            // argument order, not the slot order, decides which field of the binding gets which
            // button.
            case LAYOUT_BOTTOMSHEETPICKER: {
                if ("layout/bottom_sheet_picker_0".equals(tag)) {
                    Object viewIds = ButtonsBinding.VIEW_IDS;
                    Object[] bound = ViewDataBinding.mapBindings(component, view, 6, null, ButtonsBinding.VIEW_IDS);
                    AppCompatButton button1 = (AppCompatButton) bound[1];
                    AppCompatButton button5 = (AppCompatButton) bound[5];
                    AppCompatButton button2 = (AppCompatButton) bound[2];
                    AppCompatButton button4 = (AppCompatButton) bound[4];
                    LinearLayoutCompat container3 = (LinearLayoutCompat) bound[3];
                    ButtonsBinding created = new ButtonsBinding(component, view, button1, button5, button2, button4, container3);
                    // ButtonsBinding keeps its mask in a field named dirtyFlags rather than
                    // mDirtyFlags. The value written is the same all-bits-set -1L.
                    created.dirtyFlags = -1L;
                    ((LinearLayout) bound[0]).setTag(null);
                    created.setRootTag(view);
                    created.invalidateAll();
                    result = created;
                } else {
                    throw new IllegalArgumentException(MessageFormatter.concat("The tag for bottom_sheet_picker is invalid. Received: ", tag));
                }
                break;
            }

            // Four slots. The BaseSpinner from slot 1, the BaseEditText from slot 2 and the button
            // from slot 3 reach the constructor as edit text, button, spinner. The layout must use
            // those app widget classes, or subclasses of them, at those positions for the casts to
            // succeed.
            case LAYOUT_CREATENEWMAILFRAGMENT: {
                if ("layout/create_new_mail_fragment_0".equals(tag)) {
                    Object viewIds = TransferFormBinding2.VIEW_IDS;
                    Object[] bound = ViewDataBinding.mapBindings(component, view, 4, null, TransferFormBinding2.VIEW_IDS);
                    BaseEditText editText2 = (BaseEditText) bound[2];
                    AppCompatButton button3 = (AppCompatButton) bound[3];
                    BaseSpinner spinner1 = (BaseSpinner) bound[1];
                    TransferFormBinding2 created = new TransferFormBinding2(component, view, editText2, button3, spinner1);
                    created.mDirtyFlags = -1L;
                    ((ConstraintLayout) bound[0]).setTag(null);
                    created.setRootTag(view);
                    created.invalidateAll();
                    result = created;
                } else {
                    throw new IllegalArgumentException(MessageFormatter.concat("The tag for create_new_mail_fragment is invalid. Received: ", tag));
                }
                break;
            }

            // Two NumberPicker slots. Slot 2 is passed before slot 1. The root is a LinearLayout,
            // so if the layout's root container changes, the cast on bound[0] below has to change
            // with it.
            case LAYOUT_DATEPICKERMONTHLY: {
                if ("layout/date_picker_monthly_0".equals(tag)) {
                    Object viewIds = NumberPickerLayoutBinding.sViewsWithIds;
                    Object[] bound = ViewDataBinding.mapBindings(component, view, 3, null, NumberPickerLayoutBinding.sViewsWithIds);
                    NumberPicker picker2 = (NumberPicker) bound[2];
                    NumberPicker picker1 = (NumberPicker) bound[1];
                    NumberPickerLayoutBinding created = new NumberPickerLayoutBinding(component, view, picker2, picker1);
                    created.dirtyFlags = -1L;
                    ((LinearLayout) bound[0]).setTag(null);
                    created.setRootTag(view);
                    created.invalidateAll();
                    result = created;
                } else {
                    throw new IllegalArgumentException(MessageFormatter.concat("The tag for date_picker_monthly is invalid. Received: ", tag));
                }
                break;
            }

            // Three slots on a CardView root. ButtonHeaderBinding receives the button from slot 2
            // as its only view argument besides the root.
            case LAYOUT_DIALOGBIOMETRIC: {
                if ("layout/dialog_biometric_0".equals(tag)) {
                    Object viewIds = ButtonHeaderBinding.sViewsWithIds;
                    Object[] bound = ViewDataBinding.mapBindings(component, view, 3, null, ButtonHeaderBinding.sViewsWithIds);
                    AppCompatButton button2 = (AppCompatButton) bound[2];
                    AppCompatTextView text1 = (AppCompatTextView) bound[1];
                    ButtonHeaderBinding created = new ButtonHeaderBinding(component, view, button2);
                    created.dirtyFlags = -1L;
                    ((CardView) bound[0]).setTag(null);
                    created.setRootTag(view);
                    created.invalidateAll();
                    result = created;
                } else {
                    throw new IllegalArgumentException(MessageFormatter.concat("The tag for dialog_biometric is invalid. Received: ", tag));
                }
                break;
            }

            // Four slots. Besides the root, the button from slot 2 and the text view from slot 1
            // also have their tags cleared after construction, which are the two views passed to
            // ErrorTextBinding. The image in slot 3 keeps its tag.
            case LAYOUT_DIALOGERRORFRAGMENT: {
                if ("layout/dialog_error_fragment_0".equals(tag)) {
                    Object viewIds = ErrorTextBinding.sViewsWithIds;
                    Object[] bound = ViewDataBinding.mapBindings(component, view, 4, null, ErrorTextBinding.sViewsWithIds);
                    AppCompatButton button2 = (AppCompatButton) bound[2];
                    AppCompatImageView image3 = (AppCompatImageView) bound[3];
                    AppCompatTextView text1 = (AppCompatTextView) bound[1];
                    ErrorTextBinding created = new ErrorTextBinding(component, view, button2, text1);
                    created.dirtyFlags = -1L;
                    button2.setTag(null);
                    ((LinearLayoutCompat) bound[0]).setTag(null);
                    text1.setTag(null);
                    created.setRootTag(view);
                    created.invalidateAll();
                    result = created;
                } else {
                    throw new IllegalArgumentException(MessageFormatter.concat("The tag for dialog_error_fragment is invalid. Received: ", tag));
                }
                break;
            }

            // Six slots. Two buttons (3, 4), an image (5) and two text views (2, 1) go to
            // DialogBinding in that order. The buttons are then reached through the binding's
            // firstButton and secondButton fields, so the constructor must have set those fields,
            // or these setTag calls throw NullPointerException.
            case LAYOUT_DIALOGFRAGMENT: {
                if ("layout/dialog_fragment_0".equals(tag)) {
                    Object viewIds = DialogBinding.sViewsWithIds;
                    Object[] bound = ViewDataBinding.mapBindings(component, view, 6, null, DialogBinding.sViewsWithIds);
                    AppCompatButton button3 = (AppCompatButton) bound[3];
                    AppCompatButton button4 = (AppCompatButton) bound[4];
                    AppCompatImageView image5 = (AppCompatImageView) bound[5];
                    AppCompatTextView text2 = (AppCompatTextView) bound[2];
                    AppCompatTextView text1 = (AppCompatTextView) bound[1];
                    DialogBinding created = new DialogBinding(component, view, button3, button4, image5, text2, text1);
                    created.dirtyFlags = -1L;
                    created.firstButton.setTag(null);
                    created.secondButton.setTag(null);
                    ((LinearLayoutCompat) bound[0]).setTag(null);
                    text2.setTag(null);
                    text1.setTag(null);
                    created.setRootTag(view);
                    created.invalidateAll();
                    result = created;
                } else {
                    throw new IllegalArgumentException(MessageFormatter.concat("The tag for dialog_fragment is invalid. Received: ", tag));
                }
                break;
            }

            // Three slots are mapped, but the constructor receives only the component and root
            // plus one more argument. After construction, the ConstraintLayout root read from slot
            // 0 is the only mapped view whose tag this case changes.
            case LAYOUT_DIALOGLOADINGFRAGMENT: {
                if ("layout/dialog_loading_fragment_0".equals(tag)) {
                    Object viewIds = SimpleTextBindingImpl.VIEW_IDS;
                    Object[] bound = ViewDataBinding.mapBindings(component, view, 3, null, SimpleTextBindingImpl.VIEW_IDS);
                    AppCompatTextView text1 = (AppCompatTextView) bound[1];
                    ProgressBar progress2 = (ProgressBar) bound[2];
                    SimpleTextBindingImpl created = new SimpleTextBindingImpl(component, view, 0);
                    created.dirtyFlags = -1L;
                    ((ConstraintLayout) bound[0]).setTag(null);
                    created.setRootTag(view);
                    created.invalidateAll();
                    result = created;
                } else {
                    throw new IllegalArgumentException(MessageFormatter.concat("The tag for dialog_loading_fragment is invalid. Received: ", tag));
                }
                break;
            }

            // Five slots. LabelledButtonBindingImpl receives the button (2), the image (3) and a
            // text view (1). The button, the root and that text view then have their tags cleared,
            // while the text view in slot 4 does not.
            case LAYOUT_DIALOGSUCCESSFRAGMENT: {
                if ("layout/dialog_success_fragment_0".equals(tag)) {
                    Object viewIds = LabelledButtonBindingImpl.VIEW_IDS;
                    Object[] bound = ViewDataBinding.mapBindings(component, view, 5, null, LabelledButtonBindingImpl.VIEW_IDS);
                    AppCompatButton button2 = (AppCompatButton) bound[2];
                    AppCompatImageView image3 = (AppCompatImageView) bound[3];
                    AppCompatTextView text1 = (AppCompatTextView) bound[1];
                    AppCompatTextView text4 = (AppCompatTextView) bound[4];
                    LabelledButtonBindingImpl created = new LabelledButtonBindingImpl(component, view, button2, image3, text1);
                    created.dirtyFlags = -1L;
                    button2.setTag(null);
                    ((LinearLayoutCompat) bound[0]).setTag(null);
                    text1.setTag(null);
                    created.setRootTag(view);
                    created.invalidateAll();
                    result = created;
                } else {
                    throw new IllegalArgumentException(MessageFormatter.concat("The tag for dialog_success_fragment is invalid. Received: ", tag));
                }
                break;
            }

            // Seven slots under a NestedScrollView root. This case differs from all the others in
            // the file in one way: it passes an includes table as well as an id table to
            // mapBindings, so one slot holds the root of an included layout rather than a plain
            // widget.
            case LAYOUT_FRAGMENTACCOUNTDETAILS: {
                if ("layout/fragment_account_details_0".equals(tag)) {
                    Object includes = AccountCardBinding.sIncludes;
                    // With the includes table, mapBindings puts the included layout's root view
                    // into slot 4. The ids table still places views by id, and the count of 7
                    // gives slots 0 to 6.
                    Object[] bound = ViewDataBinding.mapBindings(component, view, 7, AccountCardBinding.sIncludes, AccountCardBinding.sViewsWithIds);
                    // The included root is turned into its own binding before the parent exists,
                    // because the parent constructor takes that binding as its first view
                    // argument.
                    IncludedAccountBinding includedAccount4 = IncludedAccountBinding.bind((View) bound[4]);
                    AppCompatImageView image3 = (AppCompatImageView) bound[3];
                    RecyclerView recycler6 = (RecyclerView) bound[6];
                    TextView text5 = (TextView) bound[5];
                    AppCompatTextView text2 = (AppCompatTextView) bound[2];
                    AccountCardBinding created = new AccountCardBinding(component, view, includedAccount4, image3, recycler6, text5, text2);
                    created.mDirtyFlags = -1L;
                    // Link the included layout's binding back to this one.
                    ViewDataBinding included = created.toolbar;
                    // The link is made only when the binding's toolbar field is non-null. A null
                    // field skips the assignment instead of throwing.
                    if (included != null) {
                        included.mContainingBinding = created;
                    }
                    image3.setTag(null);
                    ((NestedScrollView) bound[0]).setTag(null);
                    ((ConstraintLayout) bound[1]).setTag(null);
                    text2.setTag(null);
                    created.setRootTag(view);
                    created.invalidateAll();
                    result = created;
                } else {
                    throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_account_details is invalid. Received: ", tag));
                }
                break;
            }

            // Only the tag is checked here. This mapper makes no mapBindings call, dirty-mask
            // write, tag clearing or invalidateAll call, so the result is whatever the
            // two-argument RadioCheckBinding constructor produces from the root. The root keeps
            // its 'layout/...' tag unless that constructor clears it.
            case LAYOUT_FRAGMENTACCOUNTSTATEMENT: {
                if ("layout/fragment_account_statement_0".equals(tag)) {
                    result = new RadioCheckBinding(component, view);
                } else {
                    throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_account_statement is invalid. Received: ", tag));
                }
                break;
            }

            // Seven slots under a NestedScrollView root. The constructor takes the button (6), the
            // BaseEditText (1), the RecyclerView (5) and the three spinners in the order 3, 2, 4.
            // Only the edit text and the root have their tags cleared.
            case LAYOUT_FRAGMENTADDBILL: {
                if ("layout/fragment_add_bill_0".equals(tag)) {
                    Object viewIds = FormBinding.viewIdMap;
                    Object[] bound = ViewDataBinding.mapBindings(component, view, 7, null, FormBinding.viewIdMap);
                    AppCompatButton button6 = (AppCompatButton) bound[6];
                    BaseEditText editText1 = (BaseEditText) bound[1];
                    RecyclerView recycler5 = (RecyclerView) bound[5];
                    BaseSpinner spinner3 = (BaseSpinner) bound[3];
                    BaseSpinner spinner2 = (BaseSpinner) bound[2];
                    BaseSpinner spinner4 = (BaseSpinner) bound[4];
                    FormBinding created = new FormBinding(component, view, button6, editText1, recycler5, spinner3, spinner2, spinner4);
                    created.mDirtyFlags = -1L;
                    editText1.setTag(null);
                    ((NestedScrollView) bound[0]).setTag(null);
                    created.setRootTag(view);
                    created.invalidateAll();
                    result = created;
                } else {
                    throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_add_bill is invalid. Received: ", tag));
                }
                break;
            }

            // Tag check only. FieldsFormScrollBinding is built directly from the root, and any
            // further setup is left to its constructor.
            case LAYOUT_FRAGMENTADDWITHINBANKBENEFICIARY: {
                if ("layout/fragment_add_within_bank_beneficiary_0".equals(tag)) {
                    result = new FieldsFormScrollBinding(component, view);
                } else {
                    throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_add_within_bank_beneficiary is invalid. Received: ", tag));
                }
                break;
            }

            // The count is 1 and no id table is given, so the array holds only the root, and here
            // the root is itself a RecyclerView. Clearing recycler0's tag therefore removes the
            // root's 'layout/fragment_bank_product_0' tag. A second getDataBinder call on this
            // same view would hit the null-tag check and throw.
            case LAYOUT_FRAGMENTBANKPRODUCT: {
                if ("layout/fragment_bank_product_0".equals(tag)) {
                    RecyclerView recycler0 = (RecyclerView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
                    RecyclerOnlyBinding created = new RecyclerOnlyBinding(component, view, recycler0);
                    created.mDirtyFlags = -1L;
                    recycler0.setTag(null);
                    created.setRootTag(view);
                    created.invalidateAll();
                    result = created;
                } else {
                    throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_bank_product is invalid. Received: ", tag));
                }
                break;
            }

            // Six slots under a NestedScrollView root. SpinnerButtonBindingImpl receives the
            // button (5), the RecyclerView (3), the spinner (1) and the text view (2). The text
            // view in slot 4 is mapped but not passed, and only the root's tag is cleared.
            case LAYOUT_FRAGMENTBILLPAYMENTINQUIRE: {
                if ("layout/fragment_bill_payment_inquire_0".equals(tag)) {
                    Object viewIds = SpinnerButtonBindingImpl.sViewsWithIds;
                    Object[] bound = ViewDataBinding.mapBindings(component, view, 6, null, SpinnerButtonBindingImpl.sViewsWithIds);
                    AppCompatButton button5 = (AppCompatButton) bound[5];
                    RecyclerView recycler3 = (RecyclerView) bound[3];
                    BaseSpinner spinner1 = (BaseSpinner) bound[1];
                    AppCompatTextView text4 = (AppCompatTextView) bound[4];
                    AppCompatTextView text2 = (AppCompatTextView) bound[2];
                    SpinnerButtonBindingImpl created = new SpinnerButtonBindingImpl(component, view, button5, recycler3, spinner1, text2);
                    created.dirtyFlags = -1L;
                    ((NestedScrollView) bound[0]).setTag(null);
                    created.setRootTag(view);
                    created.invalidateAll();
                    result = created;
                } else {
                    throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_bill_payment_inquire is invalid. Received: ", tag));
                }
                break;
            }

            // Two slots. The SwitchCompat in slot 1 is the only child passed to SwitchBindingImpl.
            // A platform Switch is not a SwitchCompat, so using one in the layout would fail this
            // cast.
            case LAYOUT_FRAGMENTBIOMETRICAUTH: {
                if ("layout/fragment_biometric_auth_0".equals(tag)) {
                    Object viewIds = SwitchBindingImpl.sViewsWithIds;
                    Object[] bound = ViewDataBinding.mapBindings(component, view, 2, null, SwitchBindingImpl.sViewsWithIds);
                    SwitchCompat switchView1 = (SwitchCompat) bound[1];
                    SwitchBindingImpl created = new SwitchBindingImpl(component, view, switchView1);
                    created.dirtyFlags = -1L;
                    ((LinearLayout) bound[0]).setTag(null);
                    created.setRootTag(view);
                    created.invalidateAll();
                    result = created;
                } else {
                    throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_biometric_auth is invalid. Received: ", tag));
                }
                break;
            }

            // Sixteen slots, indices 0 to 15, under a NestedScrollView root. Eleven child views go
            // to AccountDetailBinding2 in the listed order, and the constructor call runs over two
            // lines. The button, the root and the text views from slots 1 to 4 then have their
            // tags cleared.
            case LAYOUT_FRAGMENTCARDDETAILS: {
                if ("layout/fragment_card_details_0".equals(tag)) {
                    Object viewIds = AccountDetailBinding2.viewIdMap;
                    Object[] bound = ViewDataBinding.mapBindings(component, view, 16, null, AccountDetailBinding2.viewIdMap);
                    AppCompatButton button7 = (AppCompatButton) bound[7];
                    CardView card8 = (CardView) bound[8];
                    AppCompatImageView image11 = (AppCompatImageView) bound[11];
                    AppCompatImageView image13 = (AppCompatImageView) bound[13];
                    RecyclerView recycler14 = (RecyclerView) bound[14];
                    AppCompatTextView text10 = (AppCompatTextView) bound[10];
                    AppCompatTextView text4 = (AppCompatTextView) bound[4];
                    AppCompatTextView text3 = (AppCompatTextView) bound[3];
                    AppCompatTextView text2 = (AppCompatTextView) bound[2];
                    AppCompatTextView text1 = (AppCompatTextView) bound[1];
                    TextView text15 = (TextView) bound[15];
                    AppCompatTextView text9 = (AppCompatTextView) bound[9];
                    AppCompatTextView text6 = (AppCompatTextView) bound[6];
                    AppCompatTextView text5 = (AppCompatTextView) bound[5];
                    AppCompatTextView text12 = (AppCompatTextView) bound[12];
                    AccountDetailBinding2 created = new AccountDetailBinding2(component, view, button7, image11, image13, recycler14, text4, text3, text2, text1, text15, text6,
                            text5);
                    created.dirtyFlags = -1L;
                    button7.setTag(null);
                    ((NestedScrollView) bound[0]).setTag(null);
                    text1.setTag(null);
                    text2.setTag(null);
                    text3.setTag(null);
                    text4.setTag(null);
                    text1.setTag(null);
                    text1.setTag(null);
                    created.setRootTag(view);
                    created.invalidateAll();
                    result = created;
                } else {
                    throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_card_details is invalid. Received: ", tag));
                }
                break;
            }

            // Two slots. Here the ConstraintLayout root from slot 0 is itself a constructor
            // argument, and its tag is cleared through the binding's rootLayout field. That field
            // must be set by the constructor, or the setTag call throws NullPointerException.
            case LAYOUT_FRAGMENTCARDS: {
                if ("layout/fragment_cards_0".equals(tag)) {
                    Object viewIds = ConstraintBinding.viewIdMap;
                    Object[] bound = ViewDataBinding.mapBindings(component, view, 2, null, ConstraintBinding.viewIdMap);
                    ConstraintLayout layout0 = (ConstraintLayout) bound[0];
                    AppCompatImageView image1 = (AppCompatImageView) bound[1];
                    ConstraintBinding created = new ConstraintBinding(component, view, layout0);
                    created.dirtyFlags = -1L;
                    created.rootLayout.setTag(null);
                    created.setRootTag(view);
                    created.invalidateAll();
                    result = created;
                } else {
                    throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_cards is invalid. Received: ", tag));
                }
                break;
            }

            // Tag check only. SpinnerBinding is built directly from the root, with no mapping or
            // invalidation done by this mapper.
            case LAYOUT_FRAGMENTCHANGECARDLIMIT: {
                if ("layout/fragment_change_card_limit_0".equals(tag)) {
                    result = new SpinnerBinding(component, view);
                } else {
                    throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_change_card_limit is invalid. Received: ", tag));
                }
                break;
            }

            // Three slots under a LinearLayoutCompat root. The two SwitchCompat views are passed
            // with slot 2 before slot 1, and only the root's tag is cleared.
            case LAYOUT_FRAGMENTCHANGELANGUAGE: {
                if ("layout/fragment_change_language_0".equals(tag)) {
                    Object viewIds = SwitchPanelBinding.VIEW_ID_MAP;
                    Object[] bound = ViewDataBinding.mapBindings(component, view, 3, null, SwitchPanelBinding.VIEW_ID_MAP);
                    SwitchCompat switchView2 = (SwitchCompat) bound[2];
                    SwitchCompat switchView1 = (SwitchCompat) bound[1];
                    SwitchPanelBinding created = new SwitchPanelBinding(component, view, switchView2, switchView1);
                    created.dirtyFlags = -1L;
                    ((LinearLayoutCompat) bound[0]).setTag(null);
                    created.setRootTag(view);
                    created.invalidateAll();
                    result = created;
                } else {
                    throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_change_language is invalid. Received: ", tag));
                }
                break;
            }

            // Tag check only. EditFormBinding3 is built from the root, and any further setup is up
            // to its constructor.
            case LAYOUT_FRAGMENTCHANGEPASSWORD: {
                if ("layout/fragment_change_password_0".equals(tag)) {
                    result = new EditFormBinding3(component, view);
                } else {
                    throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_change_password is invalid. Received: ", tag));
                }
                break;
            }

            // Tag check only. The view is passed straight to TwoEditTextFormBinding.
            case LAYOUT_FRAGMENTCHANGEUSERNAME: {
                if ("layout/fragment_change_username_0".equals(tag)) {
                    result = new TwoEditTextFormBinding(component, view);
                } else {
                    throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_change_username is invalid. Received: ", tag));
                }
                break;
            }

            // Tag check only. SpinnerFormBinding receives the component and the root view
            // unchanged.
            case LAYOUT_FRAGMENTCHEQUEBOOKREQUEST: {
                if ("layout/fragment_cheque_book_request_0".equals(tag)) {
                    result = new SpinnerFormBinding(component, view);
                } else {
                    throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_cheque_book_request is invalid. Received: ", tag));
                }
                break;
            }

            // Three slots under a NestedScrollView root. ButtonRecyclerLayoutBinding receives the
            // button from slot 2 and the RecyclerView from slot 1.
            case LAYOUT_FRAGMENTCONFIRMATION: {
                if ("layout/fragment_confirmation_0".equals(tag)) {
                    Object viewIds = ButtonRecyclerLayoutBinding.VIEW_IDS;
                    Object[] bound = ViewDataBinding.mapBindings(component, view, 3, null, ButtonRecyclerLayoutBinding.VIEW_IDS);
                    AppCompatButton button2 = (AppCompatButton) bound[2];
                    RecyclerView recycler1 = (RecyclerView) bound[1];
                    ButtonRecyclerLayoutBinding created = new ButtonRecyclerLayoutBinding(component, view, button2, recycler1);
                    created.mDirtyFlags = -1L;
                    ((NestedScrollView) bound[0]).setTag(null);
                    created.setRootTag(view);
                    created.invalidateAll();
                    result = created;
                } else {
                    throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_confirmation is invalid. Received: ", tag));
                }
                break;
            }

            // Five slots under a NestedScrollView root. HomeFragmentBinding receives the
            // RecyclerViews from slots 2 and 4 and the text view from slot 3. The image in slot 1
            // is cast, and its tag is left as it is.
            case LAYOUT_FRAGMENTCONTACTUS: {
                if ("layout/fragment_contactus_0".equals(tag)) {
                    Object viewIds = HomeFragmentBinding.sViewsWithIds;
                    Object[] bound = ViewDataBinding.mapBindings(component, view, 5, null, HomeFragmentBinding.sViewsWithIds);
                    ImageView image1 = (ImageView) bound[1];
                    RecyclerView recycler2 = (RecyclerView) bound[2];
                    RecyclerView recycler4 = (RecyclerView) bound[4];
                    TextView text3 = (TextView) bound[3];
                    HomeFragmentBinding created = new HomeFragmentBinding(component, view, recycler2, recycler4, text3);
                    created.mDirtyFlags = -1L;
                    ((NestedScrollView) bound[0]).setTag(null);
                    created.setRootTag(view);
                    created.invalidateAll();
                    result = created;
                } else {
                    throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_contactus is invalid. Received: ", tag));
                }
                break;
            }

            // Eighteen slots, indices 0 to 17. Ten views go to RateFormBindingImpl, ending with
            // the ConstraintLayout root from slot 0. The tags of images 1 and 3, texts 2 and 4,
            // and the root are then cleared.
            case LAYOUT_FRAGMENTCURRENCYRATE: {
                if ("layout/fragment_currency_rate_0".equals(tag)) {
                    Object viewIds = RateFormBindingImpl.sViewsWithIds;
                    Object[] bound = ViewDataBinding.mapBindings(component, view, 18, null, RateFormBindingImpl.sViewsWithIds);
                    // Slots 11 and 15 are cast only to View, so any widget class in those
                    // positions passes the cast.
                    View separator11 = (View) bound[11];
                    View separator15 = (View) bound[15];
                    AppCompatEditText editText7 = (AppCompatEditText) bound[7];
                    AppCompatEditText editText8 = (AppCompatEditText) bound[8];
                    ImageView image1 = (ImageView) bound[1];
                    ImageView image3 = (ImageView) bound[3];
                    AppCompatImageView image9 = (AppCompatImageView) bound[9];
                    RecyclerView recycler17 = (RecyclerView) bound[17];
                    TextView text2 = (TextView) bound[2];
                    TextView text4 = (TextView) bound[4];
                    TextView text13 = (TextView) bound[13];
                    TextView text12 = (TextView) bound[12];
                    TextView text10 = (TextView) bound[10];
                    TextView text16 = (TextView) bound[16];
                    TextView text5 = (TextView) bound[5];
                    TextView text14 = (TextView) bound[14];
                    TextView text6 = (TextView) bound[6];
                    ConstraintLayout layout0 = (ConstraintLayout) bound[0];
                    RateFormBindingImpl created = new RateFormBindingImpl(component, view, editText7, editText8, image1, image3, image9, recycler17, text2, text4, text10, layout0);
                    created.mDirtyFlags = -1L;
                    image1.setTag(null);
                    image3.setTag(null);
                    text2.setTag(null);
                    text4.setTag(null);
                    layout0.setTag(null);
                    created.setRootTag(view);
                    created.invalidateAll();
                    result = created;
                } else {
                    throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_currency_rate is invalid. Received: ", tag));
                }
                break;
            }

            // Tag check only. FormActionsBinding is built directly from the root.
            case LAYOUT_FRAGMENTDEPOSITINTERESTRATE: {
                if ("layout/fragment_deposit_interest_rate_0".equals(tag)) {
                    result = new FormActionsBinding(component, view);
                } else {
                    throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_deposit_interest_rate is invalid. Received: ", tag));
                }
                break;
            }

            // Tag check only. BeneficiaryFormBinding is constructed from the component and the
            // root.
            case LAYOUT_FRAGMENTEDITBENEFICIARYWITHINBANK: {
                if ("layout/fragment_edit_beneficiary_within_bank_0".equals(tag)) {
                    result = new BeneficiaryFormBinding(component, view);
                } else {
                    throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_edit_beneficiary_within_bank is invalid. Received: ", tag));
                }
                break;
            }

            // Three slots under a ConstraintLayout root. SimpleLayoutBinding receives the
            // component and the root plus one more argument. The root is the only view whose tag
            // is cleared afterwards.
            case LAYOUT_FRAGMENTEDITBILL: {
                if ("layout/fragment_edit_bill_0".equals(tag)) {
                    Object viewIds = SimpleLayoutBinding.VIEW_IDS;
                    Object[] bound = ViewDataBinding.mapBindings(component, view, 3, null, SimpleLayoutBinding.VIEW_IDS);
                    AppCompatButton button2 = (AppCompatButton) bound[2];
                    BaseEditText editText1 = (BaseEditText) bound[1];
                    SimpleLayoutBinding created = new SimpleLayoutBinding(component, view, 0);
                    created.dirtyFlags = -1L;
                    ((ConstraintLayout) bound[0]).setTag(null);
                    created.setRootTag(view);
                    created.invalidateAll();
                    result = created;
                } else {
                    throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_edit_bill is invalid. Received: ", tag));
                }
                break;
            }

            // Tag check only. ProgressFormBinding receives the root as it is.
            case LAYOUT_FRAGMENTEDITNICKNAME: {
                if ("layout/fragment_edit_nickname_0".equals(tag)) {
                    result = new ProgressFormBinding(component, view);
                } else {
                    throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_edit_nickname is invalid. Received: ", tag));
                }
                break;
            }

            // Tag check only. The root is passed directly to ContactFormBinding.
            case LAYOUT_FRAGMENTEDITPROFILE: {
                if ("layout/fragment_edit_profile_0".equals(tag)) {
                    result = new ContactFormBinding(component, view);
                } else {
                    throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_edit_profile is invalid. Received: ", tag));
                }
                break;
            }

            // Three slots under a ConstraintLayout root. TextItemBinding receives the RecyclerView
            // from slot 1 and the text view from slot 2.
            case LAYOUT_FRAGMENTFILTERRESULT: {
                if ("layout/fragment_filter_result_0".equals(tag)) {
                    Object viewIds = TextItemBinding.sViewsWithIds;
                    Object[] bound = ViewDataBinding.mapBindings(component, view, 3, null, TextItemBinding.sViewsWithIds);
                    RecyclerView recycler1 = (RecyclerView) bound[1];
                    AppCompatTextView text2 = (AppCompatTextView) bound[2];
                    TextItemBinding created = new TextItemBinding(component, view, recycler1, text2);
                    created.dirtyFlags = -1L;
                    ((ConstraintLayout) bound[0]).setTag(null);
                    created.setRootTag(view);
                    created.invalidateAll();
                    result = created;
                } else {
                    throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_filter_result is invalid. Received: ", tag));
                }
                break;
            }

            // Tag check only. FilterFormBinding is built from the root.
            case LAYOUT_FRAGMENTFILTERTRANSACTIONS: {
                if ("layout/fragment_filter_transactions_0".equals(tag)) {
                    result = new FilterFormBinding(component, view);
                } else {
                    throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_filter_transactions is invalid. Received: ", tag));
                }
                break;
            }

            // Tag check only. RegistrationFormBindingImpl is built from the root. This layout and
            // fragment_forgot_password below are separate layouts with separate tags and binding
            // classes.
            case LAYOUT_FRAGMENTFORGETPASSWORDCHECKINFO: {
                if ("layout/fragment_forget_password_check_info_0".equals(tag)) {
                    result = new RegistrationFormBindingImpl(component, view);
                } else {
                    throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_forget_password_check_info is invalid. Received: ", tag));
                }
                break;
            }

            // Tag check only. ForgotPasswordBindingImpl is built from the root, and the tag must
            // match the layout name as spelled here.
            case LAYOUT_FRAGMENTFORGOTPASSWORD: {
                if ("layout/fragment_forgot_password_0".equals(tag)) {
                    result = new ForgotPasswordBindingImpl(component, view);
                } else {
                    throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_forgot_password is invalid. Received: ", tag));
                }
                break;
            }

            // Eleven slots under a NestedScrollView root. Only the text view from slot 10 and the
            // root have their tags cleared after construction.
            case LAYOUT_FRAGMENTHOME: {
                if ("layout/fragment_home_0".equals(tag)) {
                    Object viewIds = ThemeIconBinding.sViewsWithIds;
                    Object[] bound = ViewDataBinding.mapBindings(component, view, 11, null, ThemeIconBinding.sViewsWithIds);
                    ConstraintLayout layout2 = (ConstraintLayout) bound[2];
                    AppCompatImageView image4 = (AppCompatImageView) bound[4];
                    AppCompatImageView image5 = (AppCompatImageView) bound[5];
                    ShapeableImageView shapedImage6 = (ShapeableImageView) bound[6];
                    AppCompatImageView image3 = (AppCompatImageView) bound[3];
                    AppCompatImageView image1 = (AppCompatImageView) bound[1];
                    RecyclerView recycler9 = (RecyclerView) bound[9];
                    AppCompatTextView text7 = (AppCompatTextView) bound[7];
                    AppCompatTextView text10 = (AppCompatTextView) bound[10];
                    AppCompatTextView text8 = (AppCompatTextView) bound[8];
                    // ThemeIconBinding takes the root view first and the component last, unlike
                    // most constructors in this file, and takes the remaining views in its own
                    // order: images 3 and 1, texts 10 and 8, layout 2, RecyclerView 9, shaped
                    // image 6.
                    ThemeIconBinding created = new ThemeIconBinding(view, image3, image1, text10, text8, layout2, recycler9, shapedImage6, component);
                    created.mDirtyFlags = -1L;
                    text10.setTag(null);
                    ((NestedScrollView) bound[0]).setTag(null);
                    created.setRootTag(view);
                    created.invalidateAll();
                    result = created;
                } else {
                    throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_home is invalid. Received: ", tag));
                }
                break;
            }

            // Seven slots under a ConstraintLayout root. FragmentInboxBinding receives the button
            // (6) and the text views in the order 3, 4, 1, 2. The root and all four text views
            // then have their tags cleared.
            case LAYOUT_FRAGMENTINBOX: {
                if ("layout/fragment_inbox_0".equals(tag)) {
                    Object viewIds = FragmentInboxBinding.sViewsWithIds;
                    Object[] bound = ViewDataBinding.mapBindings(component, view, 7, null, FragmentInboxBinding.sViewsWithIds);
                    AppCompatButton button6 = (AppCompatButton) bound[6];
                    LinearLayoutCompat container5 = (LinearLayoutCompat) bound[5];
                    AppCompatTextView text3 = (AppCompatTextView) bound[3];
                    AppCompatTextView text4 = (AppCompatTextView) bound[4];
                    AppCompatTextView text1 = (AppCompatTextView) bound[1];
                    AppCompatTextView text2 = (AppCompatTextView) bound[2];
                    FragmentInboxBinding created = new FragmentInboxBinding(component, view, button6, text3, text4, text1, text2);
                    created.mDirtyFlags = -1L;
                    ((ConstraintLayout) bound[0]).setTag(null);
                    text1.setTag(null);
                    text2.setTag(null);
                    text3.setTag(null);
                    text4.setTag(null);
                    created.setRootTag(view);
                    created.invalidateAll();
                    result = created;
                } else {
                    throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_inbox is invalid. Received: ", tag));
                }
                break;
            }

            // Tag check only. FragmentLocatorBinding is built from the root.
            case LAYOUT_FRAGMENTLOCATOR: {
                if ("layout/fragment_locator_0".equals(tag)) {
                    result = new FragmentLocatorBinding(component, view);
                } else {
                    throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_locator is invalid. Received: ", tag));
                }
                break;
            }

            // Tag check only. EditFormScrollBinding receives the root directly.
            case LAYOUT_FRAGMENTLOGIN: {
                if ("layout/fragment_login_0".equals(tag)) {
                    result = new EditFormScrollBinding(component, view);
                } else {
                    throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_login is invalid. Received: ", tag));
                }
                break;
            }

            // Nine slots. Both the root ConstraintLayout in slot 0 and the inner ConstraintLayout
            // in slot 1 have their tags cleared. The constructor receives the floating action
            // button, three buttons (7, 5, 6), the inner layout, the RecyclerView, the TabLayout
            // and a text view.
            case LAYOUT_FRAGMENTMAILUTILITY: {
                if ("layout/fragment_mail_utility_0".equals(tag)) {
                    Object viewIds = TabbedListFabBinding.viewIdMap;
                    Object[] bound = ViewDataBinding.mapBindings(component, view, 9, null, TabbedListFabBinding.viewIdMap);
                    FloatingActionButton fab8 = (FloatingActionButton) bound[8];
                    AppCompatButton button7 = (AppCompatButton) bound[7];
                    AppCompatButton button5 = (AppCompatButton) bound[5];
                    AppCompatButton button6 = (AppCompatButton) bound[6];
                    ConstraintLayout layout1 = (ConstraintLayout) bound[1];
                    RecyclerView recycler4 = (RecyclerView) bound[4];
                    TabLayout tabs2 = (TabLayout) bound[2];
                    AppCompatTextView text3 = (AppCompatTextView) bound[3];
                    TabbedListFabBinding created = new TabbedListFabBinding(component, view, fab8, button7, button5, button6, layout1, recycler4, tabs2, text3);
                    created.mDirtyFlags = -1L;
                    layout1.setTag(null);
                    ((ConstraintLayout) bound[0]).setTag(null);
                    created.setRootTag(view);
                    created.invalidateAll();
                    result = created;
                } else {
                    throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_mail_utility is invalid. Received: ", tag));
                }
                break;
            }

            // Nine slots under a LinearLayout root. TabsBindingImpl receives the RecyclerView (7),
            // the TabLayout (1) and the text view (8). This is a different class from the
            // TabsBinding used for fragment_resolve_alias.
            case LAYOUT_FRAGMENTMANAGEACCOUNT: {
                if ("layout/fragment_manage_account_0".equals(tag)) {
                    Object viewIds = TabsBindingImpl.sViewsWithIds;
                    Object[] bound = ViewDataBinding.mapBindings(component, view, 9, null, TabsBindingImpl.sViewsWithIds);
                    ImageView image5 = (ImageView) bound[5];
                    ImageView image6 = (ImageView) bound[6];
                    ConstraintLayout layout4 = (ConstraintLayout) bound[4];
                    RecyclerView recycler7 = (RecyclerView) bound[7];
                    TabItem tab2 = (TabItem) bound[2];
                    TabItem tab3 = (TabItem) bound[3];
                    TabLayout tabs1 = (TabLayout) bound[1];
                    TextView text8 = (TextView) bound[8];
                    TabsBindingImpl created = new TabsBindingImpl(component, view, recycler7, tabs1, text8);
                    created.dirtyFlags = -1L;
                    ((LinearLayout) bound[0]).setTag(null);
                    created.setRootTag(view);
                    created.invalidateAll();
                    result = created;
                } else {
                    throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_manage_account is invalid. Received: ", tag));
                }
                break;
            }

            // Three slots under a ConstraintLayout root. ViewBindingImpl receives the component
            // and the root plus one more argument, and only the root's tag is cleared.
            case LAYOUT_FRAGMENTMANAGEBENEFICIARIES: {
                if ("layout/fragment_manage_beneficiaries_0".equals(tag)) {
                    Object viewIds = ViewBindingImpl.sViewsWithIds;
                    Object[] bound = ViewDataBinding.mapBindings(component, view, 3, null, ViewBindingImpl.sViewsWithIds);
                    RecyclerView recycler1 = (RecyclerView) bound[1];
                    AppCompatTextView text2 = (AppCompatTextView) bound[2];
                    ViewBindingImpl created = new ViewBindingImpl(component, view, 0);
                    created.dirtyFlags = -1L;
                    ((ConstraintLayout) bound[0]).setTag(null);
                    created.setRootTag(view);
                    created.invalidateAll();
                    result = created;
                } else {
                    throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_manage_beneficiaries is invalid. Received: ", tag));
                }
                break;
            }

            // Three slots with the same shape as fragment_filter_result: RecyclerView in 1, text
            // view in 2, ConstraintLayout root. Here the views go to RecyclerTextBindingImpl
            // instead.
            case LAYOUT_FRAGMENTMANAGEBENEFICIARYWITHINBANK: {
                if ("layout/fragment_manage_beneficiary_within_bank_0".equals(tag)) {
                    Object viewIds = RecyclerTextBindingImpl.sViewsWithIds;
                    Object[] bound = ViewDataBinding.mapBindings(component, view, 3, null, RecyclerTextBindingImpl.sViewsWithIds);
                    RecyclerView recycler1 = (RecyclerView) bound[1];
                    AppCompatTextView text2 = (AppCompatTextView) bound[2];
                    RecyclerTextBindingImpl created = new RecyclerTextBindingImpl(component, view, recycler1, text2);
                    created.dirtyFlags = -1L;
                    ((ConstraintLayout) bound[0]).setTag(null);
                    created.setRootTag(view);
                    created.invalidateAll();
                    result = created;
                } else {
                    throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_manage_beneficiary_within_bank is invalid. Received: ", tag));
                }
                break;
            }

            // Three slots under a NestedScrollView root. ListBinding receives the RecyclerView
            // from slot 1 as its only view argument.
            case LAYOUT_FRAGMENTMANAGEMENU: {
                if ("layout/fragment_manage_menu_0".equals(tag)) {
                    Object viewIds = ListBinding.viewIdMap;
                    Object[] bound = ViewDataBinding.mapBindings(component, view, 3, null, ListBinding.viewIdMap);
                    AppCompatButton button2 = (AppCompatButton) bound[2];
                    RecyclerView recycler1 = (RecyclerView) bound[1];
                    ListBinding created = new ListBinding(component, view, recycler1);
                    created.dirtyFlags = -1L;
                    ((NestedScrollView) bound[0]).setTag(null);
                    created.setRootTag(view);
                    created.invalidateAll();
                    result = created;
                } else {
                    throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_manage_menu is invalid. Received: ", tag));
                }
                break;
            }

            // Eight slots under a NestedScrollView root. LoginDetailsHeaderBinding takes the view
            // first and the component last.
            case LAYOUT_FRAGMENTMENU: {
                if ("layout/fragment_menu_0".equals(tag)) {
                    Object viewIds = LoginDetailsHeaderBinding.sViewsWithIds;
                    Object[] bound = ViewDataBinding.mapBindings(component, view, 8, null, LoginDetailsHeaderBinding.sViewsWithIds);
                    ConstraintLayout layout6 = (ConstraintLayout) bound[6];
                    AppCompatImageView image1 = (AppCompatImageView) bound[1];
                    AppCompatImageView image2 = (AppCompatImageView) bound[2];
                    ShapeableImageView shapedImage3 = (ShapeableImageView) bound[3];
                    RecyclerView recycler7 = (RecyclerView) bound[7];
                    AppCompatTextView text5 = (AppCompatTextView) bound[5];
                    AppCompatTextView text4 = (AppCompatTextView) bound[4];
                    LoginDetailsHeaderBinding created = new LoginDetailsHeaderBinding(view, image1, image2, text5, text4, layout6, recycler7, shapedImage3, component);
                    // This class sets its mask through a setter rather than a field. The value is
                    // the same -1L.
                    created.setMDirtyFlags(-1L);
                    // These five views are reached through the binding's fields rather than
                    // through the local variables. The constructor must therefore have set
                    // secondaryImage, titleText, subtitleText, itemList and avatarImage, or these
                    // calls throw NullPointerException.
                    created.secondaryImage.setTag(null);
                    created.titleText.setTag(null);
                    created.subtitleText.setTag(null);
                    ((NestedScrollView) bound[0]).setTag(null);
                    created.itemList.setTag(null);
                    created.avatarImage.setTag(null);
                    created.setRootTag(view);
                    created.invalidateAll();
                    result = created;
                } else {
                    throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_menu is invalid. Received: ", tag));
                }
                break;
            }

            // Three slots under a ConstraintLayout root. SimpleItemBinding receives the component
            // and the root plus one more argument, and only the root's tag is cleared.
            case LAYOUT_FRAGMENTNOINTERNETCONNECTION: {
                if ("layout/fragment_no_internet_connection_0".equals(tag)) {
                    Object viewIds = SimpleItemBinding.viewIdMap;
                    Object[] bound = ViewDataBinding.mapBindings(component, view, 3, null, SimpleItemBinding.viewIdMap);
                    AppCompatImageView image1 = (AppCompatImageView) bound[1];
                    AppCompatTextView text2 = (AppCompatTextView) bound[2];
                    SimpleItemBinding created = new SimpleItemBinding(component, view, 0);
                    created.dirtyFlags = -1L;
                    ((ConstraintLayout) bound[0]).setTag(null);
                    created.setRootTag(view);
                    created.invalidateAll();
                    result = created;
                } else {
                    throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_no_internet_connection is invalid. Received: ", tag));
                }
                break;
            }

            // Ten slots under a NestedScrollView root. FormBinding3 receives the button (9), the
            // radio button (7), the RecyclerView (5) and the spinners in the order 3, 2, 4.
            case LAYOUT_FRAGMENTONETIMEPAYMENT: {
                if ("layout/fragment_one_time_payment_0".equals(tag)) {
                    Object viewIds = FormBinding3.sViewsWithIds;
                    Object[] bound = ViewDataBinding.mapBindings(component, view, 10, null, FormBinding3.sViewsWithIds);
                    AppCompatButton button9 = (AppCompatButton) bound[9];
                    LinearLayout layout1 = (LinearLayout) bound[1];
                    RadioButton radio8 = (RadioButton) bound[8];
                    RadioButton radio7 = (RadioButton) bound[7];
                    RadioGroup radioGroup6 = (RadioGroup) bound[6];
                    RecyclerView recycler5 = (RecyclerView) bound[5];
                    BaseSpinner spinner3 = (BaseSpinner) bound[3];
                    BaseSpinner spinner2 = (BaseSpinner) bound[2];
                    BaseSpinner spinner4 = (BaseSpinner) bound[4];
                    FormBinding3 created = new FormBinding3(component, view, button9, radio7, recycler5, spinner3, spinner2, spinner4);
                    created.mDirtyFlags = -1L;
                    ((NestedScrollView) bound[0]).setTag(null);
                    created.setRootTag(view);
                    created.invalidateAll();
                    result = created;
                } else {
                    throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_one_time_payment is invalid. Received: ", tag));
                }
                break;
            }

            // Nine slots under a ScrollView root. Slot 4 must hold the OtpTextView from the
            // otptextview library. OtpVerificationBinding receives the button (8), that view and
            // the text views from slots 7, 1 and 5.
            case LAYOUT_FRAGMENTOTP: {
                if ("layout/fragment_otp_0".equals(tag)) {
                    Object viewIds = OtpVerificationBinding.VIEW_ID_MAP;
                    Object[] bound = ViewDataBinding.mapBindings(component, view, 9, null, OtpVerificationBinding.VIEW_ID_MAP);
                    AppCompatButton button8 = (AppCompatButton) bound[8];
                    ImageView image2 = (ImageView) bound[2];
                    OtpTextView otp4 = (OtpTextView) bound[4];
                    AppCompatTextView text7 = (AppCompatTextView) bound[7];
                    AppCompatTextView text6 = (AppCompatTextView) bound[6];
                    TextView text1 = (TextView) bound[1];
                    TextView text5 = (TextView) bound[5];
                    TextView text3 = (TextView) bound[3];
                    OtpVerificationBinding created = new OtpVerificationBinding(component, view, button8, otp4, text7, text1, text5);
                    created.dirtyFlags = -1L;
                    ((ScrollView) bound[0]).setTag(null);
                    created.setRootTag(view);
                    created.invalidateAll();
                    result = created;
                } else {
                    throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_otp is invalid. Received: ", tag));
                }
                break;
            }
        }
        // A null result here means the number had no case in this method. getDataBinder returns
        // that null unchanged.
        return result;
    }

    /**
     * Lists the mappers of the modules this one builds on: the data-binding library's base
     * adapters and two app modules. The data-binding runtime consults them for layouts this class
     * does not bind. Each call makes a new list and new mapper instances, and the list's capacity
     * of 3 matches the three entries.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.a2a.core.DataBinderMapperImpl());
        result.add(new com.a2a.datasource.getLocal.DataBinderMapperImpl());
        return result;
    }

    /**
     * Entry point for a layout with a single root view. Returns null when the resource id is not
     * in layoutIdMap, so another mapper can be tried. For a known id it returns a new binding or
     * throws.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a key that was never put, and local numbers start at 1,
        // so 0 here marks a layout from another module.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            // The plain tag holds the 'layout/<name>_0' string that every case compares against.
            // It is read once and used by whichever branch runs.
            final Object tag = view.getTag();
            // Checked before any switch, so a root with no plain tag fails here with a
            // RuntimeException rather than with a per-layout IllegalArgumentException.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Layouts are handled in groups of 50.
            final int group = (localizedLayoutId - 1) / 50;
            ViewDataBinding result = null;
            // Integer division decides the branch. Local number 1 gives 0 / 50 = 0, 50 gives 49 /
            // 50 = 0, 51 gives 50 / 50 = 1, and 112 gives 111 / 50 = 2. Group 0 goes to
            // bindGroupOne, group 1 to the switch below and group 2 to the last switch. No number
            // in the table produces 3 or more.
            if (group == 0) {
                result = bindGroupOne(component, view, localizedLayoutId, tag);
            } else if (group == 1) {
                // Handles local numbers 51 to 100, from fragment_pending_transfer through
                // row_product. A number in this range with no case leaves result null.
                switch ( localizedLayoutId ) {
                        // Tag check only. RecyclerLayoutBinding is built from the root, with no
                        // mapping done here.
                        case LAYOUT_FRAGMENTPENDINGTRANSFER: {
                            if ("layout/fragment_pending_transfer_0".equals(tag)) {
                                result = new RecyclerLayoutBinding(component, view);
                            } else {
                                throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_pending_transfer is invalid. Received: ", tag));
                            }
                            break;
                        }

                        // Tag check only. ButtonListBinding2 is built from the root. It is a
                        // different class from the ButtonListBinding used for fragment_trash.
                        case LAYOUT_FRAGMENTPENDINGTRANSFERDETAILS: {
                            if ("layout/fragment_pending_transfer_details_0".equals(tag)) {
                                result = new ButtonListBinding2(component, view);
                            } else {
                                throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_pending_transfer_details is invalid. Received: ", tag));
                            }
                            break;
                        }

                        // Tag check only. The expected tag uses the layout name exactly as it is
                        // spelled in R.layout, and LookupTextBinding2 is built from the root.
                        case LAYOUT_FRAGMENTPRODCUTDETAILS: {
                            if ("layout/fragment_prodcut_details_0".equals(tag)) {
                                result = new LookupTextBinding2(component, view);
                            } else {
                                throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_prodcut_details is invalid. Received: ", tag));
                            }
                            break;
                        }

                        // Tag check only. CustomerDetailsBinding receives the root directly.
                        case LAYOUT_FRAGMENTPROFILE: {
                            if ("layout/fragment_profile_0".equals(tag)) {
                                result = new CustomerDetailsBinding(component, view);
                            } else {
                                throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_profile is invalid. Received: ", tag));
                            }
                            break;
                        }

                        // Tag check only. ScrollListBindingImpl is built from the root.
                        case LAYOUT_FRAGMENTPROFILESETTINGS: {
                            if ("layout/fragment_profile_settings_0".equals(tag)) {
                                result = new ScrollListBindingImpl(component, view);
                            } else {
                                throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_profile_settings is invalid. Received: ", tag));
                            }
                            break;
                        }

                        // Tag check only. ButtonSpinnerBindingImpl receives the component and the
                        // root.
                        case LAYOUT_FRAGMENTPURCHASEPAYMENT: {
                            if ("layout/fragment_purchase_payment_0".equals(tag)) {
                                result = new ButtonSpinnerBindingImpl(component, view);
                            } else {
                                throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_purchase_payment is invalid. Received: ", tag));
                            }
                            break;
                        }

                        // Tag check only. RecyclerLayoutBinding2 is built from the root. It is a
                        // separate class from the RecyclerLayoutBinding used for
                        // fragment_pending_transfer.
                        case LAYOUT_FRAGMENTQUICKTRANSFER: {
                            if ("layout/fragment_quick_transfer_0".equals(tag)) {
                                result = new RecyclerLayoutBinding2(component, view);
                            } else {
                                throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_quick_transfer is invalid. Received: ", tag));
                            }
                            break;
                        }

                        // Tag check only. EditFormBinding4 is built from the root.
                        case LAYOUT_FRAGMENTRELOADCARD: {
                            if ("layout/fragment_reload_card_0".equals(tag)) {
                                result = new EditFormBinding4(component, view);
                            } else {
                                throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_reload_card is invalid. Received: ", tag));
                            }
                            break;
                        }

                        // The count is 1 and no id table is given, so the only slot is the root,
                        // which is a RecyclerView here. Clearing its tag removes the root's layout
                        // tag. The binding is stored on the root with a keyed setTag call instead
                        // of setRootTag.
                        case LAYOUT_FRAGMENTREQUEST: {
                            if ("layout/fragment_request_0".equals(tag)) {
                                RecyclerView recycler0 = (RecyclerView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
                                RecyclerOnlyBinding3 created = new RecyclerOnlyBinding3(component, view, recycler0);
                                // result is assigned before the mask and tags are set. Nothing
                                // reads result before the method returns, so this order gives the
                                // same outcome as assigning it last.
                                result = created;
                                created.mDirtyFlags = -1L;
                                recycler0.setTag(null);
                                // Tags the root view with its binding.
                                view.setTag(2131362115, result);
                                created.invalidateAll();
                            } else {
                                throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_request is invalid. Received: ", tag));
                            }
                            break;
                        }

                        // Tag check only. ProfileFormBinding is built from the root.
                        case LAYOUT_FRAGMENTREQUESTATMCARD: {
                            if ("layout/fragment_request_atm_card_0".equals(tag)) {
                                result = new ProfileFormBinding(component, view);
                            } else {
                                throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_request_atm_card is invalid. Received: ", tag));
                            }
                            break;
                        }

                        // Tag check only. EditSpinnerBinding2 is built from the root. It is a
                        // separate class from the EditSpinnerBindingImpl used for row_to_account.
                        case LAYOUT_FRAGMENTREQUESTCERTIFIEDACCOUNTSTATEMENT: {
                            if ("layout/fragment_request_certified_account_statement_0".equals(tag)) {
                                result = new EditSpinnerBinding2(component, view);
                            } else {
                                throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_request_certified_account_statement is invalid. Received: ", tag));
                            }
                            break;
                        }

                        // Tag check only. TabsBinding is built from the root. It is not the
                        // TabsBindingImpl used for fragment_manage_account.
                        case LAYOUT_FRAGMENTRESOLVEALIAS: {
                            if ("layout/fragment_resolve_alias_0".equals(tag)) {
                                result = new TabsBinding(component, view);
                            } else {
                                throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_resolve_alias is invalid. Received: ", tag));
                            }
                            break;
                        }

                        // Tag check only. ScannerBindingImpl receives the root directly.
                        case LAYOUT_FRAGMENTSCANQRCODE: {
                            if ("layout/fragment_scan_q_r_code_0".equals(tag)) {
                                result = new ScannerBindingImpl(component, view);
                            } else {
                                throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_scan_q_r_code is invalid. Received: ", tag));
                            }
                            break;
                        }

                        // Tag check only. HomeBindingImpl is built from the root.
                        case LAYOUT_FRAGMENTSEP: {
                            if ("layout/fragment_sep_0".equals(tag)) {
                                result = new HomeBindingImpl(component, view);
                            } else {
                                throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_sep is invalid. Received: ", tag));
                            }
                            break;
                        }

                        // Tag check only. SignUpBinding is built from the root.
                        case LAYOUT_FRAGMENTSIGNUP: {
                            if ("layout/fragment_sign_up_0".equals(tag)) {
                                result = new SignUpBinding(component, view);
                            } else {
                                throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_sign_up is invalid. Received: ", tag));
                            }
                            break;
                        }

                        // Two slots under a LinearLayoutCompat root. PlaceholderBinding receives
                        // the component and the root plus one more argument, and only the root's
                        // tag is cleared.
                        case LAYOUT_FRAGMENTSPLASH: {
                            if ("layout/fragment_splash_0".equals(tag)) {
                                Object viewIds = PlaceholderBinding.sViewsWithIds;
                                Object[] bound = ViewDataBinding.mapBindings(component, view, 2, null, PlaceholderBinding.sViewsWithIds);
                                AppCompatImageView image1 = (AppCompatImageView) bound[1];
                                PlaceholderBinding created = new PlaceholderBinding(component, view, 0);
                                result = created;
                                created.mDirtyFlags = -1L;
                                ((LinearLayoutCompat) bound[0]).setTag(null);
                                // result already refers to created, so calling setRootTag through
                                // either reference acts on the same binding.
                                result.setRootTag(view);
                                created.invalidateAll();
                            } else {
                                throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_splash is invalid. Received: ", tag));
                            }
                            break;
                        }

                        // Tag check only. FragmentStatementRequestBinding is built from the root.
                        case LAYOUT_FRAGMENTSTATEMENTREQUEST: {
                            if ("layout/fragment_statement_request_0".equals(tag)) {
                                result = new FragmentStatementRequestBinding(component, view);
                            } else {
                                throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_statement_request is invalid. Received: ", tag));
                            }
                            break;
                        }

                        // Tag check only. LinearSpinnerBinding receives the root directly.
                        case LAYOUT_FRAGMENTSTOPATMCARDREQUEST: {
                            if ("layout/fragment_stop_atm_card_request_0".equals(tag)) {
                                result = new LinearSpinnerBinding(component, view);
                            } else {
                                throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_stop_atm_card_request is invalid. Received: ", tag));
                            }
                            break;
                        }

                        // Tag check only. CheckableFormBinding is built from the root.
                        case LAYOUT_FRAGMENTTERMSANDCONDITIONS: {
                            if ("layout/fragment_terms_and_conditions_0".equals(tag)) {
                                result = new CheckableFormBinding(component, view);
                            } else {
                                throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_terms_and_conditions is invalid. Received: ", tag));
                            }
                            break;
                        }

                        // Four slots under a LinearLayoutCompat root. PagerIndicatorBindingImpl
                        // receives the ScrollingPagerIndicator from slot 2 and the RecyclerView
                        // from slot 1. The button in slot 3 is cast, and its tag is left as it is.
                        case LAYOUT_FRAGMENTTHEME: {
                            if ("layout/fragment_theme_0".equals(tag)) {
                                Object viewIds = PagerIndicatorBindingImpl.sViewsWithIds;
                                Object[] bound = ViewDataBinding.mapBindings(component, view, 4, null, PagerIndicatorBindingImpl.sViewsWithIds);
                                AppCompatButton button3 = (AppCompatButton) bound[3];
                                ScrollingPagerIndicator indicator2 = (ScrollingPagerIndicator) bound[2];
                                RecyclerView recycler1 = (RecyclerView) bound[1];
                                PagerIndicatorBindingImpl created = new PagerIndicatorBindingImpl(component, view, indicator2, recycler1);
                                result = created;
                                created.dirtyFlags = -1L;
                                ((LinearLayoutCompat) bound[0]).setTag(null);
                                result.setRootTag(view);
                                created.invalidateAll();
                            } else {
                                throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_theme is invalid. Received: ", tag));
                            }
                            break;
                        }

                        // Tag check only. TransactionDetailsBindingImpl is built from the root.
                        case LAYOUT_FRAGMENTTRANSACTIONDETAILS: {
                            if ("layout/fragment_transaction_details_0".equals(tag)) {
                                result = new TransactionDetailsBindingImpl(component, view);
                            } else {
                                throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_transaction_details is invalid. Received: ", tag));
                            }
                            break;
                        }

                        // Ten slots under a NestedScrollView root. TransferFormBindingImpl
                        // receives two BaseEditTexts (7, 8), the button (9), the RecyclerView (4),
                        // the spinner (1) and text views 5, 3 and 6, in that order.
                        case LAYOUT_FRAGMENTTRANSFERBETWEENMYACCOUNTS: {
                            if ("layout/fragment_transfer_between_my_accounts_0".equals(tag)) {
                                Object viewIds = TransferFormBindingImpl.sViewsWithIds;
                                Object[] bound = ViewDataBinding.mapBindings(component, view, 10, null, TransferFormBindingImpl.sViewsWithIds);
                                BaseEditText editText7 = (BaseEditText) bound[7];
                                BaseEditText editText8 = (BaseEditText) bound[8];
                                AppCompatButton button9 = (AppCompatButton) bound[9];
                                RecyclerView recycler4 = (RecyclerView) bound[4];
                                BaseSpinner spinner1 = (BaseSpinner) bound[1];
                                AppCompatTextView text5 = (AppCompatTextView) bound[5];
                                AppCompatTextView text2 = (AppCompatTextView) bound[2];
                                AppCompatTextView text3 = (AppCompatTextView) bound[3];
                                AppCompatTextView text6 = (AppCompatTextView) bound[6];
                                TransferFormBindingImpl created = new TransferFormBindingImpl(component, view, editText7, editText8, button9, recycler4, spinner1, text5, text3, text6);
                                created.dirtyFlags = -1L;
                                ((NestedScrollView) bound[0]).setTag(null);
                                created.setRootTag(view);
                                created.invalidateAll();
                                result = created;
                            } else {
                                throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_transfer_between_my_accounts is invalid. Received: ", tag));
                            }
                            break;
                        }

                        // Twelve slots, indices 0 to 11, under a NestedScrollView root.
                        // FormBinding2 receives edit texts 9, 10 and 1, the button (11), the
                        // RecyclerView (6), the spinner (2) and text views 7, 5 and 8.
                        case LAYOUT_FRAGMENTTRANSFERTOANOTHERCUSTOMERS: {
                            if ("layout/fragment_transfer_to_another_customers_0".equals(tag)) {
                                Object viewIds = FormBinding2.viewIdMap;
                                Object[] bound = ViewDataBinding.mapBindings(component, view, 12, null, FormBinding2.viewIdMap);
                                BaseEditText editText9 = (BaseEditText) bound[9];
                                BaseEditText editText10 = (BaseEditText) bound[10];
                                BaseEditText editText1 = (BaseEditText) bound[1];
                                AppCompatButton button11 = (AppCompatButton) bound[11];
                                LinearLayoutCompat container3 = (LinearLayoutCompat) bound[3];
                                RecyclerView recycler6 = (RecyclerView) bound[6];
                                BaseSpinner spinner2 = (BaseSpinner) bound[2];
                                AppCompatTextView text7 = (AppCompatTextView) bound[7];
                                AppCompatTextView text4 = (AppCompatTextView) bound[4];
                                AppCompatTextView text5 = (AppCompatTextView) bound[5];
                                AppCompatTextView text8 = (AppCompatTextView) bound[8];
                                FormBinding2 created = new FormBinding2(component, view, editText9, editText10, editText1, button11, recycler6, spinner2, text7, text5,
                                        text8);
                                result = created;
                                created.dirtyFlags = -1L;
                                // The third edit text is reached through the binding's
                                // thirdEditText field, which must be set by the constructor for
                                // this call to work. The root is the only other view whose tag is
                                // cleared.
                                created.thirdEditText.setTag(null);
                                ((NestedScrollView) bound[0]).setTag(null);
                                result.setRootTag(view);
                                created.invalidateAll();
                            } else {
                                throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_transfer_to_another_customers is invalid. Received: ", tag));
                            }
                            break;
                        }

                        // Tag check only. EditFormBinding2 is built from the root.
                        case LAYOUT_FRAGMENTTRANSFERTOOTHERBANK: {
                            if ("layout/fragment_transfer_to_other_bank_0".equals(tag)) {
                                result = new EditFormBinding2(component, view);
                            } else {
                                throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_transfer_to_other_bank is invalid. Received: ", tag));
                            }
                            break;
                        }

                        // Two slots under a ConstraintLayout root. RecyclerListBinding receives
                        // the RecyclerView from slot 1.
                        case LAYOUT_FRAGMENTTRANSFERS: {
                            if ("layout/fragment_transfers_0".equals(tag)) {
                                Object viewIds = RecyclerListBinding.VIEW_ID_MAP;
                                Object[] bound = ViewDataBinding.mapBindings(component, view, 2, null, RecyclerListBinding.VIEW_ID_MAP);
                                RecyclerView recycler1 = (RecyclerView) bound[1];
                                RecyclerListBinding created = new RecyclerListBinding(component, view, recycler1);
                                result = created;
                                created.dirtyFlags = -1L;
                                ((ConstraintLayout) bound[0]).setTag(null);
                                result.setRootTag(view);
                                created.invalidateAll();
                            } else {
                                throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_transfers is invalid. Received: ", tag));
                            }
                            break;
                        }

                        // Four slots under a NestedScrollView root. ButtonListBinding receives the
                        // button (3), the RecyclerView (1) and the text view (2).
                        case LAYOUT_FRAGMENTTRASH: {
                            if ("layout/fragment_trash_0".equals(tag)) {
                                Object viewIds = ButtonListBinding.VIEW_ID_MAP;
                                Object[] bound = ViewDataBinding.mapBindings(component, view, 4, null, ButtonListBinding.VIEW_ID_MAP);
                                AppCompatButton button3 = (AppCompatButton) bound[3];
                                RecyclerView recycler1 = (RecyclerView) bound[1];
                                AppCompatTextView text2 = (AppCompatTextView) bound[2];
                                ButtonListBinding created = new ButtonListBinding(component, view, button3, recycler1, text2);
                                result = created;
                                created.dirtyFlags = -1L;
                                ((NestedScrollView) bound[0]).setTag(null);
                                result.setRootTag(view);
                                created.invalidateAll();
                            } else {
                                throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_trash is invalid. Received: ", tag));
                            }
                            break;
                        }

                        // Tag check only. EditLayoutBinding is built from the root.
                        case LAYOUT_FRAGMENTUPDATEEMAIL: {
                            if ("layout/fragment_update_email_0".equals(tag)) {
                                result = new EditLayoutBinding(component, view);
                            } else {
                                throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_update_email is invalid. Received: ", tag));
                            }
                            break;
                        }

                        // Tag check only. EditTextLayoutBinding receives the root directly.
                        case LAYOUT_FRAGMENTUPDATEMOBILENUMBER: {
                            if ("layout/fragment_update_mobile_number_0".equals(tag)) {
                                result = new EditTextLayoutBinding(component, view);
                            } else {
                                throw new IllegalArgumentException(MessageFormatter.concat("The tag for fragment_update_mobile_number is invalid. Received: ", tag));
                            }
                            break;
                        }

                        // Single slot, so the root itself is the TextView handed to
                        // SingleViewLayoutBinding.
                        case LAYOUT_ITEMSECONDDEOPDOWN: {
                            if ("layout/item_second_deop_down_0".equals(tag)) {
                                TextView text0 = (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
                                SingleViewLayoutBinding created = new SingleViewLayoutBinding(component, view, text0);
                                result = created;
                                // The next line clears the root's tag through the binding's
                                // contentView field. That field is cast to TextView, so it must
                                // hold a TextView or the cast throws ClassCastException.
                                created.mDirtyFlags = -1L;
                                ((TextView) created.contentView).setTag(null);
                                // Stores the binding on the root through a keyed setTag call with
                                // a fixed integer key, instead of the setRootTag call most cases
                                // make. The keyed tag is separate from the plain tag cleared just
                                // above.
                                view.setTag(2131362115, result);
                                created.invalidateAll();
                            } else {
                                throw new IllegalArgumentException(MessageFormatter.concat("The tag for item_second_deop_down is invalid. Received: ", tag));
                            }
                            break;
                        }

                        // Tag check only. AccountDetailBinding3 is built from the root. It is a
                        // different class from the AccountDetailBinding2 used for
                        // fragment_card_details.
                        case LAYOUT_ROWACCOUNT: {
                            if ("layout/row_account_0".equals(tag)) {
                                result = new AccountDetailBinding3(component, view);
                            } else {
                                throw new IllegalArgumentException(MessageFormatter.concat("The tag for row_account is invalid. Received: ", tag));
                            }
                            break;
                        }

                        // Seven slots under a CardView root. AccountItemBindingImpl receives
                        // images 5 and 4 and text views 1, 3 and 2. Those images, texts 1 to 3 and
                        // the root have their tags cleared, while the text view in slot 6 does
                        // not.
                        case LAYOUT_ROWACCOUNTCARD: {
                            if ("layout/row_account_card_0".equals(tag)) {
                                Object viewIds = AccountItemBindingImpl.sViewsWithIds;
                                Object[] bound = ViewDataBinding.mapBindings(component, view, 7, null, AccountItemBindingImpl.sViewsWithIds);
                                AppCompatImageView image5 = (AppCompatImageView) bound[5];
                                AppCompatImageView image4 = (AppCompatImageView) bound[4];
                                AppCompatTextView text1 = (AppCompatTextView) bound[1];
                                AppCompatTextView text6 = (AppCompatTextView) bound[6];
                                AppCompatTextView text3 = (AppCompatTextView) bound[3];
                                AppCompatTextView text2 = (AppCompatTextView) bound[2];
                                AccountItemBindingImpl created = new AccountItemBindingImpl(component, view, image5, image4, text1, text3, text2);
                                created.mDirtyFlags = -1L;
                                image4.setTag(null);
                                image5.setTag(null);
                                ((CardView) bound[0]).setTag(null);
                                text1.setTag(null);
                                text2.setTag(null);
                                text3.setTag(null);
                                created.setRootTag(view);
                                created.invalidateAll();
                                result = created;
                            } else {
                                throw new IllegalArgumentException(MessageFormatter.concat("The tag for row_account_card is invalid. Received: ", tag));
                            }
                            break;
                        }

                        // Seven slots whose root is a SwipeRevealLayout from the swipereveallayout
                        // library. That root from slot 0 is the only view passed to
                        // ItemLayoutBindingImpl.
                        case LAYOUT_ROWALIASSWIPEABLE: {
                            if ("layout/row_alias_swipeable_0".equals(tag)) {
                                Object viewIds = ItemLayoutBindingImpl.sViewsWithIds;
                                Object[] bound = ViewDataBinding.mapBindings(component, view, 7, null, ItemLayoutBindingImpl.sViewsWithIds);
                                ConstraintLayout layout4 = (ConstraintLayout) bound[4];
                                ImageView image3 = (ImageView) bound[3];
                                AppCompatImageView image6 = (AppCompatImageView) bound[6];
                                LinearLayoutCompat container2 = (LinearLayoutCompat) bound[2];
                                SwipeRevealLayout swipeLayout0 = (SwipeRevealLayout) bound[0];
                                FrameLayout frame1 = (FrameLayout) bound[1];
                                AppCompatTextView text5 = (AppCompatTextView) bound[5];
                                ItemLayoutBindingImpl created = new ItemLayoutBindingImpl(component, view, swipeLayout0);
                                result = created;
                                // The next line clears the root's tag through the binding's
                                // contentView field cast to SwipeRevealLayout. The binding is then
                                // stored on the root with the keyed setTag call rather than
                                // setRootTag.
                                created.mDirtyFlags = -1L;
                                ((SwipeRevealLayout) created.contentView).setTag(null);
                                view.setTag(2131362115, result);
                                created.invalidateAll();
                            } else {
                                throw new IllegalArgumentException(MessageFormatter.concat("The tag for row_alias_swipeable is invalid. Received: ", tag));
                            }
                            break;
                        }

                        // Five slots under a ConstraintLayout root. BeneficiaryInfoBinding
                        // receives text view 2 then text view 1, and those two and the root have
                        // their tags cleared. The text views in slots 3 and 4 keep theirs.
                        case LAYOUT_ROWBENEFICIARY: {
                            if ("layout/row_beneficiary_0".equals(tag)) {
                                Object viewIds = BeneficiaryInfoBinding.VIEW_IDS;
                                Object[] bound = ViewDataBinding.mapBindings(component, view, 5, null, BeneficiaryInfoBinding.VIEW_IDS);
                                AppCompatTextView text2 = (AppCompatTextView) bound[2];
                                AppCompatTextView text4 = (AppCompatTextView) bound[4];
                                AppCompatTextView text1 = (AppCompatTextView) bound[1];
                                AppCompatTextView text3 = (AppCompatTextView) bound[3];
                                BeneficiaryInfoBinding created = new BeneficiaryInfoBinding(component, view, text2, text1);
                                result = created;
                                created.dirtyFlags = -1L;
                                ((ConstraintLayout) bound[0]).setTag(null);
                                text1.setTag(null);
                                text2.setTag(null);
                                result.setRootTag(view);
                                created.invalidateAll();
                            } else {
                                throw new IllegalArgumentException(MessageFormatter.concat("The tag for row_beneficiary is invalid. Received: ", tag));
                            }
                            break;
                        }

                        // No id table is given, so only views carrying binding tags fill slots:
                        // the ConstraintLayout root in 0 and a text view in 1. Both are cleared
                        // after LookupBinding2 is built.
                        case LAYOUT_ROWBOTTOMSHEET: {
                            if ("layout/row_bottom_sheet_0".equals(tag)) {
                                Object[] bound = ViewDataBinding.mapBindings(component, view, 2, null, null);
                                AppCompatTextView text1 = (AppCompatTextView) bound[1];
                                LookupBinding2 created = new LookupBinding2(component, view, text1);
                                result = created;
                                created.dirtyFlags = -1L;
                                ((ConstraintLayout) bound[0]).setTag(null);
                                text1.setTag(null);
                                result.setRootTag(view);
                                created.invalidateAll();
                            } else {
                                throw new IllegalArgumentException(MessageFormatter.concat("The tag for row_bottom_sheet is invalid. Received: ", tag));
                            }
                            break;
                        }

                        // Tag check only. AccountSummaryBinding is built from the root.
                        case LAYOUT_ROWCARD: {
                            if ("layout/row_card_0".equals(tag)) {
                                result = new AccountSummaryBinding(component, view);
                            } else {
                                throw new IllegalArgumentException(MessageFormatter.concat("The tag for row_card is invalid. Received: ", tag));
                            }
                            break;
                        }

                        // Three slots with no id table. The LinearLayout root from slot 0 is
                        // passed to ItemDetailBinding along with text views 2 and 1, and all three
                        // have their tags cleared. The binding is stored with the keyed setTag
                        // call.
                        case LAYOUT_ROWCONFIRMATIONITEM: {
                            if ("layout/row_confirmation_item_0".equals(tag)) {
                                Object[] bound = ViewDataBinding.mapBindings(component, view, 3, null, null);
                                LinearLayout layout0 = (LinearLayout) bound[0];
                                TextView text2 = (TextView) bound[2];
                                TextView text1 = (TextView) bound[1];
                                ItemDetailBinding created = new ItemDetailBinding(component, view, layout0, text2, text1);
                                result = created;
                                created.dirtyFlags = -1L;
                                layout0.setTag(null);
                                text1.setTag(null);
                                text2.setTag(null);
                                view.setTag(2131362115, result);
                                created.invalidateAll();
                            } else {
                                throw new IllegalArgumentException(MessageFormatter.concat("The tag for row_confirmation_item is invalid. Received: ", tag));
                            }
                            break;
                        }

                        // Single slot with no id table, so the root is the RecyclerView given to
                        // RecyclerItemBinding. Clearing its tag removes the root's layout tag, and
                        // the binding is stored with the keyed setTag call.
                        case LAYOUT_ROWCONFIRMATIONLIST: {
                            if ("layout/row_confirmation_list_0".equals(tag)) {
                                RecyclerView recycler0 = (RecyclerView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
                                RecyclerItemBinding created = new RecyclerItemBinding(component, view, recycler0);
                                result = created;
                                created.dirtyFlags = -1L;
                                recycler0.setTag(null);
                                view.setTag(2131362115, result);
                                created.invalidateAll();
                            } else {
                                throw new IllegalArgumentException(MessageFormatter.concat("The tag for row_confirmation_list is invalid. Received: ", tag));
                            }
                            break;
                        }

                        // Four slots with no id table. RowContactusBinding receives the image (2)
                        // and text views 1 and 3. All four slots, root included, have their tags
                        // cleared.
                        case LAYOUT_ROWCONTACTUS: {
                            if ("layout/row_contactus_0".equals(tag)) {
                                Object[] bound = ViewDataBinding.mapBindings(component, view, 4, null, null);
                                ImageView image2 = (ImageView) bound[2];
                                TextView text1 = (TextView) bound[1];
                                TextView text3 = (TextView) bound[3];
                                RowContactusBinding created = new RowContactusBinding(component, view, image2, text1, text3);
                                result = created;
                                created.mDirtyFlags = -1L;
                                image2.setTag(null);
                                ((ConstraintLayout) bound[0]).setTag(null);
                                text1.setTag(null);
                                text3.setTag(null);
                                result.setRootTag(view);
                                created.invalidateAll();
                            } else {
                                throw new IllegalArgumentException(MessageFormatter.concat("The tag for row_contactus is invalid. Received: ", tag));
                            }
                            break;
                        }

                        // Three slots with no id table. ImageTitleBindingImpl receives the image
                        // from slot 1 and the text view from slot 2. Those two and the
                        // LinearLayout root are then cleared.
                        case LAYOUT_ROWCOUNTRYSPINNER: {
                            if ("layout/row_country_spinner_0".equals(tag)) {
                                Object[] bound = ViewDataBinding.mapBindings(component, view, 3, null, null);
                                ImageView image1 = (ImageView) bound[1];
                                TextView text2 = (TextView) bound[2];
                                ImageTitleBindingImpl created = new ImageTitleBindingImpl(component, view, image1, text2);
                                result = created;
                                created.dirtyFlags = -1L;
                                image1.setTag(null);
                                ((LinearLayout) bound[0]).setTag(null);
                                text2.setTag(null);
                                result.setRootTag(view);
                                created.invalidateAll();
                            } else {
                                throw new IllegalArgumentException(MessageFormatter.concat("The tag for row_country_spinner is invalid. Received: ", tag));
                            }
                            break;
                        }

                        // Tag check only. DetailSummaryBindingImpl is built from the root.
                        case LAYOUT_ROWCURRANCYRATE: {
                            if ("layout/row_currancy_rate_0".equals(tag)) {
                                result = new DetailSummaryBindingImpl(component, view);
                            } else {
                                throw new IllegalArgumentException(MessageFormatter.concat("The tag for row_currancy_rate is invalid. Received: ", tag));
                            }
                            break;
                        }

                        // Four slots under a ConstraintLayout root. PagerIndicatorBindingImpl2
                        // receives the ScrollingPagerIndicator (3), the RecyclerView (2) and the
                        // text view (1). It is a separate class from the one used for
                        // fragment_theme, and only the root's tag is cleared.
                        case LAYOUT_ROWDASHBOARDSECTION: {
                            if ("layout/row_dashboard_section_0".equals(tag)) {
                                Object viewIds = PagerIndicatorBindingImpl2.VIEW_IDS;
                                Object[] bound = ViewDataBinding.mapBindings(component, view, 4, null, PagerIndicatorBindingImpl2.VIEW_IDS);
                                ScrollingPagerIndicator indicator3 = (ScrollingPagerIndicator) bound[3];
                                RecyclerView recycler2 = (RecyclerView) bound[2];
                                AppCompatTextView text1 = (AppCompatTextView) bound[1];
                                PagerIndicatorBindingImpl2 created = new PagerIndicatorBindingImpl2(component, view, indicator3, recycler2, text1);
                                result = created;
                                created.dirtyFlags = -1L;
                                ((ConstraintLayout) bound[0]).setTag(null);
                                result.setRootTag(view);
                                created.invalidateAll();
                            } else {
                                throw new IllegalArgumentException(MessageFormatter.concat("The tag for row_dashboard_section is invalid. Received: ", tag));
                            }
                            break;
                        }

                        // Four slots with no id table. All four go to RowDynamicFieldBinding,
                        // including the LinearLayoutCompat root from slot 0 as its container, and
                        // all four have their tags cleared. The binding is stored with the keyed
                        // setTag call rather than setRootTag.
                        case LAYOUT_ROWDYNAMICFIELD: {
                            if ("layout/row_dynamic_field_0".equals(tag)) {
                                Object[] bound = ViewDataBinding.mapBindings(component, view, 4, null, null);
                                BaseEditText editText3 = (BaseEditText) bound[3];
                                LinearLayoutCompat container0 = (LinearLayoutCompat) bound[0];
                                BaseSpinner spinner2 = (BaseSpinner) bound[2];
                                AppCompatTextView text1 = (AppCompatTextView) bound[1];
                                RowDynamicFieldBinding created = new RowDynamicFieldBinding(component, view, editText3, container0, spinner2, text1);
                                result = created;
                                created.mDirtyFlags = -1L;
                                editText3.setTag(null);
                                container0.setTag(null);
                                spinner2.setTag(null);
                                text1.setTag(null);
                                view.setTag(2131362115, result);
                                created.invalidateAll();
                            } else {
                                throw new IllegalArgumentException(MessageFormatter.concat("The tag for row_dynamic_field is invalid. Received: ", tag));
                            }
                            break;
                        }

                        // Tag check only. RowInquireExpandableBinding is built from the root.
                        case LAYOUT_ROWINQUIREEXPANDABLE: {
                            if ("layout/row_inquire_expandable_0".equals(tag)) {
                                result = new RowInquireExpandableBinding(component, view);
                            } else {
                                throw new IllegalArgumentException(MessageFormatter.concat("The tag for row_inquire_expandable is invalid. Received: ", tag));
                            }
                            break;
                        }

                        // Three slots with no id table. LookupDetailBinding receives text views 1
                        // and 2 and clears them through its firstText and secondText fields, so
                        // the constructor must set those fields first.
                        case LAYOUT_ROWLOCATION: {
                            if ("layout/row_location_0".equals(tag)) {
                                Object[] bound = ViewDataBinding.mapBindings(component, view, 3, null, null);
                                AppCompatTextView text1 = (AppCompatTextView) bound[1];
                                AppCompatTextView text2 = (AppCompatTextView) bound[2];
                                LookupDetailBinding created = new LookupDetailBinding(component, view, text1, text2);
                                result = created;
                                created.mDirtyFlags = -1L;
                                ((ConstraintLayout) bound[0]).setTag(null);
                                created.firstText.setTag(null);
                                created.secondText.setTag(null);
                                result.setRootTag(view);
                                created.invalidateAll();
                            } else {
                                throw new IllegalArgumentException(MessageFormatter.concat("The tag for row_location is invalid. Received: ", tag));
                            }
                            break;
                        }

                        // Tag check only. BoxItemBinding is built from the root.
                        case LAYOUT_ROWMAILUTILITY: {
                            if ("layout/row_mail_utility_0".equals(tag)) {
                                result = new BoxItemBinding(component, view);
                            } else {
                                throw new IllegalArgumentException(MessageFormatter.concat("The tag for row_mail_utility is invalid. Received: ", tag));
                            }
                            break;
                        }

                        // Three slots under a ConstraintLayout root. BadgeTextBindingImpl receives
                        // only the text view from slot 1, and that text view and the root have
                        // their tags cleared.
                        case LAYOUT_ROWMANAGEMENU: {
                            if ("layout/row_manage_menu_0".equals(tag)) {
                                Object viewIds = BadgeTextBindingImpl.sViewsWithIds;
                                Object[] bound = ViewDataBinding.mapBindings(component, view, 3, null, BadgeTextBindingImpl.sViewsWithIds);
                                AppCompatImageView image2 = (AppCompatImageView) bound[2];
                                AppCompatTextView text1 = (AppCompatTextView) bound[1];
                                BadgeTextBindingImpl created = new BadgeTextBindingImpl(component, view, text1);
                                result = created;
                                created.dirtyFlags = -1L;
                                ((ConstraintLayout) bound[0]).setTag(null);
                                text1.setTag(null);
                                result.setRootTag(view);
                                created.invalidateAll();
                            } else {
                                throw new IllegalArgumentException(MessageFormatter.concat("The tag for row_manage_menu is invalid. Received: ", tag));
                            }
                            break;
                        }

                        // Five slots under a ConstraintLayout root. AccountHeaderBindingImpl
                        // receives the image (1) and text views 2 and 3. Those three and the root
                        // are cleared, while the image in slot 4 is not.
                        case LAYOUT_ROWMANGEACCOUNT: {
                            if ("layout/row_mange_account_0".equals(tag)) {
                                Object viewIds = AccountHeaderBindingImpl.sViewsWithIds;
                                Object[] bound = ViewDataBinding.mapBindings(component, view, 5, null, AccountHeaderBindingImpl.sViewsWithIds);
                                ImageView image4 = (ImageView) bound[4];
                                ImageView image1 = (ImageView) bound[1];
                                TextView text2 = (TextView) bound[2];
                                TextView text3 = (TextView) bound[3];
                                AccountHeaderBindingImpl created = new AccountHeaderBindingImpl(component, view, image1, text2, text3);
                                result = created;
                                created.dirtyFlags = -1L;
                                image1.setTag(null);
                                ((ConstraintLayout) bound[0]).setTag(null);
                                text2.setTag(null);
                                text3.setTag(null);
                                result.setRootTag(view);
                                created.invalidateAll();
                            } else {
                                throw new IllegalArgumentException(MessageFormatter.concat("The tag for row_mange_account is invalid. Received: ", tag));
                            }
                            break;
                        }

                        // Tag check only. BillDetailsBinding is built from the root.
                        case LAYOUT_ROWPAYMENTDETAILS: {
                            if ("layout/row_payment_details_0".equals(tag)) {
                                result = new BillDetailsBinding(component, view);
                            } else {
                                throw new IllegalArgumentException(MessageFormatter.concat("The tag for row_payment_details is invalid. Received: ", tag));
                            }
                            break;
                        }

                        // Tag check only. PendingTransferBinding2 is built from the root.
                        case LAYOUT_ROWPENDINGTRANSFER: {
                            if ("layout/row_pending_transfer_0".equals(tag)) {
                                result = new PendingTransferBinding2(component, view);
                            } else {
                                throw new IllegalArgumentException(MessageFormatter.concat("The tag for row_pending_transfer is invalid. Received: ", tag));
                            }
                            break;
                        }

                        // Three slots with no id table. LookupItemBinding receives the
                        // ShapeableImageView (2) and the text view (1), and those two and the
                        // LinearLayoutCompat root have their tags cleared.
                        case LAYOUT_ROWPRODUCT: {
                            if ("layout/row_product_0".equals(tag)) {
                                Object[] bound = ViewDataBinding.mapBindings(component, view, 3, null, null);
                                ShapeableImageView shapedImage2 = (ShapeableImageView) bound[2];
                                AppCompatTextView text1 = (AppCompatTextView) bound[1];
                                LookupItemBinding created = new LookupItemBinding(component, view, shapedImage2, text1);
                                result = created;
                                created.dirtyFlags = -1L;
                                shapedImage2.setTag(null);
                                ((LinearLayoutCompat) bound[0]).setTag(null);
                                text1.setTag(null);
                                result.setRootTag(view);
                                created.invalidateAll();
                            } else {
                                throw new IllegalArgumentException(MessageFormatter.concat("The tag for row_product is invalid. Received: ", tag));
                            }
                            break;
                        }
                }
            } else if (group == 2) {
                // Handles local numbers 101 to 112. layoutIdMap holds no number above 112, so
                // these twelve cases complete the table.
                switch ( localizedLayoutId ) {
                        // Three slots under a LinearLayout root. CounterBinding receives the
                        // RecyclerView (2) and the text view (1), and that text view and the root
                        // are cleared.
                        case LAYOUT_ROWPROFILESECTION: {
                            if ("layout/row_profile_section_0".equals(tag)) {
                                Object viewIds = CounterBinding.VIEW_ID_MAP;
                                Object[] bound = ViewDataBinding.mapBindings(component, view, 3, null, CounterBinding.VIEW_ID_MAP);
                                RecyclerView recycler2 = (RecyclerView) bound[2];
                                TextView text1 = (TextView) bound[1];
                                CounterBinding created = new CounterBinding(component, view, recycler2, text1);
                                result = created;
                                created.dirtyFlags = -1L;
                                ((LinearLayout) bound[0]).setTag(null);
                                text1.setTag(null);
                                result.setRootTag(view);
                                created.invalidateAll();
                            } else {
                                throw new IllegalArgumentException(MessageFormatter.concat("The tag for row_profile_section is invalid. Received: ", tag));
                            }
                            break;
                        }

                        // Single slot, so the root is the TextView handed to AmountTextBinding.
                        // Clearing its tag removes the layout tag, and the binding is stored with
                        // the keyed setTag call.
                        case LAYOUT_ROWPROFILESERVICE: {
                            if ("layout/row_profile_service_0".equals(tag)) {
                                TextView text0 = (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
                                AmountTextBinding created = new AmountTextBinding(component, view, text0);
                                result = created;
                                created.dirtyFlags = -1L;
                                text0.setTag(null);
                                view.setTag(2131362115, result);
                                created.invalidateAll();
                            } else {
                                throw new IllegalArgumentException(MessageFormatter.concat("The tag for row_profile_service is invalid. Received: ", tag));
                            }
                            break;
                        }

                        // Tag check only. BillItemBinding is built from the root.
                        case LAYOUT_ROWSEPBILL: {
                            if ("layout/row_sep_bill_0".equals(tag)) {
                                result = new BillItemBinding(component, view);
                            } else {
                                throw new IllegalArgumentException(MessageFormatter.concat("The tag for row_sep_bill is invalid. Received: ", tag));
                            }
                            break;
                        }

                        // Three slots with no id table. IconTextBinding takes its mask through a
                        // setter and exposes the image as iconImage. That field is cleared along
                        // with the root and the text view from slot 1.
                        case LAYOUT_ROWSERVICE: {
                            if ("layout/row_service_0".equals(tag)) {
                                Object[] bound = ViewDataBinding.mapBindings(component, view, 3, null, null);
                                AppCompatImageView image2 = (AppCompatImageView) bound[2];
                                AppCompatTextView text1 = (AppCompatTextView) bound[1];
                                IconTextBinding created = new IconTextBinding(component, view, image2, text1);
                                result = created;
                                created.setMDirtyFlags(-1L);
                                created.iconImage.setTag(null);
                                ((ConstraintLayout) bound[0]).setTag(null);
                                text1.setTag(null);
                                result.setRootTag(view);
                                created.invalidateAll();
                            } else {
                                throw new IllegalArgumentException(MessageFormatter.concat("The tag for row_service is invalid. Received: ", tag));
                            }
                            break;
                        }

                        // Single slot, so the root is the ImageView handed to
                        // ImageLookupDetailBinding. Clearing its tag removes the root's layout tag
                        // before the binding is stored with the keyed setTag call.
                        case LAYOUT_ROWSOCIALMEDIA: {
                            if ("layout/row_social_media_0".equals(tag)) {
                                ImageView image0 = (ImageView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
                                ImageLookupDetailBinding created = new ImageLookupDetailBinding(component, view, image0);
                                result = created;
                                created.mDirtyFlags = -1L;
                                image0.setTag(null);
                                view.setTag(2131362115, result);
                                created.invalidateAll();
                            } else {
                                throw new IllegalArgumentException(MessageFormatter.concat("The tag for row_social_media is invalid. Received: ", tag));
                            }
                            break;
                        }

                        // Nine slots under a ConstraintLayout root. TemplateDetailBinding receives
                        // buttons 8 and 7 and text views 3, 2 and 1. Only those three text views
                        // and the root have their tags cleared.
                        case LAYOUT_ROWTEMPLATE: {
                            if ("layout/row_template_0".equals(tag)) {
                                Object viewIds = TemplateDetailBinding.VIEW_IDS;
                                Object[] bound = ViewDataBinding.mapBindings(component, view, 9, null, TemplateDetailBinding.VIEW_IDS);
                                AppCompatButton button8 = (AppCompatButton) bound[8];
                                AppCompatButton button7 = (AppCompatButton) bound[7];
                                AppCompatTextView text3 = (AppCompatTextView) bound[3];
                                AppCompatTextView text6 = (AppCompatTextView) bound[6];
                                AppCompatTextView text2 = (AppCompatTextView) bound[2];
                                AppCompatTextView text5 = (AppCompatTextView) bound[5];
                                AppCompatTextView text1 = (AppCompatTextView) bound[1];
                                AppCompatTextView text4 = (AppCompatTextView) bound[4];
                                TemplateDetailBinding created = new TemplateDetailBinding(component, view, button8, button7, text3, text2, text1);
                                created.mDirtyFlags = -1L;
                                ((ConstraintLayout) bound[0]).setTag(null);
                                text1.setTag(null);
                                text2.setTag(null);
                                text3.setTag(null);
                                created.setRootTag(view);
                                created.invalidateAll();
                                result = created;
                            } else {
                                throw new IllegalArgumentException(MessageFormatter.concat("The tag for row_template is invalid. Received: ", tag));
                            }
                            break;
                        }

                        // Five slots with no id table. Slot 4 must be a MaterialButton, which is
                        // cleared through the binding's button field. The other cleared views are
                        // the LinearLayoutCompat root and text views 1, 2 and 3.
                        case LAYOUT_ROWTHEME: {
                            if ("layout/row_theme_0".equals(tag)) {
                                Object[] bound = ViewDataBinding.mapBindings(component, view, 5, null, null);
                                MaterialButton button4 = (MaterialButton) bound[4];
                                AppCompatTextView text2 = (AppCompatTextView) bound[2];
                                AppCompatTextView text3 = (AppCompatTextView) bound[3];
                                AppCompatTextView text1 = (AppCompatTextView) bound[1];
                                TintedButtonBindingImpl created = new TintedButtonBindingImpl(component, view, button4, text2, text3, text1);
                                result = created;
                                created.mDirtyFlags = -1L;
                                created.button.setTag(null);
                                ((LinearLayoutCompat) bound[0]).setTag(null);
                                text1.setTag(null);
                                text2.setTag(null);
                                text3.setTag(null);
                                result.setRootTag(view);
                                created.invalidateAll();
                            } else {
                                throw new IllegalArgumentException(MessageFormatter.concat("The tag for row_theme is invalid. Received: ", tag));
                            }
                            break;
                        }

                        // Three slots under a ConstraintLayout root. EditSpinnerBindingImpl
                        // receives the BaseEditText (2) and the BaseSpinner (1), and only the
                        // root's tag is cleared.
                        case LAYOUT_ROWTOACCOUNT: {
                            if ("layout/row_to_account_0".equals(tag)) {
                                Object viewIds = EditSpinnerBindingImpl.sViewsWithIds;
                                Object[] bound = ViewDataBinding.mapBindings(component, view, 3, null, EditSpinnerBindingImpl.sViewsWithIds);
                                BaseEditText editText2 = (BaseEditText) bound[2];
                                BaseSpinner spinner1 = (BaseSpinner) bound[1];
                                EditSpinnerBindingImpl created = new EditSpinnerBindingImpl(component, view, editText2, spinner1);
                                result = created;
                                created.mDirtyFlags = -1L;
                                ((ConstraintLayout) bound[0]).setTag(null);
                                result.setRootTag(view);
                                created.invalidateAll();
                            } else {
                                throw new IllegalArgumentException(MessageFormatter.concat("The tag for row_to_account is invalid. Received: ", tag));
                            }
                            break;
                        }

                        // Nine slots under a LinearLayoutCompat root. OptionsFormBinding receives
                        // checkboxes 2 and 1, edit texts 5, 8 and 4, and spinners 3 and 6. The
                        // checkboxes are cleared through the firstCheckBox and secondCheckBox
                        // fields, along with edit texts 4 and 8, the spinners and the root.
                        case LAYOUT_ROWTOANOTHERCUSTOMER: {
                            if ("layout/row_to_another_customer_0".equals(tag)) {
                                Object viewIds = OptionsFormBinding.VIEW_IDS;
                                Object[] bound = ViewDataBinding.mapBindings(component, view, 9, null, OptionsFormBinding.VIEW_IDS);
                                CheckBox checkBox2 = (CheckBox) bound[2];
                                CheckBox checkBox1 = (CheckBox) bound[1];
                                BaseEditText editText5 = (BaseEditText) bound[5];
                                BaseEditText editText8 = (BaseEditText) bound[8];
                                BaseEditText editText4 = (BaseEditText) bound[4];
                                BaseSpinner spinner3 = (BaseSpinner) bound[3];
                                BaseSpinner spinner6 = (BaseSpinner) bound[6];
                                AppCompatTextView text7 = (AppCompatTextView) bound[7];
                                OptionsFormBinding created = new OptionsFormBinding(component, view, checkBox2, checkBox1, editText5, editText8, editText4, spinner3, spinner6);
                                created.dirtyFlags = -1L;
                                created.firstCheckBox.setTag(null);
                                created.secondCheckBox.setTag(null);
                                editText4.setTag(null);
                                editText8.setTag(null);
                                ((LinearLayoutCompat) bound[0]).setTag(null);
                                spinner3.setTag(null);
                                spinner6.setTag(null);
                                created.setRootTag(view);
                                created.invalidateAll();
                                result = created;
                            } else {
                                throw new IllegalArgumentException(MessageFormatter.concat("The tag for row_to_another_customer is invalid. Received: ", tag));
                            }
                            break;
                        }

                        // Five slots with no id table. The CardView root and all four text views
                        // have their tags cleared, and the text views reach TransactionBinding in
                        // the order 3, 4, 2, 1.
                        case LAYOUT_ROWTRANSACTION: {
                            if ("layout/row_transaction_0".equals(tag)) {
                                Object[] bound = ViewDataBinding.mapBindings(component, view, 5, null, null);
                                AppCompatTextView text3 = (AppCompatTextView) bound[3];
                                AppCompatTextView text4 = (AppCompatTextView) bound[4];
                                AppCompatTextView text2 = (AppCompatTextView) bound[2];
                                AppCompatTextView text1 = (AppCompatTextView) bound[1];
                                TransactionBinding created = new TransactionBinding(component, view, text3, text4, text2, text1);
                                result = created;
                                created.dirtyFlags = -1L;
                                ((CardView) bound[0]).setTag(null);
                                text1.setTag(null);
                                text2.setTag(null);
                                text3.setTag(null);
                                text4.setTag(null);
                                result.setRootTag(view);
                                created.invalidateAll();
                            } else {
                                throw new IllegalArgumentException(MessageFormatter.concat("The tag for row_transaction is invalid. Received: ", tag));
                            }
                            break;
                        }

                        // Three slots under a ConstraintLayout root. SimpleHeaderBinding receives
                        // the component and the root plus one more argument, and only the root's
                        // tag is cleared.
                        case LAYOUT_ROWWITHOUTICON: {
                            if ("layout/row_without_icon_0".equals(tag)) {
                                Object viewIds = SimpleHeaderBinding.VIEW_IDS;
                                Object[] bound = ViewDataBinding.mapBindings(component, view, 3, null, SimpleHeaderBinding.VIEW_IDS);
                                AppCompatImageView image2 = (AppCompatImageView) bound[2];
                                AppCompatTextView text1 = (AppCompatTextView) bound[1];
                                SimpleHeaderBinding created = new SimpleHeaderBinding(component, view, 0);
                                result = created;
                                created.dirtyFlags = -1L;
                                ((ConstraintLayout) bound[0]).setTag(null);
                                result.setRootTag(view);
                                created.invalidateAll();
                            } else {
                                throw new IllegalArgumentException(MessageFormatter.concat("The tag for row_without_icon is invalid. Received: ", tag));
                            }
                            break;
                        }

                        // Five slots under a LinearLayout root. ConfirmButtonsBinding receives the
                        // Button (4) and text views 1, 3 and 2. Slot 4 is cast to the platform
                        // Button, so an AppCompatButton there also passes because it extends
                        // Button.
                        case LAYOUT_SHEETSHARE: {
                            if ("layout/sheet_share_0".equals(tag)) {
                                Object viewIds = ConfirmButtonsBinding.sViewsWithIds;
                                Object[] bound = ViewDataBinding.mapBindings(component, view, 5, null, ConfirmButtonsBinding.sViewsWithIds);
                                Button button4 = (Button) bound[4];
                                TextView text1 = (TextView) bound[1];
                                TextView text3 = (TextView) bound[3];
                                TextView text2 = (TextView) bound[2];
                                ConfirmButtonsBinding created = new ConfirmButtonsBinding(component, view, button4, text1, text3, text2);
                                result = created;
                                created.dirtyFlags = -1L;
                                ((LinearLayout) bound[0]).setTag(null);
                                result.setRootTag(view);
                                created.invalidateAll();
                            } else {
                                throw new IllegalArgumentException(MessageFormatter.concat("The tag for sheet_share is invalid. Received: ", tag));
                            }
                            break;
                        }
                }
            }
            // Returns the binding built in the chosen switch, or null when that switch had no case
            // for the number.
            return result;
        }
        // Reached only for a resource id missing from layoutIdMap. No tag check is made in that
        // case, so an untagged root of another module's layout is left to that module's mapper.
        return null;
    }

    /**
     * Overload for a layout inflated into several root views. An empty array returns null before
     * any lookup. Otherwise the only effect is the tag check on the first view, and the method
     * returns null in every case where it does not throw.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent mapper, View[] views, int layoutId) {
        if (views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdMap.get(layoutId);
        // Only views[0] is examined. The tags of any further roots in the array are not read, and
        // an unknown layout id skips the check entirely.
        if (localizedLayoutId > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
}
