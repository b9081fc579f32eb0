/*
 * Binds contract records into a paged list. Each row shows a status-and-source label, a fee and a
 * date range, and a tap on the row is passed to the hosting fragment. The diff callback built in
 * the constructor treats two beans as the same row when their contract ids match, and as unchanged
 * when their toString output matches. bindItem runs for each row after the base binding. It picks
 * label text from numeric codes, colours the label by status, trims midnight suffixes from dates
 * and installs a click listener that checks the host's type at tap time.
 */
package app.ui.adapter;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.util.DiffUtil;
import android.view.View;
import android.widget.TextView;

import app.databinding.ContractBinding;
import app.ui.adapter2.BaseLoadMoreAdapter;

import com.velnevia.apartment.butler.ctzc.R;
import com.velnevia.apartment.butler.data.ao.ContractBean;
import com.velnevia.apartment.butler.ui.fragment.ContractListFragment;
import com.velnevia.apartment.butler.ui.fragment.SearchContractListFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ContractAdapter extends BaseLoadMoreAdapter<ContractBean> {

    /**
     * Fragment that owns the list. Its concrete type decides which callback a row tap reaches, and
     * a host of neither handled type makes taps do nothing.
     */
    public final Fragment host;

    public ContractAdapter(@NonNull Fragment host) {
        super(new DiffUtil.ItemCallback<ContractBean>() {
            @Override
            public boolean areContentsTheSame(ContractBean oldItem, ContractBean newItem) {
                // Content equality goes through toString, so a field that toString does not print
                // is ignored when deciding whether a row must be rebound.
                return Intrinsics.areEqual(oldItem.toString(), newItem.toString());
            }

            @Override
            public boolean areItemsTheSame(ContractBean oldItem, ContractBean newItem) {
                // Identity is the contract id compared null-safely, so two beans that both have a
                // null id count as the same item.
                return Intrinsics.areEqual(oldItem.getContractId(), newItem.getContractId());
            }
        });
        this.host = host;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_contract;
    }

    @Override
    public void bindItem(ViewDataBinding binding, final ContractBean bean, int position) {
        super.bindItem(binding, bean, position);
        // The base binding runs first even for a null bean; everything after this needs a bean.
        if (bean == null) return;
        final ContractBinding contractBinding = (ContractBinding) binding;

        // Status codes 1 and 3 through 9 map to fixed labels; null, 2 or any other code leaves the
        // status part empty.
        Integer status = bean.getContractStatus();
        String contractStatus = "";
        if (status == null) {
            contractStatus = "";
        } else if (status == 1) {
            contractStatus = "\u5f85\u7b7e\u7ea6";
        } else if (status == 3) {
            contractStatus = "\u672a\u6267\u884c";
        } else if (status == 4) {
            contractStatus = "\u5df2\u6267\u884c";
        } else if (status == 5) {
            contractStatus = "\u5230\u671f\u89e3\u7ea6";
        } else if (status == 6) {
            contractStatus = "\u63d0\u524d\u89e3\u7ea6";
        } else if (status == 7) {
            contractStatus = "\u8d85\u671f\u89e3\u7ea6";
        } else if (status == 8) {
            contractStatus = "\u5df2\u5931\u6548";
        } else if (status == 9) {
            contractStatus = "\u89e3\u7ea6\u4e2d";
        }
        // Source codes 1 to 3 map to labels; null or any other value leaves the source part empty.
        Integer fromWhere = bean.getContractSource();
        String contractFromWhere = "";
        if (fromWhere == null) {
            contractFromWhere = "";
        } else if (fromWhere == 1) {
            contractFromWhere = "\u65b0\u7b7e";
        } else if (fromWhere == 2) {
            contractFromWhere = "\u7eed\u79df";
        } else if (fromWhere == 3) {
            contractFromWhere = "\u8f6c\u79df";
        }
        TextView statusAndFromTv = contractBinding.statusAndFromTv;

        // Both parts are always joined by " | ", so an empty part still leaves the separator, e.g.
        // a null status shows " | " followed by the source label.
        statusAndFromTv.setText(String.format("%s | %s", contractStatus, contractFromWhere));

        Integer colorStatus = bean.getContractStatus();
        // Status 1 or 9 gets orange, status 4 gets black, and null or any other status gets the
        // secondary black. Example: status 9 fails the first test and takes orange; status 5
        // passes it and, not being 4, takes the secondary black.
        int textColor = (colorStatus == null || colorStatus != 1) && (colorStatus == null || colorStatus != 9) ? (colorStatus == null || colorStatus != 4) ? ContextCompat.getColor(getContext(), R.color.colorTextBlackSecondary) : ContextCompat.getColor(getContext(), R.color.colorTextBlack) : ContextCompat.getColor(getContext(), R.color.colorOrange);
        contractBinding.statusAndFromTv.setTextColor(textColor);

        Integer manageType = bean.getLeaseType();
        // Lease type 1 shows the monthly rent through the yuan_per_month string. Type 2 shows the
        // unit price as given. Null or any other type leaves feeTv empty.
        contractBinding.feeTv.setText("");
        // feeTv is cleared just above because bound views are reused; without that, a row with no
        // matching lease type would keep the fee of an earlier row.
        if (manageType == null) {
        } else if (manageType == 1) {
            TextView feeTv = contractBinding.feeTv;
            feeTv.setText(getContext().getString(R.string.yuan_per_month, bean.getMonthlyRent()));
        } else if (manageType == 2) {
            TextView feeTv = contractBinding.feeTv;
            feeTv.setText(bean.getContractUnitPrice());
        }

        // Dates may carry a midnight time part; show only the date
        String startDate0 = bean.getLeaseStartDate();
        String endDate0 = bean.getLeaseEndDate();
        // A value ending in " 00:00:00" loses exactly those nine characters; null values and any
        // other time part are kept as they are.
        if (startDate0 != null && startDate0.endsWith(" 00:00:00")) {
            startDate0 = startDate0.substring(0, startDate0.length() - " 00:00:00".length());
        }
        if (endDate0 != null && endDate0.endsWith(" 00:00:00")) {
            endDate0 = endDate0.substring(0, endDate0.length() - " 00:00:00".length());
        }
        TextView dateText = contractBinding.dateTv;

        dateText.setText(String.format("%s\u81f3%s", startDate0, endDate0));
        // The listener captures this row's bean and is reset on every bind, so a reused view
        // always acts on its current bean. The two type checks run independently of each other.
        contractBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                ContractListFragment fragment = host instanceof ContractListFragment ? (ContractListFragment) host : null;
                if (null != fragment) {
                    fragment.onContractClicked(bean);
                }
                SearchContractListFragment fragment2 = host instanceof SearchContractListFragment ? (SearchContractListFragment) host : null;
                if (null != fragment2) {
                    fragment2.openContract(bean);
                }
            }
        });
    }

    @Override
    public boolean shouldShowLoadMore() {
        // Returning true asks the base adapter to keep its load-more row for this list.
        return true;
    }

}
