/*
 * Maps Android layout resource ids to binding objects. A static table turns each R.layout id into
 * a dense internal id from 1 to 116. getDataBinder uses that id to pick one of three switch
 * helpers, each covering a block of up to 50 ids. Each case returns a new binding built from the
 * component and view only when the view's tag equals that layout's exact tag string, and throws
 * IllegalArgumentException otherwise. Layouts missing from the table yield null. The grouping
 * arithmetic relies on the ids running without gaps in the same order as the switch cases.
 */
package com.velnevia.apartment.butler;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import app.databinding.AboutBinding;
import app.databinding.InvoiceBinding2;
import app.databinding.StatusButtonBinding;
import app.databinding.BaseToolbarStatusBinding;
import app.databinding.RefreshListBinding2;
import app.databinding.BillDetailContentBinding;
import app.databinding.PasswordFormBinding;
import app.databinding.VerifyFingerprintBinding;
import app.databinding.PaymentBinding;
import app.databinding.FrameLayoutBindingImpl;
import app.databinding.ContractFeeTermsBinding;
import app.databinding.ContractFeeDetailBinding;
import app.databinding.ContractFeeBinding;
import app.databinding.FeeDetailsBinding;
import app.databinding.CreditPointsScrollBinding;
import app.databinding.GestureLockBinding3;
import app.databinding.GestureSettingsBinding;
import app.databinding.HouseResDetailBinding2;
import app.databinding.MapViewBinding;
import app.databinding.LoginBinding;
import app.databinding.MainBinding;
import app.databinding.CityLocateBinding;
import app.databinding.RadioBindingImpl;
import app.databinding.RegisterBinding;
import app.databinding.SmsVerifyBinding;
import app.databinding.ScanBinding;
import app.databinding.SearchActivityBinding;
import app.databinding.SearchHistoryBinding;
import app.databinding.SecuritySettingsBinding;
import app.databinding.BounceRecyclerBinding;
import app.databinding.ServiceDetailBinding2;
import app.databinding.ContentContainerBinding;
import app.databinding.FilterBinding;
import app.databinding.SearchHistoryBinding2;
import app.databinding.RatingCommentBinding;
import app.databinding.TabPagerBindingImpl;
import app.databinding.UserCenterBinding6;
import app.databinding.VerifyListBinding;
import app.databinding.TitleBarBinding;
import app.databinding.GestureLockStatusBinding;
import app.databinding.TextLengthInputBinding;
import app.databinding.StatusViewBinding2;
import app.databinding.FrameContainerBinding;
import app.databinding.StatusRefreshBinding;
import app.databinding.ConfirmBinding;
import app.databinding.TodoListBinding;
import app.databinding.HouseListBinding;
import app.databinding.RefreshStatusBinding;
import app.databinding.UserCenterBindingImpl;
import app.databinding.PaymentBinding3;
import app.databinding.PaymentBinding5;
import app.databinding.HintBinding;
import app.databinding.ToolbarActionImplBinding;
import app.databinding.TabPagerBinding;
import app.databinding.BillDetailBinding;
import app.databinding.RegionItemBinding;
import app.databinding.SingleTextBinding2;
import app.databinding.ContractItemBinding;
import app.databinding.PointsLogItemBinding;
import app.databinding.HouseResItemBinding;
import app.databinding.InvoiceItemBinding;
import app.databinding.MessageItemBindingImpl;
import app.databinding.SearchHistoryItemBinding;
import app.databinding.SelectionItemBinding;
import app.databinding.SelectionBinding;
import app.databinding.ServiceItemBinding2;
import app.databinding.ServiceLogItemBinding;
import app.databinding.SingleSelectionBinding2;
import app.databinding.TodoItemBinding;
import app.databinding.VerifyListItemBinding2;
import app.databinding.WorkOrderLifeItemBinding;
import app.databinding.WorkOrderLifeItemBinding2;
import app.databinding.InvoicePurposeBinding;
import app.databinding.FeeFormBinding;
import app.databinding.ContractFeeFormBinding;
import app.databinding.PersonInceptBindingImpl;
import app.databinding.BillDetailItemBinding;
import app.databinding.RentDetailBinding;
import app.databinding.ContractFeeExpensesBinding;
import app.databinding.OtherRentCostsItemBinding;
import app.databinding.ExpensesBinding3;
import app.databinding.RentCostItemBinding;
import app.databinding.RentIncrementalItemBinding;
import app.databinding.RentIncrementalItemBinding2;
import app.databinding.RentIncrementalItemBinding3;
import app.databinding.RentDiscountItemBinding;
import app.databinding.RentDiscountBinding;
import app.databinding.RentDiscountItemBinding2;
import app.databinding.RentDiscountBindingImpl;
import app.databinding.KeyValueGridBinding;
import app.databinding.AttachmentFormBinding;
import app.databinding.PhotoSelectorBinding;
import app.databinding.KeyHintBinding;
import app.databinding.KeyValueBinding;
import app.databinding.KeyValueItemBinding;
import app.databinding.FormAttachmentBinding2;
import app.databinding.KeyValueBinding2;
import app.databinding.FormItemBinding;
import app.databinding.FormItemBinding2;
import app.databinding.PhotoSelectorBinding2;
import app.databinding.KeyHintBinding2;
import app.databinding.KeyInputBindingImpl;
import app.databinding.KeyValueItemBinding2;
import app.databinding.LeaseTypeBinding;
import app.databinding.LeaseTypeBinding2;
import app.databinding.RecyclerBlankBinding;
import app.databinding.RecyclerBinding2;
import app.databinding.RangeFilterBinding;
import app.databinding.ToggleStatusBinding;
import app.databinding.PayStatementBinding2;
import app.databinding.UserCenterBinding2;
import app.databinding.UserCenterBinding3;
import app.databinding.TextPairBinding2;
import app.databinding.VectorTextBinding3;
import app.databinding.ServiceDetailBindingImpl;

