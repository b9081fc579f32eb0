/*
 * Bottom-sheet chooser for one CompanyBean from a non-looping list. The constructor builds the
 * list view and dialog up front. setData fills the list, show opens the sheet, and confirming
 * hands the selected object to the listener registered by setListener.
 */
package app.picker;

import android.content.Context;

import app.ui.bottomsheet.BottomSheetDialog;

import com.velnevia.apartment.butler.data.ao.CompanyBean;
import com.velnevia.apartment.butler.widget.picker.ULoopView;

import java.util.List;

public class CompanyPicker {

    public ULoopView loopView;
    public BottomSheetDialog dialog;
    public OnCompanySelectedListener listener;

    public CompanyPicker(Context context) {
        loopView = new ULoopView<>(context);
        loopView.setCanLoop(false);
        BottomSheetDialog.Builder builder = new BottomSheetDialog.Builder();
        builder.setContext(context);
        builder.setTitle("请选择");
        builder.setConfirmText("确定");
        builder.setCustomView(loopView);
        // On confirm the listener is called only if one is set and an item is selected. The sheet
        // is dismissed in every case, so a confirm with nothing selected just closes it.
        builder.setConfirmListener(dialog -> {
            if (listener != null) {
                // The cast assumes the list was filled through setData with CompanyBean items.
                CompanyBean company = (CompanyBean) loopView.getSelectedObject();
                if (company != null) {
                    listener.onCompanySelected(company);
                }
            }
            dialog.dismiss();
        });
        dialog = builder.build();
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }

    public void setData(List<CompanyBean> companyList) {
        // A null or empty list is ignored, so the previously shown items stay in place.
        if (companyList != null && !companyList.isEmpty()) {
            loopView.setObjectItems(companyList);
        }
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }


    public void setListener(OnCompanySelectedListener listener) {
        this.listener = listener;
    }

    public interface OnCompanySelectedListener {
        void onCompanySelected(CompanyBean company);
    }
}
