/*
 * Adapts region beans to an indexable list that shows section titles between groups of entries.
 * The library asks for title holders and content holders separately, and each bind method casts
 * its holder back to the type its create method built, so each create and bind pair must stay
 * matched. Both holders expect the inflated layout root itself to be a TextView.
 */
package app.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velnevia.apartment.butler.ctzc.R;
import com.velnevia.apartment.butler.data.ao.RegionBean;

import me.yokeyword.indexablerv.IndexableAdapter;

public class RegionAdapter extends IndexableAdapter<RegionBean> {

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_city_section, parent, false);
        return new SectionViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_city, parent, false);
        return new CityViewHolder(view);
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder sectionViewHolder, String sectionTitle) {
        SectionViewHolder holder = (SectionViewHolder) sectionViewHolder;
        // The section title string comes from the library and is shown as it is.
        holder.text.setText(sectionTitle);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder itemViewHolder, RegionBean itemData) {
        CityViewHolder holder = (CityViewHolder) itemViewHolder;
        // Content rows display only the region's short name.
        holder.text.setText(itemData.getShortName());
    }

    public class SectionViewHolder extends RecyclerView.ViewHolder {

        public TextView text;

        public SectionViewHolder(View itemView) {
            super(itemView);
            // The layout root is used directly as the text view; a root of any other type throws
            // ClassCastException here.
            this.text = (TextView) itemView;
        }
    }

    public class CityViewHolder extends RecyclerView.ViewHolder {

        public TextView text;

        public CityViewHolder(View itemView) {
            super(itemView);
            this.text = (TextView) itemView;
        }
    }

}