import com.velnevia.apartment.butler.ctzc.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The class has no instance fields; everything it reads is the static lookup table and the int
 * constants, so every instance behaves identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold. getDataBinder treats 0 as "layout not handled here", so a layout numbered 0 could never
   * be told apart from a miss.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  /**
   * The ids run consecutively with no gaps. The block a layout lands in is (id - 1) / 50, so
   * renumbering one constant can route it to a helper whose switch has no case for it, and the
   * lookup would then return null without an error.
   */
  private static final int LAYOUT_ACTIVITYAPPLIEDINVOICESTATUS = 2;

  private static final int LAYOUT_ACTIVITYAPPLYFORINVOICE = 3;

  private static final int LAYOUT_ACTIVITYBASENORMAL = 4;

  private static final int LAYOUT_ACTIVITYBASETOOLBAR = 5;

  private static final int LAYOUT_ACTIVITYBASETOOLBARLIST = 6;

  private static final int LAYOUT_ACTIVITYBILLDETAIL = 7;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 8;

  private static final int LAYOUT_ACTIVITYCHANGEPHONE = 9;

  private static final int LAYOUT_ACTIVITYCHECKOUTCOUNTER = 10;

  private static final int LAYOUT_ACTIVITYCONTRACT = 11;

  private static final int LAYOUT_ACTIVITYCONTRACTFEEBUSSINESSDETAILS = 12;

  private static final int LAYOUT_ACTIVITYCONTRACTFEEREPAIRDETAILS = 13;

  private static final int LAYOUT_ACTIVITYCONTRACTFEERESIDENTIALDETAILS = 14;

  private static final int LAYOUT_ACTIVITYCONTRACTFEEWUYEDETAILS = 15;

  private static final int LAYOUT_ACTIVITYCREDITPOINTS = 16;

  private static final int LAYOUT_ACTIVITYGESTURESETTING = 17;

  private static final int LAYOUT_ACTIVITYGESTURESWITCH = 18;

  private static final int LAYOUT_ACTIVITYHOUSERESDETAIL = 19;

  private static final int LAYOUT_ACTIVITYHOUSERESMAP = 20;

  private static final int LAYOUT_ACTIVITYLOGIN = 21;

  /**
   * Example of the routing: activity_main is 22, and (22 - 1) / 50 = 0, so its case must live in
   * getDataBinderForFirstGroup.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 22;

  private static final int LAYOUT_ACTIVITYPICKCITY = 23;

  private static final int LAYOUT_ACTIVITYPICKRENTALCOMPANY = 24;

  private static final int LAYOUT_ACTIVITYREGISTER = 25;

  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 26;

  private static final int LAYOUT_ACTIVITYSCANTOREGISTER = 27;

  private static final int LAYOUT_ACTIVITYSEARCH = 28;

  private static final int LAYOUT_ACTIVITYSEARCHHISTORY = 29;

  private static final int LAYOUT_ACTIVITYSECURITYCENTER = 30;

  private static final int LAYOUT_ACTIVITYSERVICE = 31;

  private static final int LAYOUT_ACTIVITYSERVICEDETAIL = 32;

  private static final int LAYOUT_ACTIVITYSERVICEFROM = 33;

  private static final int LAYOUT_ACTIVITYSERVICELOGFILTER = 34;

  private static final int LAYOUT_ACTIVITYSERVICELOGSEARCH = 35;

  private static final int LAYOUT_ACTIVITYSERVICERATING = 36;

  private static final int LAYOUT_ACTIVITYTABVIEWPAGER = 37;

  private static final int LAYOUT_ACTIVITYUSERINFO = 38;

  private static final int LAYOUT_ACTIVITYVERIFYLIST = 39;

  private static final int LAYOUT_ACTIVITYWEB = 40;

  private static final int LAYOUT_ACTIVITYWELCOME = 41;

  private static final int LAYOUT_ACTIVITYWORKORDERREVOKE = 42;

  /**
   * Fragment layouts continue the same sequence at 43. The name prefix has no effect on dispatch;
   * only the number decides which helper handles the layout.
   */
  private static final int LAYOUT_FRAGMENTBASE = 43;

  private static final int LAYOUT_FRAGMENTBASELAZY = 44;

  private static final int LAYOUT_FRAGMENTBASELIST = 45;

  private static final int LAYOUT_FRAGMENTBILLFEFUNDCONFIRMATION = 46;

  private static final int LAYOUT_FRAGMENTHOME = 47;

  private static final int LAYOUT_FRAGMENTHOUSERES = 48;

  private static final int LAYOUT_FRAGMENTMESSAGE = 49;

  /**
   * 50 is the last id of the first block: (50 - 1) / 50 = 0. Its case must therefore stay in
   * getDataBinderForFirstGroup, even though the fragment run continues past it.
   */
  private static final int LAYOUT_FRAGMENTMINE = 50;

  /**
   * 51 opens the second block: (51 - 1) / 50 = 1. That routes it to getDataBinderForSecondGroup,
   * where its case comes first.
   */
  private static final int LAYOUT_FRAGMENTPAIDFAILED = 51;

  private static final int LAYOUT_FRAGMENTPAIDSUCCESSFUL = 52;

  private static final int LAYOUT_FRAGMENTREGISTERSUCCESSFUL = 53;

  private static final int LAYOUT_FRAGMENTSCANHINTMASK = 54;

  private static final int LAYOUT_FRAGMENTTABVIEWPAGER = 55;

  /**
   * The item layouts follow at 56 and end at 73, all inside the second block of ids 51 to 100.
   */
  private static final int LAYOUT_ITEMBILL = 56;

  private static final int LAYOUT_ITEMCITY = 57;

  private static final int LAYOUT_ITEMCOMMUNITY = 58;

  private static final int LAYOUT_ITEMCONTRACT = 59;

  private static final int LAYOUT_ITEMCREDITPOINTSCHANGELOG = 60;

  private static final int LAYOUT_ITEMHOUSERES = 61;

  private static final int LAYOUT_ITEMINVOICE = 62;

  private static final int LAYOUT_ITEMMESSAGE = 63;

  private static final int LAYOUT_ITEMSEARCHHISTORY = 64;

  private static final int LAYOUT_ITEMSELECTIONMULTI = 65;

  private static final int LAYOUT_ITEMSELECTIONSINGLE = 66;

  private static final int LAYOUT_ITEMSERVICE = 67;

  private static final int LAYOUT_ITEMSERVICELOG = 68;

  private static final int LAYOUT_ITEMSINGLESELECTION = 69;

  private static final int LAYOUT_ITEMTODO = 70;

  private static final int LAYOUT_ITEMVERIFY = 71;

  private static final int LAYOUT_ITEMWORKORDERLIFEITEM = 72;

  private static final int LAYOUT_ITEMWORKORDERLIFESECTION = 73;

  /**
   * Ids 74 to 77 are the four layout_apply_for_invoice_* layouts. Like every other layout, each
   * maps to exactly one binding class in the second helper.
   */
  private static final int LAYOUT_LAYOUTAPPLYFORINVOICEFORCOMPANY = 74;

  private static final int LAYOUT_LAYOUTAPPLYFORINVOICEFORCOMPANYDEDICATED = 75;

  private static final int LAYOUT_LAYOUTAPPLYFORINVOICEFORCOMPANYNORMAL = 76;

  private static final int LAYOUT_LAYOUTAPPLYFORINVOICEFORPERSONAL = 77;

  private static final int LAYOUT_LAYOUTFEEITEM = 78;

  private static final int LAYOUT_LAYOUTFEEPENALTYITEM = 79;

  /**
   * The fee-terms layouts take ids 80 to 90. The res and s variants each count as a separate
   * layout with its own id, tag and binding class.
   */
  private static final int LAYOUT_LAYOUTFEETERMSITEM1 = 80;

  private static final int LAYOUT_LAYOUTFEETERMSITEM2 = 81;

  private static final int LAYOUT_LAYOUTFEETERMSITEM2RES = 82;

  private static final int LAYOUT_LAYOUTFEETERMSITEM3 = 83;

  private static final int LAYOUT_LAYOUTFEETERMSITEM4 = 84;

  private static final int LAYOUT_LAYOUTFEETERMSITEM4RES = 85;

  private static final int LAYOUT_LAYOUTFEETERMSITEM4S = 86;

  private static final int LAYOUT_LAYOUTFEETERMSITEM5 = 87;

  private static final int LAYOUT_LAYOUTFEETERMSITEM5RES = 88;

  private static final int LAYOUT_LAYOUTFEETERMSITEM5S = 89;

  /**
   * 90 still belongs to the second block, since (90 - 1) / 50 = 1.
   */
  private static final int LAYOUT_LAYOUTFEETERMSITEM6 = 90;

  private static final int LAYOUT_LAYOUTFORMDISPLAY2TEXTVERTICAL = 91;

  private static final int LAYOUT_LAYOUTFORMDISPLAYATTACHMENT = 92;

  private static final int LAYOUT_LAYOUTFORMDISPLAYPHOTO = 93;

  private static final int LAYOUT_LAYOUTFORMDISPLAYSECTION = 94;

  private static final int LAYOUT_LAYOUTFORMDISPLAYTEXTHORIZONTAL = 95;

  private static final int LAYOUT_LAYOUTFORMDISPLAYTEXTVERTICAL = 96;

  private static final int LAYOUT_LAYOUTFORMITEMATTACHMENTUPLOAD = 97;

  private static final int LAYOUT_LAYOUTFORMITEMDATERANGE = 98;

  private static final int LAYOUT_LAYOUTFORMITEMMULTILINEINPUT = 99;

  /**
   * 100 is the last id of the second block: (100 - 1) / 50 = 1, while 101 already gives 2.
   */
  private static final int LAYOUT_LAYOUTFORMITEMMULTITEXT = 100;

  /**
   * 101 opens the third block, which getDataBinderForThirdGroup handles. That block holds only ids
   * 101 to 116, leaving 34 ids, up to 150, before a fourth helper and a fourth branch in
   * getDataBinder would be needed.
   */
  private static final int LAYOUT_LAYOUTFORMITEMPHOTOGRID = 101;

  private static final int LAYOUT_LAYOUTFORMITEMSECTION = 102;

  private static final int LAYOUT_LAYOUTFORMITEMSINGLELINEINPUT = 103;

  private static final int LAYOUT_LAYOUTFORMITEMSINGLETEXT = 104;

  private static final int LAYOUT_LAYOUTHOUSERESFILTERLEASETYPE = 105;

  private static final int LAYOUT_LAYOUTHOUSERESFILTERLEASETYPES = 106;

  private static final int LAYOUT_LAYOUTHOUSERESFILTERREGION = 107;

  private static final int LAYOUT_LAYOUTHOUSERESFILTERREGIONS = 108;

  private static final int LAYOUT_LAYOUTHOUSERESFILTERRENT = 109;

  private static final int LAYOUT_LAYOUTLOADMORE = 110;

  private static final int LAYOUT_LAYOUTPAYMENTITEM = 111;

  private static final int LAYOUT_LAYOUTREALCERTFORCOMPANY = 112;

  private static final int LAYOUT_LAYOUTREALCERTFORPERSONAL = 113;

  private static final int LAYOUT_LAYOUTRENTPAYMENTPERIOD = 114;

  private static final int LAYOUT_LAYOUTSEARCHHEADER = 115;

  /**
   * 116 is the highest id. It equals both the capacity passed to the lookup table and the number
   * of put calls in the static block. A new layout would take 117 and its case would go into the
   * third helper.
   */
  private static final int LAYOUT_LAYOUTSERVICEDETAILBASICINFO = 116;

  /**
   * Keys are the app's R.layout resource ids and values are the internal ids above. A get on a key
   * that was never put returns 0. The initial capacity of 116 equals the number of entries added
   * in the static block, so the array has room for every entry from the start.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(116);

  static {
    // This block runs once, when the class is initialised, so the table is complete before any
    // getDataBinder call can read it. SparseIntArray keeps its keys sorted, so the order of these
    // put calls has no effect on lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    // Each key must be a distinct resource id. SparseIntArray.put replaces the value for a key it
    // already holds, so a repeated key would keep only its last mapping.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_applied_invoice_status, LAYOUT_ACTIVITYAPPLIEDINVOICESTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_for_invoice, LAYOUT_ACTIVITYAPPLYFORINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_normal, LAYOUT_ACTIVITYBASENORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_toolbar, LAYOUT_ACTIVITYBASETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_toolbar_list, LAYOUT_ACTIVITYBASETOOLBARLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bill_detail, LAYOUT_ACTIVITYBILLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_phone, LAYOUT_ACTIVITYCHANGEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_checkout_counter, LAYOUT_ACTIVITYCHECKOUTCOUNTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contract, LAYOUT_ACTIVITYCONTRACT);
    // The four contract-fee detail layouts map to ids 12 to 15. Each has its own entry, tag and
    // binding class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contract_fee_bussiness_details, LAYOUT_ACTIVITYCONTRACTFEEBUSSINESSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contract_fee_repair_details, LAYOUT_ACTIVITYCONTRACTFEEREPAIRDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contract_fee_residential_details, LAYOUT_ACTIVITYCONTRACTFEERESIDENTIALDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contract_fee_wu_ye_details, LAYOUT_ACTIVITYCONTRACTFEEWUYEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_credit_points, LAYOUT_ACTIVITYCREDITPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gesture_setting, LAYOUT_ACTIVITYGESTURESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gesture_switch, LAYOUT_ACTIVITYGESTURESWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_house_res_detail, LAYOUT_ACTIVITYHOUSERESDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_house_res_map, LAYOUT_ACTIVITYHOUSERESMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    // A lookup of R.layout.activity_main yields 22, which sends the call to the first helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pick_city, LAYOUT_ACTIVITYPICKCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pick_rental_company, LAYOUT_ACTIVITYPICKRENTALCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_to_register, LAYOUT_ACTIVITYSCANTOREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_history, LAYOUT_ACTIVITYSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_security_center, LAYOUT_ACTIVITYSECURITYCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service, LAYOUT_ACTIVITYSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_detail, LAYOUT_ACTIVITYSERVICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_from, LAYOUT_ACTIVITYSERVICEFROM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_log_filter, LAYOUT_ACTIVITYSERVICELOGFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_log_search, LAYOUT_ACTIVITYSERVICELOGSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_rating, LAYOUT_ACTIVITYSERVICERATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tab_view_pager, LAYOUT_ACTIVITYTABVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_list, LAYOUT_ACTIVITYVERIFYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_work_order_revoke, LAYOUT_ACTIVITYWORKORDERREVOKE);
    // The fragment entries map to ids 43 to 55, which straddle the first two blocks. Ids 43 to 50
    // go to the first helper and ids 51 to 55 go to the second.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base, LAYOUT_FRAGMENTBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_lazy, LAYOUT_FRAGMENTBASELAZY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_list, LAYOUT_FRAGMENTBASELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bill_fefund_confirmation, LAYOUT_FRAGMENTBILLFEFUNDCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_house_res, LAYOUT_FRAGMENTHOUSERES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    // fragment_paid_failed maps to 51, the first id of the second block, although it sits in the
    // middle of the fragment entries.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_paid_failed, LAYOUT_FRAGMENTPAIDFAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_paid_successful, LAYOUT_FRAGMENTPAIDSUCCESSFUL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_successful, LAYOUT_FRAGMENTREGISTERSUCCESSFUL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan_hint_mask, LAYOUT_FRAGMENTSCANHINTMASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_view_pager, LAYOUT_FRAGMENTTABVIEWPAGER);
    // The item entries map to 56 through 73, all within the second block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bill, LAYOUT_ITEMBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_city, LAYOUT_ITEMCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_community, LAYOUT_ITEMCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contract, LAYOUT_ITEMCONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_credit_points_change_log, LAYOUT_ITEMCREDITPOINTSCHANGELOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_house_res, LAYOUT_ITEMHOUSERES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invoice, LAYOUT_ITEMINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message, LAYOUT_ITEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_history, LAYOUT_ITEMSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selection_multi, LAYOUT_ITEMSELECTIONMULTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selection_single, LAYOUT_ITEMSELECTIONSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service, LAYOUT_ITEMSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_log, LAYOUT_ITEMSERVICELOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_single_selection, LAYOUT_ITEMSINGLESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_todo, LAYOUT_ITEMTODO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_verify, LAYOUT_ITEMVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_work_order_life_item, LAYOUT_ITEMWORKORDERLIFEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_work_order_life_section, LAYOUT_ITEMWORKORDERLIFESECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_apply_for_invoice_for_company, LAYOUT_LAYOUTAPPLYFORINVOICEFORCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_apply_for_invoice_for_company_dedicated, LAYOUT_LAYOUTAPPLYFORINVOICEFORCOMPANYDEDICATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_apply_for_invoice_for_company_normal, LAYOUT_LAYOUTAPPLYFORINVOICEFORCOMPANYNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_apply_for_invoice_for_personal, LAYOUT_LAYOUTAPPLYFORINVOICEFORPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fee_item, LAYOUT_LAYOUTFEEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fee_penalty_item, LAYOUT_LAYOUTFEEPENALTYITEM);
    // The fee-terms entries run from 80 (item1) to 90 (item6). The plain, res and s variants of
    // items 4 and 5 are six separate keys.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fee_terms_item1, LAYOUT_LAYOUTFEETERMSITEM1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fee_terms_item2, LAYOUT_LAYOUTFEETERMSITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fee_terms_item2res, LAYOUT_LAYOUTFEETERMSITEM2RES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fee_terms_item3, LAYOUT_LAYOUTFEETERMSITEM3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fee_terms_item4, LAYOUT_LAYOUTFEETERMSITEM4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fee_terms_item4res, LAYOUT_LAYOUTFEETERMSITEM4RES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fee_terms_item4s, LAYOUT_LAYOUTFEETERMSITEM4S);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fee_terms_item5, LAYOUT_LAYOUTFEETERMSITEM5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fee_terms_item5res, LAYOUT_LAYOUTFEETERMSITEM5RES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fee_terms_item5s, LAYOUT_LAYOUTFEETERMSITEM5S);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fee_terms_item6, LAYOUT_LAYOUTFEETERMSITEM6);
    // The form display and form item entries run from 91 to 104. They cross the second and third
    // block boundary between multi_text (100) and photo_grid (101).
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_form_display_2_text_vertical, LAYOUT_LAYOUTFORMDISPLAY2TEXTVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_form_display_attachment, LAYOUT_LAYOUTFORMDISPLAYATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_form_display_photo, LAYOUT_LAYOUTFORMDISPLAYPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_form_display_section, LAYOUT_LAYOUTFORMDISPLAYSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_form_display_text_horizontal, LAYOUT_LAYOUTFORMDISPLAYTEXTHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_form_display_text_vertical, LAYOUT_LAYOUTFORMDISPLAYTEXTVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_form_item_attachment_upload, LAYOUT_LAYOUTFORMITEMATTACHMENTUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_form_item_date_range, LAYOUT_LAYOUTFORMITEMDATERANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_form_item_multi_line_input, LAYOUT_LAYOUTFORMITEMMULTILINEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_form_item_multi_text, LAYOUT_LAYOUTFORMITEMMULTITEXT);
    // layout_form_item_photo_grid maps to 101. (101 - 1) / 50 = 2 sends it to the third helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_form_item_photo_grid, LAYOUT_LAYOUTFORMITEMPHOTOGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_form_item_section, LAYOUT_LAYOUTFORMITEMSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_form_item_single_line_input, LAYOUT_LAYOUTFORMITEMSINGLELINEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_form_item_single_text, LAYOUT_LAYOUTFORMITEMSINGLETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_house_res_filter_lease_type, LAYOUT_LAYOUTHOUSERESFILTERLEASETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_house_res_filter_lease_types, LAYOUT_LAYOUTHOUSERESFILTERLEASETYPES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_house_res_filter_region, LAYOUT_LAYOUTHOUSERESFILTERREGION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_house_res_filter_regions, LAYOUT_LAYOUTHOUSERESFILTERREGIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_house_res_filter_rent, LAYOUT_LAYOUTHOUSERESFILTERRENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_load_more, LAYOUT_LAYOUTLOADMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_payment_item, LAYOUT_LAYOUTPAYMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_real_cert_for_company, LAYOUT_LAYOUTREALCERTFORCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_real_cert_for_personal, LAYOUT_LAYOUTREALCERTFORPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rent_payment_period, LAYOUT_LAYOUTRENTPAYMENTPERIOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_header, LAYOUT_LAYOUTSEARCHHEADER);
    // This last entry is 116, making 116 put calls in total, which matches the capacity given to
    // the array.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_service_detail_basic_info, LAYOUT_LAYOUTSERVICEDETAILBASICINFO);
  }

  /**
   * Builds the binding for internal ids 1 to 50. internalId must come from the lookup table and
   * tag must be the view's tag; getDataBinder guarantees that the id falls in this block and that
   * the tag is non-null. Each case either returns a newly constructed binding or throws, so the
   * final return null is reached only for an id outside this block. Because the method is public,
   * a direct caller can pass any id.
   */
  public final ViewDataBinding getDataBinderForFirstGroup(DataBindingComponent component, View view, int internalId, Object tag) {
    // Each case block ends in a return or a throw, so no case ever falls through into the next
    // one.
    switch(internalId) {
      // Every case follows the same pattern: compare the tag with the layout's expected string,
      // construct the binding on a match, and otherwise throw IllegalArgumentException naming the
      // layout and the tag actually received.
      case  LAYOUT_ACTIVITYABOUT: {
        // The literal is the receiver of equals. A tag that is not a String, or a String with any
        // other text, fails the test and leads to the throw below rather than a
        // ClassCastException. The accepted form is "layout/" + layout name + "_0" and nothing
        // else.
        if ("layout/activity_about_0".equals(tag)) {
          // A new binding object is created on every call and nothing is cached, so binding the
          // same view twice yields two distinct objects.
          return new AboutBinding(component, view);
        }
        // The message appends the tag through string concatenation, which uses the tag's
        // toString(). When the call comes through getDataBinder, a null tag never reaches this
        // line, because that method rejects it first.
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPLIEDINVOICESTATUS: {
        if ("layout/activity_applied_invoice_status_0".equals(tag)) {
          // InvoiceDetailBinding2 is written with its full package name because it is not in the
          // import list. The result is the same as for the imported classes.
          return new app.databinding.InvoiceDetailBinding2(component, view);
        }
        // The layout name appears twice in each case, in the expected tag and in the message. Both
        // are plain literals, so renaming a layout means editing both, along with the R.layout key
        // in the static block.
        throw new IllegalArgumentException("The tag for activity_applied_invoice_status is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPLYFORINVOICE: {
        if ("layout/activity_apply_for_invoice_0".equals(tag)) {
          return new InvoiceBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_for_invoice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBASENORMAL: {
        if ("layout/activity_base_normal_0".equals(tag)) {
          // activity_base_normal (id 4) gets StatusButtonBinding. Only this pairing decides which
          // class a layout receives, whatever the class name suggests.
          return new StatusButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_base_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBASETOOLBAR: {
        if ("layout/activity_base_toolbar_0".equals(tag)) {
          return new BaseToolbarStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_base_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBASETOOLBARLIST: {
        if ("layout/activity_base_toolbar_list_0".equals(tag)) {
          return new RefreshListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_base_toolbar_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBILLDETAIL: {
        if ("layout/activity_bill_detail_0".equals(tag)) {
          return new BillDetailContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bill_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
        if ("layout/activity_change_password_0".equals(tag)) {
          return new PasswordFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPHONE: {
        if ("layout/activity_change_phone_0".equals(tag)) {
          return new VerifyFingerprintBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHECKOUTCOUNTER: {
        if ("layout/activity_checkout_counter_0".equals(tag)) {
          // activity_checkout_counter (id 10) gets PaymentBinding. fragment_paid_failed (51) and
          // fragment_paid_successful (52) get PaymentBinding3 and PaymentBinding5 in the second
          // helper. The three classes are distinct, and each layout receives only its own.
          return new PaymentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_checkout_counter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTRACT: {
        if ("layout/activity_contract_0".equals(tag)) {
          // This case alone decides the class returned for activity_contract (id 11). The declared
          // return type is ViewDataBinding, so a caller that needs FrameLayoutBindingImpl itself
          // has to cast.
          return new FrameLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contract is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTRACTFEEBUSSINESSDETAILS: {
        if ("layout/activity_contract_fee_bussiness_details_0".equals(tag)) {
          return new ContractFeeTermsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contract_fee_bussiness_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTRACTFEEREPAIRDETAILS: {
        if ("layout/activity_contract_fee_repair_details_0".equals(tag)) {
          return new ContractFeeDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contract_fee_repair_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTRACTFEERESIDENTIALDETAILS: {
        if ("layout/activity_contract_fee_residential_details_0".equals(tag)) {
          return new ContractFeeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contract_fee_residential_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTRACTFEEWUYEDETAILS: {
        if ("layout/activity_contract_fee_wu_ye_details_0".equals(tag)) {
          // activity_contract_fee_wu_ye_details (id 15) closes the run of four contract-fee detail
          // layouts (12 to 15). Each of the four is paired with a different binding class.
          return new FeeDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contract_fee_wu_ye_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREDITPOINTS: {
        if ("layout/activity_credit_points_0".equals(tag)) {
          return new CreditPointsScrollBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_credit_points is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGESTURESETTING: {
        if ("layout/activity_gesture_setting_0".equals(tag)) {
          return new GestureLockBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gesture_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGESTURESWITCH: {
        if ("layout/activity_gesture_switch_0".equals(tag)) {
          return new GestureSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gesture_switch is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOUSERESDETAIL: {
        if ("layout/activity_house_res_detail_0".equals(tag)) {
          return new HouseResDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_house_res_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOUSERESMAP: {
        if ("layout/activity_house_res_map_0".equals(tag)) {
          return new MapViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_house_res_map is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new LoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new MainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPICKCITY: {
        if ("layout/activity_pick_city_0".equals(tag)) {
          return new CityLocateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pick_city is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPICKRENTALCOMPANY: {
        if ("layout/activity_pick_rental_company_0".equals(tag)) {
          return new RadioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pick_rental_company is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new RegisterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESETPASSWORD: {
        if ("layout/activity_reset_password_0".equals(tag)) {
          return new SmsVerifyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCANTOREGISTER: {
        if ("layout/activity_scan_to_register_0".equals(tag)) {
          return new ScanBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan_to_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new SearchActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHHISTORY: {
        if ("layout/activity_search_history_0".equals(tag)) {
          // activity_search_history (29) gets SearchHistoryBinding, while
          // activity_service_log_search (35) gets SearchHistoryBinding2. The two classes have
          // similar names but belong to different layouts and tags.
          return new SearchHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSECURITYCENTER: {
        if ("layout/activity_security_center_0".equals(tag)) {
          return new SecuritySettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_security_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERVICE: {
        if ("layout/activity_service_0".equals(tag)) {
          // Id 31: (31 - 1) / 50 = 0, so only this helper can reach the case.
          return new BounceRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERVICEDETAIL: {
        if ("layout/activity_service_detail_0".equals(tag)) {
          // activity_service_detail (32) gets ServiceDetailBinding2, whereas
          // layout_service_detail_basic_info (116) gets ServiceDetailBindingImpl in the third
          // helper. Keep the two apart when editing either case.
          return new ServiceDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERVICEFROM: {
        if ("layout/activity_service_from_0".equals(tag)) {
          return new ContentContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_from is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERVICELOGFILTER: {
        if ("layout/activity_service_log_filter_0".equals(tag)) {
          return new FilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_log_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERVICELOGSEARCH: {
        if ("layout/activity_service_log_search_0".equals(tag)) {
          return new SearchHistoryBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_log_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERVICERATING: {
        if ("layout/activity_service_rating_0".equals(tag)) {
          return new RatingCommentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_rating is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTABVIEWPAGER: {
        if ("layout/activity_tab_view_pager_0".equals(tag)) {
          // activity_tab_view_pager (37) gets TabPagerBindingImpl, while fragment_tab_view_pager
          // (55) gets TabPagerBinding in the second helper. Each tag accepts only its own layout.
          return new TabPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tab_view_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERINFO: {
        if ("layout/activity_user_info_0".equals(tag)) {
          // activity_user_info (38) gets UserCenterBinding6. Other user-center classes serve
          // fragment_mine (50) and the two real-cert layouts (112, 113), each tied to its own tag.
          return new UserCenterBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERIFYLIST: {
        if ("layout/activity_verify_list_0".equals(tag)) {
          return new VerifyListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEB: {
        if ("layout/activity_web_0".equals(tag)) {
          return new TitleBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWELCOME: {
        if ("layout/activity_welcome_0".equals(tag)) {
          return new GestureLockStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWORKORDERREVOKE: {
        if ("layout/activity_work_order_revoke_0".equals(tag)) {
          return new TextLengthInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_work_order_revoke is invalid. Received: " + tag);
      }
      // This first fragment case is id 43. Fragment ids 43 to 50 live in this helper, and the
      // remaining fragments continue in the second one.
      case  LAYOUT_FRAGMENTBASE: {
        if ("layout/fragment_base_0".equals(tag)) {
          return new StatusViewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBASELAZY: {
        if ("layout/fragment_base_lazy_0".equals(tag)) {
          return new FrameContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_lazy is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBASELIST: {
        if ("layout/fragment_base_list_0".equals(tag)) {
          return new StatusRefreshBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBILLFEFUNDCONFIRMATION: {
        if ("layout/fragment_bill_fefund_confirmation_0".equals(tag)) {
          return new ConfirmBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bill_fefund_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new TodoListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOUSERES: {
        if ("layout/fragment_house_res_0".equals(tag)) {
          return new HouseListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_house_res is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGE: {
        if ("layout/fragment_message_0".equals(tag)) {
          return new RefreshStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
      }
      // Id 50 is the final case of this helper. A block formula without the minus one, id / 50,
      // would give 50 / 50 = 1 here and route the call to the second helper, which would return
      // null.
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new UserCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case in this helper, for example 51 passed directly to
    // this public method. getDataBinder never does that, because it computes the block first.
    return null;
  }

  /**
   * Handles internal ids 51 to 100 in the same way as the first helper. Splitting the cases across
   * three methods keeps each switch to at most 50 cases.
   */
  public final ViewDataBinding getDataBinderForSecondGroup(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 51: (51 - 1) / 50 = 1 routes the call here.
      case  LAYOUT_FRAGMENTPAIDFAILED: {
        if ("layout/fragment_paid_failed_0".equals(tag)) {
          return new PaymentBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_paid_failed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAIDSUCCESSFUL: {
        if ("layout/fragment_paid_successful_0".equals(tag)) {
          return new PaymentBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_paid_successful is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTERSUCCESSFUL: {
        if ("layout/fragment_register_successful_0".equals(tag)) {
          return new HintBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_successful is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCANHINTMASK: {
        if ("layout/fragment_scan_hint_mask_0".equals(tag)) {
          return new ToolbarActionImplBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scan_hint_mask is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTABVIEWPAGER: {
        if ("layout/fragment_tab_view_pager_0".equals(tag)) {
          return new TabPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_view_pager is invalid. Received: " + tag);
      }
      // item_bill (56) opens the run of item layouts, ids 56 to 73.
      case  LAYOUT_ITEMBILL: {
        if ("layout/item_bill_0".equals(tag)) {
          return new BillDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bill is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCITY: {
        if ("layout/item_city_0".equals(tag)) {
          return new RegionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_city is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMUNITY: {
        if ("layout/item_community_0".equals(tag)) {
          return new SingleTextBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_community is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTRACT: {
        if ("layout/item_contract_0".equals(tag)) {
          return new ContractItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contract is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCREDITPOINTSCHANGELOG: {
        if ("layout/item_credit_points_change_log_0".equals(tag)) {
          return new PointsLogItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_credit_points_change_log is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOUSERES: {
        if ("layout/item_house_res_0".equals(tag)) {
          return new HouseResItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_house_res is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINVOICE: {
        if ("layout/item_invoice_0".equals(tag)) {
          return new InvoiceItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invoice is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGE: {
        if ("layout/item_message_0".equals(tag)) {
          return new MessageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHHISTORY: {
        if ("layout/item_search_history_0".equals(tag)) {
          return new SearchHistoryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_history is invalid. Received: " + tag);
      }
      // item_selection_multi (65) and item_selection_single (66) are separate layouts with
      // separate tags. A view carrying one of these tags fails the other's test.
      case  LAYOUT_ITEMSELECTIONMULTI: {
        if ("layout/item_selection_multi_0".equals(tag)) {
          return new SelectionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_selection_multi is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTIONSINGLE: {
        if ("layout/item_selection_single_0".equals(tag)) {
          return new SelectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_selection_single is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSERVICE: {
        if ("layout/item_service_0".equals(tag)) {
          return new ServiceItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSERVICELOG: {
        if ("layout/item_service_log_0".equals(tag)) {
          return new ServiceLogItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service_log is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSINGLESELECTION: {
        if ("layout/item_single_selection_0".equals(tag)) {
          return new SingleSelectionBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_single_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTODO: {
        if ("layout/item_todo_0".equals(tag)) {
          return new TodoItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_todo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVERIFY: {
        if ("layout/item_verify_0".equals(tag)) {
          return new VerifyListItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_verify is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORKORDERLIFEITEM: {
        if ("layout/item_work_order_life_item_0".equals(tag)) {
          return new WorkOrderLifeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_work_order_life_item is invalid. Received: " + tag);
      }
      // item_work_order_life_section (73) closes the item run. It gets WorkOrderLifeItemBinding2,
      // not the WorkOrderLifeItemBinding used for id 72.
      case  LAYOUT_ITEMWORKORDERLIFESECTION: {
        if ("layout/item_work_order_life_section_0".equals(tag)) {
          return new WorkOrderLifeItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_work_order_life_section is invalid. Received: " + tag);
      }
      // Ids 74 to 77 have tags that differ only after layout_apply_for_invoice_for_. Each tag must
      // match in full, so company, company_dedicated and company_normal are never confused.
      case  LAYOUT_LAYOUTAPPLYFORINVOICEFORCOMPANY: {
        if ("layout/layout_apply_for_invoice_for_company_0".equals(tag)) {
          return new InvoicePurposeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_apply_for_invoice_for_company is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTAPPLYFORINVOICEFORCOMPANYDEDICATED: {
        if ("layout/layout_apply_for_invoice_for_company_dedicated_0".equals(tag)) {
          return new FeeFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_apply_for_invoice_for_company_dedicated is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTAPPLYFORINVOICEFORCOMPANYNORMAL: {
        if ("layout/layout_apply_for_invoice_for_company_normal_0".equals(tag)) {
          return new ContractFeeFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_apply_for_invoice_for_company_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTAPPLYFORINVOICEFORPERSONAL: {
        if ("layout/layout_apply_for_invoice_for_personal_0".equals(tag)) {
          return new PersonInceptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_apply_for_invoice_for_personal is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFEEITEM: {
        if ("layout/layout_fee_item_0".equals(tag)) {
          return new BillDetailItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fee_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFEEPENALTYITEM: {
        if ("layout/layout_fee_penalty_item_0".equals(tag)) {
          return new RentDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fee_penalty_item is invalid. Received: " + tag);
      }
      // The fee-terms cases run from 80 to 90. item4, item4res and item4s resolve to three
      // distinct classes, and so do item5, item5res and item5s.
      case  LAYOUT_LAYOUTFEETERMSITEM1: {
        if ("layout/layout_fee_terms_item1_0".equals(tag)) {
          return new ContractFeeExpensesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fee_terms_item1 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFEETERMSITEM2: {
        if ("layout/layout_fee_terms_item2_0".equals(tag)) {
          return new OtherRentCostsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fee_terms_item2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFEETERMSITEM2RES: {
        if ("layout/layout_fee_terms_item2res_0".equals(tag)) {
          return new ExpensesBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fee_terms_item2res is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFEETERMSITEM3: {
        if ("layout/layout_fee_terms_item3_0".equals(tag)) {
          return new RentCostItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fee_terms_item3 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFEETERMSITEM4: {
        if ("layout/layout_fee_terms_item4_0".equals(tag)) {
          return new RentIncrementalItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fee_terms_item4 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFEETERMSITEM4RES: {
        if ("layout/layout_fee_terms_item4res_0".equals(tag)) {
          return new RentIncrementalItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fee_terms_item4res is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFEETERMSITEM4S: {
        if ("layout/layout_fee_terms_item4s_0".equals(tag)) {
          return new RentIncrementalItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fee_terms_item4s is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFEETERMSITEM5: {
        if ("layout/layout_fee_terms_item5_0".equals(tag)) {
          return new RentDiscountItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fee_terms_item5 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFEETERMSITEM5RES: {
        if ("layout/layout_fee_terms_item5res_0".equals(tag)) {
          return new RentDiscountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fee_terms_item5res is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFEETERMSITEM5S: {
        if ("layout/layout_fee_terms_item5s_0".equals(tag)) {
          return new RentDiscountItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fee_terms_item5s is invalid. Received: " + tag);
      }
      // Id 90 is the last fee-terms layout: (90 - 1) / 50 = 1 keeps it in this helper.
      case  LAYOUT_LAYOUTFEETERMSITEM6: {
        if ("layout/layout_fee_terms_item6_0".equals(tag)) {
          return new RentDiscountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fee_terms_item6 is invalid. Received: " + tag);
      }
      // Id 91. The layout name contains a digit, "2_text", which appears in the tag as well, so
      // the tag string must be copied exactly from the layout name.
      case  LAYOUT_LAYOUTFORMDISPLAY2TEXTVERTICAL: {
        if ("layout/layout_form_display_2_text_vertical_0".equals(tag)) {
          return new KeyValueGridBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_form_display_2_text_vertical is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFORMDISPLAYATTACHMENT: {
        if ("layout/layout_form_display_attachment_0".equals(tag)) {
          return new AttachmentFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_form_display_attachment is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFORMDISPLAYPHOTO: {
        if ("layout/layout_form_display_photo_0".equals(tag)) {
          return new PhotoSelectorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_form_display_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFORMDISPLAYSECTION: {
        if ("layout/layout_form_display_section_0".equals(tag)) {
          return new KeyHintBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_form_display_section is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFORMDISPLAYTEXTHORIZONTAL: {
        if ("layout/layout_form_display_text_horizontal_0".equals(tag)) {
          // layout_form_display_text_horizontal (95) gets KeyValueBinding, and
          // layout_form_item_date_range (98) gets KeyValueBinding2. The display and form-item
          // families reuse similar class names for different layouts.
          return new KeyValueBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_form_display_text_horizontal is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFORMDISPLAYTEXTVERTICAL: {
        if ("layout/layout_form_display_text_vertical_0".equals(tag)) {
          return new KeyValueItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_form_display_text_vertical is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFORMITEMATTACHMENTUPLOAD: {
        if ("layout/layout_form_item_attachment_upload_0".equals(tag)) {
          return new FormAttachmentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_form_item_attachment_upload is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFORMITEMDATERANGE: {
        if ("layout/layout_form_item_date_range_0".equals(tag)) {
          return new KeyValueBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_form_item_date_range is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFORMITEMMULTILINEINPUT: {
        if ("layout/layout_form_item_multi_line_input_0".equals(tag)) {
          return new FormItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_form_item_multi_line_input is invalid. Received: " + tag);
      }
      // Id 100 is the last case of this block; 101 and above belong to the third helper.
      case  LAYOUT_LAYOUTFORMITEMMULTITEXT: {
        if ("layout/layout_form_item_multi_text_0".equals(tag)) {
          return new FormItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_form_item_multi_text is invalid. Received: " + tag);
      }
    }
    // Reached for any id outside 51 to 100, for example 50 or 101 passed directly.
    return null;
  }

  /**
   * Handles ids 101 to 116, the partly filled final block. A new layout numbered up to 150 can be
   * added here without any change to getDataBinder.
   */
  public final ViewDataBinding getDataBinderForThirdGroup(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 101: (101 - 1) / 50 = 2. Its class, PhotoSelectorBinding2, differs from
      // PhotoSelectorBinding, which serves layout_form_display_photo (93).
      case  LAYOUT_LAYOUTFORMITEMPHOTOGRID: {
        if ("layout/layout_form_item_photo_grid_0".equals(tag)) {
          return new PhotoSelectorBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_form_item_photo_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFORMITEMSECTION: {
        if ("layout/layout_form_item_section_0".equals(tag)) {
          // layout_form_item_section (102) gets KeyHintBinding2, while layout_form_display_section
          // (94) gets KeyHintBinding in the second helper.
          return new KeyHintBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_form_item_section is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFORMITEMSINGLELINEINPUT: {
        if ("layout/layout_form_item_single_line_input_0".equals(tag)) {
          return new KeyInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_form_item_single_line_input is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFORMITEMSINGLETEXT: {
        if ("layout/layout_form_item_single_text_0".equals(tag)) {
          return new KeyValueItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_form_item_single_text is invalid. Received: " + tag);
      }
      // The single and plural lease-type layouts (105, 106) and the region layouts (107, 108) are
      // four separate entries, each with its own tag and class.
      case  LAYOUT_LAYOUTHOUSERESFILTERLEASETYPE: {
        if ("layout/layout_house_res_filter_lease_type_0".equals(tag)) {
          return new LeaseTypeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_house_res_filter_lease_type is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOUSERESFILTERLEASETYPES: {
        if ("layout/layout_house_res_filter_lease_types_0".equals(tag)) {
          return new LeaseTypeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_house_res_filter_lease_types is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOUSERESFILTERREGION: {
        if ("layout/layout_house_res_filter_region_0".equals(tag)) {
          return new RecyclerBlankBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_house_res_filter_region is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOUSERESFILTERREGIONS: {
        if ("layout/layout_house_res_filter_regions_0".equals(tag)) {
          return new RecyclerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_house_res_filter_regions is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOUSERESFILTERRENT: {
        if ("layout/layout_house_res_filter_rent_0".equals(tag)) {
          return new RangeFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_house_res_filter_rent is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLOADMORE: {
        if ("layout/layout_load_more_0".equals(tag)) {
          return new ToggleStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_load_more is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPAYMENTITEM: {
        if ("layout/layout_payment_item_0".equals(tag)) {
          return new PayStatementBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_payment_item is invalid. Received: " + tag);
      }
      // The two real-cert layouts, company (112) and personal (113), return UserCenterBinding2 and
      // UserCenterBinding3 respectively.
      case  LAYOUT_LAYOUTREALCERTFORCOMPANY: {
        if ("layout/layout_real_cert_for_company_0".equals(tag)) {
          return new UserCenterBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_real_cert_for_company is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREALCERTFORPERSONAL: {
        if ("layout/layout_real_cert_for_personal_0".equals(tag)) {
          return new UserCenterBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_real_cert_for_personal is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRENTPAYMENTPERIOD: {
        if ("layout/layout_rent_payment_period_0".equals(tag)) {
          return new TextPairBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rent_payment_period is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSEARCHHEADER: {
        if ("layout/layout_search_header_0".equals(tag)) {
          return new VectorTextBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_header is invalid. Received: " + tag);
      }
      // Id 116 is the highest id: (116 - 1) / 50 = 2.
      case  LAYOUT_LAYOUTSERVICEDETAILBASICINFO: {
        if ("layout/layout_service_detail_basic_info_0".equals(tag)) {
          return new ServiceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_service_detail_basic_info is invalid. Received: " + tag);
      }
    }
    // Reached for any id outside 101 to 116, for example 100 passed directly.
    return null;
  }

  /**
   * This is the single-view entry point. It turns the resource id into an internal id, insists
   * that the view has a tag, and then forwards the call to the helper for the id's block of 50.
   * That helper returns the binding or throws. When the layout id is not in the table, the method
   * returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId, including 0 or any resource id not added in the static block, yields 0
    // here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // This test separates handled layouts from everything else, since every stored value lies
    // between 1 and 116.
    if(localizedLayoutId > 0) {
      // Only the passed view's own tag is read; its children are not looked at.
      final Object tag = view.getTag();
      // The null check runs before dispatch, so a missing tag raises this RuntimeException. If the
      // helpers received null, they would report an IllegalArgumentException with "Received: null"
      // instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids are handled in blocks of 50, one helper per block.
      int groupIndex = (localizedLayoutId - 1) / 50;
      // Ids 1 to 50: for id 1, 0 / 50 = 0; for id 50, 49 / 50 = 0 by integer division.
      if(groupIndex == 0) {
        return getDataBinderForFirstGroup(component, view, localizedLayoutId, tag);
      }
      // Ids 51 to 100: for id 51, 50 / 50 = 1; for id 100, 99 / 50 = 1.
      if(groupIndex == 1) {
        return getDataBinderForSecondGroup(component, view, localizedLayoutId, tag);
      }
      // Ids 101 to 116: 100 / 50 = 2 and 115 / 50 = 2. No id in the table gives a higher index.
      if(groupIndex == 2) {
        return getDataBinderForThirdGroup(component, view, localizedLayoutId, tag);
      }
    }
    // Returned for layouts absent from the table. A group index of 3 or more would also end here,
    // which would happen if ids above 150 were added without a fourth helper.
    return null;
  }

  /**
   * This multi-view overload returns null for every input. It rejects a null or empty array and
   * looks up the layout. For a handled layout it only checks that the first view carries a tag,
   * and throws RuntimeException when that tag is missing.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null array and the empty array both return before views[0] is read, so neither causes an
    // exception.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same lookup as in the single-view overload; 0 means the layout is not in the
    // table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the other elements are never read.
      final Object tag = views[0].getTag();
      // A handled layout whose first view lacks a tag is the only input that makes this method
      // throw.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unhandled layouts and for handled ones whose first view has a tag. No binding is
    // constructed on this path.
    return null;
  }

  /**
   * Lists the other mappers this one depends on, here exactly one. A new list and a new mapper
   * instance are built on every call, so changing the returned list does not affect later calls.
   */
  @Override
  public List<DataBinderMapper> getDependencies() {
    // The initial capacity of 1 matches the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The dependency is named with its full package because its simple name, DataBinderMapperImpl,
    // is the same as this class's own name.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
