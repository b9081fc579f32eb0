/*
 * Shows an applied invoice's details, passed in as a Parcelable under the key "obj_1". The bean is
 * handed to data binding, which fills the bound fields. Two codes are then turned into labels
 * here. Codes not handled leave whatever text the layout already set.
 */
package com.velnevia.apartment.butler.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import app.databinding.InvoiceDetailBinding;
import app.ui.base.BaseToolbarActivity;

import com.velnevia.apartment.butler.ctzc.R;
import com.velnevia.apartment.butler.data.ao.InvoiceDetailBean;

public final class AppliedInvoiceStatusActivity extends BaseToolbarActivity<InvoiceDetailBinding> {
    
    @Override
    public int getLayoutId() {
      return R.layout.activity_applied_invoice_status;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        InvoiceDetailBean invoiceDetailBean = getIntent().getParcelableExtra("obj_1");
        // The binding gets the bean even when it is null, and the label mapping below is skipped.
        mBinding.setInvoiceDetail(invoiceDetailBean);
        if (null != invoiceDetailBean) {
            Integer titleType = invoiceDetailBean.getInvoiceTitle();
            // Title code 1 reads as 个人 (personal) and 2 as 单位 (organization); null or any other
            // value leaves the view untouched.
            if (titleType != null && titleType == 1){
                TextView valueText = this.mBinding.titleTypeTv;
                valueText.setText("个人");
            }else if (titleType != null && titleType == 2){
                TextView valueText = this.mBinding.titleTypeTv;
                valueText.setText("单位");
            }
            Integer invoiceType = invoiceDetailBean.getFplx();
            // Fplx 1 shows 电子发票 (electronic), 3 shows 纸质普票 (paper ordinary) and 4 shows 专用发票
            // (special); e.g. 2 or null changes nothing.
            if (invoiceType != null && (invoiceType == 1 || invoiceType == 3)){
                TextView valueText = this.mBinding.normalOrSpecialTv;
                if (invoiceType == 1){
                    valueText.setText("电子发票");
                }else {
                    valueText.setText("纸质普票");
                }
            }else if (invoiceType != null && invoiceType == 4) {
                TextView valueText = this.mBinding.normalOrSpecialTv;
                valueText.setText("专用发票");
            }
        }
    }
}
